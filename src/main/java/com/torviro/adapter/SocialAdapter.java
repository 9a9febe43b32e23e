/*
 * Shows labels as buttons where at most one is selected at a time. A tap stores that row's
 * position and rebinds every row, so the chosen label is drawn on the black background in bold
 * white and the others on the white background in regular black. getSelectedItem reads back the
 * current choice as text.
 */
package com.torviro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.SingleLabelBinding;

import java.util.List;

public class SocialAdapter extends RecyclerView.Adapter<SocialAdapter.SocialViewHolder> {

    private List<String> labels;
    private Context context;

    /**
     * -1 means nothing is selected yet; no code path resets it to -1 after a tap.
     */
    private int selectedPosition = -1;

    public SocialAdapter(Context context, List<String> labels) {
        this.context = context;
        this.labels = labels;
    }

    /**
     * Returns "" until a label has been tapped.
     */
    public String getSelectedItem(){
        if (selectedPosition!=-1){
            return labels.get(selectedPosition);
        }
        return "";
    }

    @Override
    public void onBindViewHolder(SocialViewHolder holder, int position) {
        holder.binding.labelText.setText(labels.get(position));

        if (selectedPosition == position){
            holder.binding.labelText.setBackground(ContextCompat.getDrawable(context, R.drawable.black_button_bg));
            holder.binding.labelText.setTextColor(Color.WHITE);
            // The typeface is loaded from assets on every bind of a row.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/sanfrancisco_text_bold.otf");
            holder.binding.labelText.setTypeface(typeface);
        }else {
            holder.binding.labelText.setBackground(ContextCompat.getDrawable(context, R.drawable.white_button_bg));
            holder.binding.labelText.setTextColor(Color.BLACK);
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/sanfrancisco_text_regular.otf");
            holder.binding.labelText.setTypeface(typeface);
        }
    }

    @Override
    public SocialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleLabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_social, parent, false);
        return new SocialViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    public class SocialViewHolder extends RecyclerView.ViewHolder {
        SingleLabelBinding binding;

        public SocialViewHolder(SingleLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.labelText.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // Tapping the selected label again keeps it selected; there is no toggle off.
            selectedPosition = getAbsoluteAdapterPosition();
            // A full refresh is needed so the previously selected row is rebound in the unselected
            // style.
            notifyDataSetChanged();
        }
    }
}
