/*
 * Shows a searchable list of service categories with single selection. Two lists share the state:
 * items is the full list and filteredItems is the one shown. They start as the same list, and
 * getFilter replaces filteredItems with the entries whose names match a query. Selection lives in
 * each entry's isSelected flag, is cleared across the full list on every tap, and getSelectedItem
 * reads it back from the shown list only.
 */
package com.torviro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

public class ServiceCategoryAdapter extends RecyclerView.Adapter<ServiceCategoryAdapter.ServiceViewHolder> implements Filterable {

    private Context context;
    private List<ServicesModel.Data> items;
    /**
     * Rows actually displayed. Every position in getItemCount and binding refers to this list, not
     * to items.
     */
    private List<ServicesModel.Data> filteredItems;
    private ServiceSelectListener listener;

    public ServiceCategoryAdapter(Context context, List<ServicesModel.Data> items, ServiceSelectListener listener) {
        this.items = items;
        this.filteredItems = items;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns the first shown entry flagged as selected, or null. A selected entry that the
     * current filter hides is not returned.
     */
    public ServicesModel.Data getSelectedItem() {
        if (filteredItems != null && filteredItems.size() > 0) {
            for (ServicesModel.Data data : filteredItems) {
                if (data.isSelected) {
                    return data;
                }
            }
        }
        return null;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // performFiltering runs on a worker thread. publishResults then sets the list
                // on the main thread and redraws it.
                String charString = charSequence.toString();
                List<ServicesModel.Data> result;

                // An empty query restores the full list. Otherwise matching is a case-insensitive
                // substring test, so "law" matches "Family Law".
                if (charString.isEmpty()) {
                    result = items;
                } else {
                    ArrayList<ServicesModel.Data> filteredList = new ArrayList<>();

                    for (ServicesModel.Data item : items) {
                        // item.name must not be null, because toLowerCase runs before the empty
                        // check.
                        String key = item.name.toLowerCase();

                        if (!TextUtils.isEmpty(key) && key.contains(charString.toLowerCase())) {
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
                // values always holds the List built in performFiltering.
                filteredItems = (List<ServicesModel.Data>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredItems != null ? filteredItems.size() : 0;
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        final ServicesModel.Data data = filteredItems.get(position);
        holder.binding.labelText.setText(data.name);

        // Each bind loads the typeface from assets again. Selected rows use the primary colour and
        // the bold font, and other rows use black with the regular font.
        if (data.isSelected) {
            holder.binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            Typeface boldTypeface = Typeface.createFromAsset(context.getAssets(), "font/sanfrancisco_text_bold.otf");
            holder.binding.labelText.setTypeface(boldTypeface);
        } else {
            holder.binding.labelText.setTextColor(Color.BLACK);
            Typeface regularTypeface = Typeface.createFromAsset(context.getAssets(), "font/sanfrancisco_text_regular.otf");
            holder.binding.labelText.setTypeface(regularTypeface);
        }

        // position is captured at bind time. All rows are cleared, including those hidden by
        // the filter.
        holder.binding.containerLayout.setOnClickListener((view) -> {
            clearSelection();
            filteredItems.get(position).isSelected = true;
            notifyDataSetChanged();

            // The listener gets the Data captured at bind time, after the list has been told to
            // redraw with the new selection.
            if (listener != null) {
                listener.onServiceSelected(data);
            }
        });
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LabelBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_category_list, parent, false);
        return new ServiceViewHolder(binding);
    }

    /**
     * A null or empty items list leaves nothing to clear.
     */
    private void clearSelection() {
        if (items != null && items.size() > 0) {
            for (ServicesModel.Data data : items) {
                data.isSelected = false;
            }
        }
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {

        LabelBaseBinding binding;

        public ServiceViewHolder(LabelBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Called with the tapped entry once its flag is set.
     */
    public interface ServiceSelectListener {
        void onServiceSelected(ServicesModel.Data data);
    }

}
