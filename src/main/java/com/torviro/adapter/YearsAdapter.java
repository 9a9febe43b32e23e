/*
 * Shows a list of years as tappable rows with exactly one choice kept at a time. A tap clears
 * every flag, marks the tapped year and rebinds all rows; binding paints the selected year with a
 * dark background, bold font and white text and the rest transparent with black regular text.
 * getSelectedYear reads the choice back by scanning for the set flag.
 */
package com.torviro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.TextBaseBinding;
import com.torviro.model.YearsModel;

import java.util.List;

public class YearsAdapter extends RecyclerView.Adapter<YearsAdapter.YearHolder> {
    private List<YearsModel> years;

    public class YearHolder extends RecyclerView.ViewHolder{
        TextBaseBinding binding;

        public YearHolder(TextBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this::onItemClick);
        }
        private void onItemClick(View v) {
            // A holder that is being removed or not yet laid out reports NO_POSITION (-1), which
            // would fail as a list index.
            int position = getAbsoluteAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Clearing before marking keeps at most one year selected.
            clearSelection();
            years.get(position).isSelected = true;
            notifyDataSetChanged();
        }
    }

    private Context context;
    public YearsAdapter(Context context, List<YearsModel> years) {
        this.years = years;
        this.context = context;
    }

    private void clearSelection() {
        if(years!=null && years.size() > 0 ) {
            for (YearsModel model : years) {
                model.isSelected = false;
            }
        }
    }

    /**
     * Returns the first flagged year, or null when nothing has been tapped yet or the list is null
     * or empty.
     */
    public YearsModel getSelectedYear() {
        if(years!=null && years.size() > 0 ) {
            for (YearsModel model : years) {
                if(model.isSelected) {
                    return model;
                }
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final YearHolder holder, final int position) {
        YearsModel data = years.get(position);
        // A year of 2021 shows as "2021"; %d formats it with the default locale's digits.
        holder.binding.textView.setText(String.format("%d", data.year));

        // Both branches set background, colour and font, so a recycled row never keeps the
        // selected look.
        if(data.isSelected) {
            holder.binding.textView.setBackground(ContextCompat.getDrawable(context, R.drawable.black_button_bg));
            Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "font/sanfrancisco_text_bold.otf");
            holder.binding.textView.setTypeface(custom_font);

            holder.binding.textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.binding.textView.setBackgroundColor(Color.TRANSPARENT);
            holder.binding.textView.setTextColor(ContextCompat.getColor(context, R.color.black));
            Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "font/sanfrancisco_text_regular.otf");
            holder.binding.textView.setTypeface(custom_font);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return years!=null?years.size():0;
    }

    @NonNull
    @Override
    public YearHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_skills_edit, parent, false);
        return new YearHolder(binding);
    }
}
