/*
 * Shows answer choices as tappable rows, keeps at most one of them selected, and narrows the rows
 * by a typed search string. The full list and the visible list hold the same answer objects, so
 * the isSelected flag set through one is seen through the other. A tap clears every flag, marks
 * the tapped row and rebinds all rows. The Filter builds a new visible list and swaps it in, and
 * getSelectedAnswer reads the choice back from the visible list.
 */
package com.torviro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.SelectItemBinding;
import com.torviro.model.PartnerWithUsResponse;

import java.util.ArrayList;

public class AnswersAdapter extends RecyclerView.Adapter<AnswersAdapter.AnswerHolder> implements Filterable {
    /**
     * Full list as passed to the constructor; every search starts from it.
     */
    private ArrayList<PartnerWithUsResponse.Answers> answers;
    /**
     * Rows currently shown: either the full list object itself or a subset built by the filter,
     * holding the same answer objects.
     */
    private ArrayList<PartnerWithUsResponse.Answers> filteredAnswers;

    public class AnswerHolder extends RecyclerView.ViewHolder{
        SelectItemBinding binding;

        public AnswerHolder(SelectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.container.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            try {
                // Every answer, visible or not, is cleared before the tapped one is marked, so at
                // most one answer is selected.
                clearSelection();
                // The absolute position indexes the visible list, because that is the list
                // onBindViewHolder draws; if the holder has no position (-1), get throws and the
                // catch drops the tap.
                filteredAnswers.get(getAbsoluteAdapterPosition()).isSelected = true;
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private Context context;
    public AnswersAdapter(Context context, ArrayList<PartnerWithUsResponse.Answers> answers) {
        this.answers = answers;
        // Both fields start as the same list object, so nothing is filtered until publishResults
        // replaces filteredAnswers.
        this.filteredAnswers = answers;
        this.context = context;
    }

    /**
     * Walks the full list rather than the visible one, so an answer selected earlier and now
     * hidden by the filter is unselected too.
     */
    private void clearSelection() {
        try {
            if(answers!=null && answers.size() > 0) {
                for (PartnerWithUsResponse.Answers answer : answers) {
                    answer.isSelected = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The Filter runs this off the UI thread; an empty string hands back the full list
                // object itself, not a copy.
                String charString = constraint.toString();
                ArrayList<PartnerWithUsResponse.Answers> result;
                if (charString.isEmpty()) {
                    result = answers;
                } else {
                    ArrayList<PartnerWithUsResponse.Answers> insFilterList = new ArrayList<>();

                    for (PartnerWithUsResponse.Answers inst : answers) {
                        // Matching is a case-insensitive substring test: typing "des" keeps an
                        // answer reading "Web Design" and drops "Writing".
                        String name = inst.answer.toLowerCase();
                        if (!TextUtils.isEmpty(name) && name.contains(charString.toLowerCase())) {
                            insFilterList.add(inst);
                        }
                    }

                    result = insFilterList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The filtered list is assigned here on the UI thread before the refresh.
                filteredAnswers = (ArrayList<PartnerWithUsResponse.Answers>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredAnswers!=null?filteredAnswers.size():0;
    }

    /**
     * Only visible answers are searched, so a selection hidden by the current filter gives null,
     * as does a null or empty list.
     */
    public PartnerWithUsResponse.Answers getSelectedAnswer() {
        try {
            if(filteredAnswers!=null && filteredAnswers.size() > 0) {
                for (PartnerWithUsResponse.Answers answer : filteredAnswers) {
                    if(answer.isSelected)
                        return answer;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerHolder holder, int position) {
        try {
            PartnerWithUsResponse.Answers answer = filteredAnswers.get(position);
            holder.binding.subtitleText.setText(answer.answer);

            // A selected row gets a dark background, bold font and white text; the else branch
            // must reset all three, because a recycled holder may still carry the selected look.
            if(answer.isSelected) {
                holder.binding.subtitleText.setBackground(ContextCompat.getDrawable(context, R.drawable.black_button_bg));
                // The font is loaded from the app assets again on every bind.
                Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "font/sanfrancisco_text_bold.otf");
                holder.binding.subtitleText.setTypeface(custom_font);

                holder.binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.binding.subtitleText.setBackgroundColor(Color.TRANSPARENT);
                holder.binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.black));
                Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "font/sanfrancisco_text_regular.otf");
                holder.binding.subtitleText.setTypeface(custom_font);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public AnswerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SelectItemBinding binding = SelectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AnswerHolder(binding);
    }
}
