/*
 * Shows a list of answer options and keeps the choice in each Answers entry's isSelected flag. A
 * tap clears every flag, sets the tapped one, reports the position to the PartnerAnswerListener
 * and redraws all rows, so after a tap exactly one answer is selected. Binding paints selected
 * rows with a black background and white text, and paints the others white with black text.
 */
package com.torviro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.PartnerAnswerItemBinding;
import com.torviro.model.PartnerWithUsResponse;

import java.util.List;

public class PartnerAnswerAdapter extends RecyclerView.Adapter<PartnerAnswerAdapter.PartnerAnswerViewHolder> {

    private List<PartnerWithUsResponse.Answers> items;
    private Context context;
    private PartnerAnswerListener listener;

    public PartnerAnswerAdapter(Context context, List<PartnerWithUsResponse.Answers> items, PartnerAnswerListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public PartnerAnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PartnerAnswerItemBinding binding = PartnerAnswerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PartnerAnswerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PartnerAnswerViewHolder holder, int position) {
        final PartnerWithUsResponse.Answers answer = items.get(position);
        holder.binding.answerText.setText(answer.answer);
        // Both branches set background and text colour, so a recycled row never keeps the other
        // state's look.
        if (answer.isSelected) {
            holder.binding.rootLayout.setBackgroundResource(R.drawable.black_button_bg);
            holder.binding.answerText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.binding.rootLayout.setBackgroundResource(R.drawable.white_rounded_corner_5);
            holder.binding.answerText.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Resets isSelected on every entry. A null or empty list is left as is.
     */
    private void clearSelection() {
        try {
            if (items != null && items.size() > 0) {
                for (PartnerWithUsResponse.Answers answer : items) {
                    answer.isSelected = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the position of the newly chosen answer.
     */
    public interface PartnerAnswerListener {
        void onAnswerSelected(int position);
    }

    class PartnerAnswerViewHolder extends RecyclerView.ViewHolder {

        PartnerAnswerItemBinding binding;

        PartnerAnswerViewHolder(PartnerAnswerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(this::onAnswerClick);
        }

        /**
         * Skips taps while the row has no adapter position. The flag is set before the listener
         * runs, so the listener already sees the new selection in the list.
         */
        private void onAnswerClick(View v) {
            if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            clearSelection();
            items.get(getAbsoluteAdapterPosition()).isSelected = true;
            if (listener != null) {
                listener.onAnswerSelected(getAbsoluteAdapterPosition());
            }
            notifyDataSetChanged();
        }
    }
}
