/*
 * Shows HomePageItem entries as icon-and-title grid cells and passes the tapped cell's item to the
 * OnItemSelectedListener given at construction.
 */
package com.torviro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AbstractAvatarTextBinding;
import com.torviro.ui.home.HomePageItem;

import java.util.List;

public class HireGridAdapter extends RecyclerView.Adapter<HireGridAdapter.GridViewHolder> {

    private List<HomePageItem> items;
    private OnItemSelectedListener listener;

    public HireGridAdapter(Context context, List<HomePageItem> items, OnItemSelectedListener listener) {
        this.items = items;
        // May be null, in which case taps are ignored.
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        HomePageItem item = items.get(position);
        holder.binding.iconImage.setImageResource(item.iconRes);
        holder.binding.labelText.setText(item.title);
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractAvatarTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hire_grid_item, parent, false);
        return new GridViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cells, so binding never indexes it.
        return items != null ? items.size() : 0;
    }

    class GridViewHolder extends RecyclerView.ViewHolder {
        AbstractAvatarTextBinding binding;

        GridViewHolder(AbstractAvatarTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this::onItemClick);
        }

        /**
         * The item is looked up at tap time from the holder's current position, so a recycled cell
         * reports the item it now shows.
         */
        private void onItemClick(View view) {
            if (listener != null) {
                listener.onItemSelected(items.get(getAbsoluteAdapterPosition()));
            }
        }
    }
    /**
     * Receives the HomePageItem object itself rather than its position.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(HomePageItem item);
    }
}
