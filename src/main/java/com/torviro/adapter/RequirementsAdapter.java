/*
 * Lists a gig's requirement names, showing each name either in the value text or in the title text
 * of a two-text row. The constructor flag picks which of the two is visible, and the other is
 * hidden on every bind.
 */
package com.torviro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.TwoTextBinding;
import com.torviro.model.Requirement;
import com.torviro.ui.BaseActivity;

import java.util.List;

public class RequirementsAdapter extends RecyclerView.Adapter<RequirementsAdapter.RequirementHolder> {
    class RequirementHolder extends RecyclerView.ViewHolder {
        TwoTextBinding binding;

        public RequirementHolder(TwoTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private List<Requirement> requirements;
    private BaseActivity activity;
    /**
     * When true each name goes into the value text; when false into the title text.
     */
    private boolean isCompact = false;

    public RequirementsAdapter(BaseActivity activity, List<Requirement> requirements, boolean isCompact) {
        this.activity = activity;
        this.requirements = requirements;
        this.isCompact = isCompact;
        activity.getLayoutInflater();
    }

    @Override
    public void onBindViewHolder(@NonNull RequirementHolder holder, int position) {
        Requirement requirement = requirements.get(position);

        // Both branches set both views' visibility, since a recycled row may carry the other
        // mode's state.
        if (isCompact) {
            holder.binding.titleText.setVisibility(View.GONE);
            holder.binding.valueText.setVisibility(View.VISIBLE);
            holder.binding.valueText.setText(requirement.name);
        } else {
        holder.binding.valueText.setVisibility(View.GONE);
        holder.binding.titleText.setVisibility(View.VISIBLE);
        holder.binding.titleText.setText(requirement.name);
        }
    }

    @NonNull
    @Override
    public RequirementHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated unattached so the RecyclerView can attach the row itself.
        TwoTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_gig_details, parent, false);
        return new RequirementHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null before the first layout, since its size is read directly.
        return requirements.size();
    }
}
