/*
 * Shows a list of ServicesModel.Data rows with name search and single selection, and passes each
 * click to a CategoryListener. Both lists start as the same list. The Filter built by getFilter
 * replaces filteredItems, and binding, clicks and getItemCount all index filteredItems. Selection
 * lives in each item's isSelected flag, so it survives filtering; a click clears the flag across
 * the full list before setting it on one row. A flagged row is drawn bold in the primary color,
 * any other row regular and black.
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
import com.torviro.binding.LabelBaseBinding;
import com.torviro.model.ServicesModel;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> implements Filterable
{
    /**
     * Full, unfiltered list. clearSelection and the filter read it, and an empty-query filter
     * result is this same list object.
     */
    private List<ServicesModel.Data> items;
    /**
     * Rows currently shown. Starts as the same list as items and is replaced only in
     * publishResults.
     */
    private List<ServicesModel.Data> filteredItems;
    private Context                  context;
    private CategoryListener         listener;

    /**
     * Receives the item just clicked. The adapter accepts a null listener and then skips the call.
     */
    public interface CategoryListener
    {
        void onItemSelected (ServicesModel.Data selectedItem);
    }

    public CategoryAdapter (Context context,
                            List<ServicesModel.Data> items,
                            CategoryListener listener)
    {
        this.items = items;
        this.filteredItems = items;
        this.context = context;
        this.listener = listener;
    }

    /**
     * All items are cleared, including those hidden by the filter.
     */
    private void clearSelection ()
    {
        if (items != null && items.size() > 0)
        {
            for (ServicesModel.Data item : items)
            {
                item.isSelected = false;
            }
        }
    }

    /**
     * position is the value captured when the row was bound, and it indexes filteredItems.
     * notifyDataSetChanged rebinds every row because the row that lost its flag may be any of
     * them.
     */
    private void onItemClick (int position, ServicesModel.Data item, View v)
    {
        clearSelection();
        // Runs after clearSelection, so exactly one item in the full list ends up flagged.
        filteredItems.get(position).isSelected = true;
        notifyDataSetChanged();
        if (listener != null)
        {
            listener.onItemSelected(item);
        }
    }

    /**
     * Searches only the shown rows and returns the first flagged one. A selected item hidden by
     * the current filter gives null, as does an empty or null list.
     */
    public ServicesModel.Data getSelectedItem ()
    {
        if (filteredItems != null && filteredItems.size() > 0)
        {
            for (ServicesModel.Data item : filteredItems)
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
    public Filter getFilter ()
    {
        return new Filter() {
            @Override
            protected FilterResults performFiltering (CharSequence charSequence)
            {
                // Runs off the UI thread, as Filter does. The match is a case-insensitive
                // substring: a query of "IN" becomes "in", so over Design, Writing and Video only
                // "writing" matches and the result is [Writing].
                String query = charSequence.toString();
                List<ServicesModel.Data> result;
                if (query.isEmpty())
                {
                    // An empty query restores the original list object itself, not a copy.
                    result = items;
                } else
                {
                    List<ServicesModel.Data> filteredList = new ArrayList<>();
                    for (ServicesModel.Data item : items)
                    {
                        String name = item.name.toLowerCase();
                        // A name that lowercases to an empty string is never included, whatever
                        // the query.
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
                // Runs on the UI thread. The unchecked cast relies on performFiltering always
                // putting a List of ServicesModel.Data in values.
                filteredItems = (List<ServicesModel.Data>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount ()
    {
        // Zero when no list was given, so a null constructor list shows an empty view.
        return filteredItems != null ? filteredItems.size() : 0;
    }

    @Override
    public void onBindViewHolder (final CategoryHolder holder,
                                  final int position)
    {
        ServicesModel.Data item = filteredItems.get(position);
        holder.binding.labelText.setText(item.name);
        if (item.isSelected)
        {
            holder.binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            // The font is loaded from assets on each bind of a selected row, and createFromAsset
            // throws if the path is not in the app's assets.
            Typeface custom_font = Typeface.createFromAsset(
                    context.getAssets(), "font/sanfrancisco_text_bold.otf");
            holder.binding.labelText.setTypeface(custom_font);
        } else
        {
            // Both branches set color and typeface, because a recycled holder keeps whatever
            // styling its last item had.
            holder.binding.labelText.setTextColor(Color.BLACK);
            Typeface custom_font = Typeface.createFromAsset(
                    context.getAssets(), "font/sanfrancisco_text_regular.otf");
            holder.binding.labelText.setTypeface(custom_font);
        }
        // The listener is replaced on each bind, so a recycled container never keeps a click for
        // an earlier item.
        holder.binding.containerLayout.setOnClickListener(
                view -> onItemClick(position, item, view));
    }

    @Override
    public CategoryHolder onCreateViewHolder (final ViewGroup parent,
                                              final int viewType)
    {
        LabelBaseBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_category_list, parent, false);
        return new CategoryHolder(binding);
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach labelText and containerLayout
     * without view lookups.
     */
    public class CategoryHolder extends RecyclerView.ViewHolder
    {
        LabelBaseBinding binding;

        public CategoryHolder (final LabelBaseBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
