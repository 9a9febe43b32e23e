/*
 * Presents CountryItem names with a name search so the user can pick one. The result of getFilter
 * replaces filteredItems, and binding, clicks, item ids and getItemCount all read that list by
 * position. A flagged row is drawn white and bold on the black drawable; any other row is black
 * and regular on a transparent background. The caller reads the choice through getSelectedItem
 * after the user taps.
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

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.SelectItemBinding;
import com.torviro.countrycode.CountryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Selectable list of CountryItem rows with a text filter. Selection is kept in each item's
 * selected flag, not in the adapter, and a click leaves exactly one visible row flagged.
 */
public class SingleSelectAdapter extends RecyclerView.Adapter<SingleSelectAdapter.SelectHolder> implements Filterable
{
    /**
     * Final and never reassigned. An empty-query filter result points filteredItems back at this
     * object.
     */
    private final List<CountryItem> items;
    /**
     * The only list field that changes. It is written in the constructor and in publishResults.
     */
    private       List<CountryItem> filteredItems;
    private final Context           context;

    public SingleSelectAdapter (Context context, List<CountryItem> items)
    {
        this.items = items;
        this.filteredItems = items;
        this.context = context;
        // Since getItemId returns the position, row 4 has id 4 whatever item currently sits there.
        // Ids therefore follow places in the filtered list rather than items.
        setHasStableIds(true);
    }

    /**
     * Clears the flag on every item, including rows hidden by the current filter.
     */
    private void clearSelection ()
    {
        if (items != null && items.size() > 0)
        {
            for (CountryItem item : items)
            {
                item.selected = false;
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
                // Case-insensitive substring match on getName(): the query "LI" keeps "Mali" and
                // "Chile" but not "Peru".
                String query = charSequence.toString();
                List<CountryItem> result;
                if (query.isEmpty())
                {
                    // Hands back the same list object, so clearing the query restores the full
                    // list without copying.
                    result = items;
                } else
                {
                    List<CountryItem> filteredList = new ArrayList<>();
                    for (CountryItem item : items)
                    {
                        String name = item.getName().toLowerCase();
                        // Empty names are skipped for any non-empty query.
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
                // Runs on the UI thread after filtering. The cast relies on values always being a
                // List of CountryItem.
                filteredItems = (List<CountryItem>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount ()
    {
        // A null list gives zero rows instead of an exception.
        return filteredItems != null ? filteredItems.size() : 0;
    }

    /**
     * Scans only the shown rows and returns the first with selected set. A flagged item hidden by
     * the filter makes it return null.
     */
    public CountryItem getSelectedItem ()
    {
        if (filteredItems != null && filteredItems.size() > 0)
        {
            for (CountryItem item : filteredItems)
            {
                if (item.selected)
                {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder (final SelectHolder holder,
                                  final int position)
    {
        // Any exception while binding is printed and swallowed, and the row keeps whatever content
        // its holder showed last.
        try
        {
            CountryItem item = filteredItems.get(position);
            holder.binding.subtitleText.setText(item.getName());

            // Each branch resets background, color and typeface, since a reused holder keeps the
            // prior item's styling.
            if (item.selected)
            {
                holder.binding.subtitleText.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.black_button_bg));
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
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public SelectHolder onCreateViewHolder (final ViewGroup parent,
                                            final int viewType)
    {
        SelectItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_select_full, parent, false);
        return new SelectHolder(binding);
    }

    @Override
    public long getItemId (int position)
    {
        // The position doubles as the id, which ties each id to a place in filteredItems.
        return position;
    }

    public class SelectHolder extends RecyclerView.ViewHolder
    {
        SelectItemBinding binding;

        public SelectHolder (final SelectItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            // One listener per holder, so the clicked position is resolved at click time rather
            // than at bind time.
            binding.container.setOnClickListener(this::onItemClick);
        }

        // Single selection: clear all, then mark the clicked item
        private void onItemClick (View view)
        {
            // NO_POSITION when the holder is detached from the data, in which case the tap changes
            // nothing.
            int position = getAbsoluteAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
            {
                return;
            }
            clearSelection();
            filteredItems.get(position).selected = true;
            // Redraws every row because the previously selected row is not tracked.
            notifyDataSetChanged();
        }
    }
}
