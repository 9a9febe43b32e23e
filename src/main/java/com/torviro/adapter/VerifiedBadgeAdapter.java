/*
 * Lists verification entries given through setItems, each with its name and an icon showing
 * whether it is verified.
 */
package com.torviro.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.VerifiedItemBinding;
import com.torviro.model.Profile;

import java.util.List;

public class VerifiedBadgeAdapter extends RecyclerView.Adapter<VerifiedBadgeAdapter.ViewHolder> {

    /**
     * Null until setItems is called; getItemCount treats that as an empty list.
     */
    private List<Profile.VerifiedWith> items;

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setItems(List<Profile.VerifiedWith> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VerifiedBadgeAdapter.ViewHolder holder, int position) {
        Profile.VerifiedWith item = items.get(position);

        holder.binding.labelText.setText(item.name);

        // Any isVerified above 0 counts as verified and shows verified_tick; 0 or a negative value
        // shows not_verified.
        if(item.isVerified > 0) {
            holder.binding.icon.setImageResource(R.drawable.verified_tick);
        } else {
            holder.binding.icon.setImageResource(R.drawable.not_verified);
        }
    }

    @NonNull
    @Override
    public VerifiedBadgeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row view itself.
        VerifiedItemBinding binding = VerifiedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VerifiedBadgeAdapter.ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        VerifiedItemBinding binding;

        ViewHolder(@NonNull VerifiedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
