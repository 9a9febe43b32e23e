/*
 * Shows three cards inflated from the gig extras layout and binds no data into them.
 */
package com.torviro.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.SimpleCardBinding;
import com.torviro.ui.BaseActivity;

public class ExtrasAdapter extends RecyclerView.Adapter<ExtrasAdapter.ExtraHolder> {
    class ExtraHolder extends RecyclerView.ViewHolder {
        public ExtraHolder(SimpleCardBinding binding) {
            super(binding.getRoot());
        }
    }

    private BaseActivity activity;

    public ExtrasAdapter(BaseActivity activity) {
        this.activity = activity;
        activity.getLayoutInflater();
    }

    @NonNull
    @Override
    public ExtraHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through data binding with attachToParent false, so the RecyclerView attaches
        // the card itself.
        SimpleCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_gig_extras, parent, false);
        return new ExtraHolder(binding);
    }

    /**
     * Nothing is bound, so each card keeps the content its layout defines.
     */
    @Override
    public void onBindViewHolder(@NonNull ExtraHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at three whatever the activity holds, so exactly three cards are
        // shown.
        return 3;
    }
}
