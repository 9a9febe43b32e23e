/*
 * Lists Language.Data rows for single selection, showing either each name or, when showName is
 * false, centered level text. The search from getFilter always matches on name and replaces
 * filteredItems, which every position indexes. Selection lives in each item's isSelected flag. A
 * click clears that flag across the full list, sets it on the clicked row and redraws all rows.
 * Callers read the result through getSelectedItem; a selected row is drawn white and bold on the
 * blue drawable.
 */
package com.torviro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.SelectItemBinding;
import com.torviro.model.Language;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter
        extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder>
        implements Filterable
{
    /**
     * Unfiltered source list, and also the list clearSelection walks.
     */
    private List<Language.Data> items;
    /**
     * Rows shown now. It is the same list as items until the first non-empty filter result, and
     * again after an empty query.
     */
    private List<Language.Data> filteredItems;
    private Context             context;
    // true: show language names, false: show centered proficiency levels
    private boolean             showName;

    /**
     * Takes an ArrayList, but the fields keep it as a List, and filter results are stored as plain
     * Lists.
     */
    public LanguageAdapter (Context context,
                            ArrayList<Language.Data> items,
                            boolean showName)
    {
        this.items = items;
        this.filteredItems = items;
        this.context = context;
        // Fixed for the adapter's lifetime, since nothing else writes it, so all rows use one
        // display mode.
        this.showName = showName;
    }

    /**
     * Clears all rows, including items hidden by the filter.
     */
    private void clearSelection ()
    {
        if (items != null && items.size() > 0)
        {
            for (Language.Data item : items)
            {
                item.isSelected = false;
            }
        }
    }

    @Override
    public Filter getFilter ()
    {
        return new Filter() {
            @Override
            protected FilterResults performFiltering (CharSequence charSequence)
            {
                // In level mode the query still tests the name. Typing "eng" keeps rows whose name
                // contains "eng", even though only their levels are visible.
                String query = charSequence.toString();
                List<Language.Data> result;
                if (query.isEmpty())
                {
                    result = items;
                } else
                {
                    List<Language.Data> filteredList = new ArrayList<>();
                    for (Language.Data item : items)
                    {
                        String name = item.name.toLowerCase();
                        // A row whose name lowercases to empty is never matched by a non-empty
                        // query.
                        if (!TextUtils.isEmpty(name)
                                && name.contains(query.toLowerCase()))
                        {
                            filteredList.add(item);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults (CharSequence charSequence, FilterResults filterResults)
            {
                // Runs on the UI thread. The cast holds because performFiltering always stores a
                // List of Language.Data.
                filteredItems = (List<Language.Data>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount ()
    {
        return filteredItems != null ? filteredItems.size() : 0;
    }

    /**
     * Returns the first flagged row among those shown. Gives null when none is flagged, when the
     * list is empty, or when the flagged row is filtered out.
     */
    public Language.Data getSelectedItem ()
    {
        if (filteredItems != null && filteredItems.size() > 0)
        {
            for (Language.Data item : filteredItems)
            {
                if (item.isSelected)
                {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder (final LanguageHolder holder,
                                  final int position)
    {
        Language.Data item = filteredItems.get(position);

        if (!showName)
        {
            holder.binding.subtitleText.setText(
                    item.level
            );
            // Gravity is set only here. Because showName never changes, a holder in name mode
            // never inherits centered gravity from level mode.
            holder.binding.subtitleText.setGravity(Gravity.CENTER);
        } else
        {
            holder.binding.subtitleText.setText(
                    item.name
            );
        }

        // Both branches reset background, color and typeface, since recycled holders keep the
        // previous item's look.
        if (item.isSelected)
        {
            holder.binding.subtitleText.setBackground(
                    ContextCompat.getDrawable(context, R.drawable.blue_button_bg));
            // The font is read from assets on every bind of a selected row.
            Typeface custom_font = Typeface.createFromAsset(
                    context.getAssets(), "font/sanfrancisco_text_bold.otf");
            holder.binding.subtitleText.setTypeface(custom_font);
            holder.binding.subtitleText.setTextColor(
                    ContextCompat.getColor(context, R.color.white));
        } else
        {
            holder.binding.subtitleText.setBackgroundColor(Color.TRANSPARENT);
            holder.binding.subtitleText.setTextColor(
                    ContextCompat.getColor(context, R.color.black));
            Typeface custom_font = Typeface.createFromAsset(
                    context.getAssets(), "font/sanfrancisco_text_regular.otf");
            holder.binding.subtitleText.setTypeface(custom_font);
        }
    }

    @Override
    public LanguageHolder onCreateViewHolder (final ViewGroup parent,
                                              final int viewType)
    {
        SelectItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_select_full, parent, false);
        return new LanguageHolder(binding);
    }

    /**
     * Non-static, so its click handler can use the adapter's lists and notify methods.
     */
    public class LanguageHolder extends RecyclerView.ViewHolder
    {
        SelectItemBinding binding;

        public LanguageHolder (final SelectItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            // Bound once per holder; the current position is looked up on each click.
            binding.container.setOnClickListener(this::onItemClick);
        }

        private void onItemClick (View view)
        {
            // NO_POSITION means the holder no longer maps to a row, so the click is ignored.
            int position = getAbsoluteAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
            {
                return;
            }
            clearSelection();
            // Indexes filteredItems because the holder's position refers to the shown rows. The
            // flag is set on the shared item object, so it is also visible through items.
            filteredItems.get(position).isSelected = true;
            notifyDataSetChanged();
        }
    }
}
