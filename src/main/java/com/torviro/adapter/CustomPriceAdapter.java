/*
 * Shows a read-only list of requirement details, each row giving the feature name and its price
 * with a "$" prefix; CustomPackageAdapter uses it inside its options dialog. It has no click
 * handling and keeps the given list by reference, so each row reflects that list's contents at the
 * moment it is bound.
 */
package com.torviro.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.TwoTextBaseBinding;
import com.torviro.model.ExpertGigDetail;
import com.torviro.ui.BaseActivity;
import com.torviro.util.KeyboardUtils;

import java.util.List;

public class CustomPriceAdapter extends RecyclerView.Adapter<CustomPriceAdapter.PriceViewHolder> {

    private BaseActivity activity;
    private List<ExpertGigDetail.RequirmentDetail> prices;

    public CustomPriceAdapter(BaseActivity activity,
                                List<ExpertGigDetail.RequirmentDetail> prices) {
        this.activity = activity;
        activity.getLayoutInflater();
        this.prices = prices;
    }

    @NonNull
    @Override
    public PriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoTextBaseBinding b = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_custom_price,
                parent,
                false);
        return new PriceViewHolder(b);
    }

    @Override
    public void onBindViewHolder(@NonNull final PriceViewHolder holder, int position) {
        ExpertGigDetail.RequirmentDetail detail = prices.get(position);
        holder.binding.tvTitle.setText(detail.featureName);
        // The price passes through String.valueOf before formatPrice, so its numeric type is
        // formatted from its text form.
        holder.binding.tvSubtitle.setText("$" + KeyboardUtils.formatPrice(String.valueOf(detail.price)));
    }

    @Override
    public int getItemCount() {
        return prices.size();
    }

    class PriceViewHolder extends RecyclerView.ViewHolder {

        TwoTextBaseBinding binding;

        public PriceViewHolder(@NonNull TwoTextBaseBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
