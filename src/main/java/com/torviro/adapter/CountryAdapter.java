/*
 * Shows CountryModel.Data rows with a country-name search and single selection, but has no click
 * callback; the caller reads the choice through getSelectedItem. Both lists begin as the same
 * list, and the Filter from getFilter swaps in a new filteredItems, which every position indexes.
 * Each holder wires its click once and resolves its current position when tapped. The click then
 * clears every isSelected flag in the full list and sets one. A flagged row gets a white bold
 * label on a black or blue drawable, chosen by useBlackBackground.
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
import com.torviro.model.CountryModel;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryHolder> implements Filterable {
    /**
     * Full unfiltered list, used by clearSelection and as the source the filter scans.
     */
    private List<CountryModel.Data> items;
    /**
     * Shown rows. Equal to items until a non-empty filter result is published.
     */
    private List<CountryModel.Data> filteredItems;
    private Context context;
    // Selected item background: black when true, blue otherwise
    public boolean useBlackBackground = false;

    public CountryAdapter(Context context, List<CountryModel.Data> items) {
        this.items = items;
        this.filteredItems = items;
        this.context = context;
    }

    /**
     * Clears every item, including rows currently filtered out.
     */
    private void clearSelection() {
        if (items != null && items.size() > 0) {
            for (CountryModel.Data item : items) {
                item.isSelected = false;
            }
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Case-insensitive substring match on countryName: over Japan, Spain and France,
                // the query "AN" keeps Japan and France.
                String query = charSequence.toString();
                List<CountryModel.Data> result;
                // An empty query hands back the items list itself, so filteredItems and items
                // become the same object again.
                if (query.isEmpty()) {
                    result = items;
                } else {
                    List<CountryModel.Data> filteredList = new ArrayList<>();
                    for (CountryModel.Data item : items) {
                        String name = item.countryName.toLowerCase();
                        if (!TextUtils.isEmpty(name)
                                && name.contains(query.toLowerCase())) {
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
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Called on the UI thread after performFiltering. The cast holds because values is
                // always a List built above.
                filteredItems = (List<CountryModel.Data>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredItems != null ? filteredItems.size() : 0;
    }

    /**
     * Only the shown rows are searched, so a flagged country hidden by the filter gives null.
     */
    public CountryModel.Data getSelectedItem() {
        if (filteredItems != null && filteredItems.size() > 0) {
            for (CountryModel.Data item : filteredItems) {
                if (item.isSelected) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final CountryHolder holder,
                                 final int position) {
        CountryModel.Data item = filteredItems.get(position);
        holder.binding.subtitleText.setText(item.countryName);

        // Every property set in one branch is reset in the other, since holders are reused across
        // items.
        if (item.isSelected) {
            // Read at bind time, so a change to useBlackBackground shows only on rows bound after
            // it.
            holder.binding.subtitleText.setBackground(
                    ContextCompat.getDrawable(context, useBlackBackground
                            ? R.drawable.black_button_bg
                            : R.drawable.blue_button_bg));
            Typeface custom_font = Typeface.createFromAsset(
                    context.getAssets(), "font/sanfrancisco_text_bold.otf");
            holder.binding.subtitleText.setTypeface(custom_font);
            holder.binding.subtitleText.setTextColor(
                    ContextCompat.getColor(context, R.color.white));
        } else {
            holder.binding.subtitleText.setBackgroundColor(Color.TRANSPARENT);
            holder.binding.subtitleText.setTextColor(
                    ContextCompat.getColor(context, R.color.black));
            Typeface custom_font = Typeface.createFromAsset(
                    context.getAssets(), "font/sanfrancisco_text_regular.otf");
            holder.binding.subtitleText.setTypeface(custom_font);
        }
    }

    @Override
    public CountryHolder onCreateViewHolder(final ViewGroup parent,
                                            final int viewType) {
        SelectItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_select_full, parent, false);
        return new CountryHolder(binding);
    }

    /**
     * Sets the flag without calling notifyDataSetChanged. Rows already drawn keep their old
     * background until they are rebound.
     */
    public void setUseBlackBackground(boolean useBlackBackground) {
        this.useBlackBackground = useBlackBackground;
    }

    /**
     * Inner class, so the click handler can reach the adapter's lists, clearSelection and
     * notifyDataSetChanged.
     */
    public class CountryHolder extends RecyclerView.ViewHolder {
        SelectItemBinding binding;

        public CountryHolder(final SelectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Wired once per holder rather than on each bind. The handler looks up the position at
            // click time instead.
            binding.container.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // The holder's current position in filteredItems. When the holder no longer maps to a
            // row this is NO_POSITION, and the click is dropped.
            int position = getAbsoluteAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            clearSelection();
            filteredItems.get(position).isSelected = true;
            // Full rebind, because the row that lost its flag is not tracked.
            notifyDataSetChanged();
        }
    }
}
