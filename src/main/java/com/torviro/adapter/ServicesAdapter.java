/*
 * Shows services as checkable rows that can be narrowed by a search string and reports each tap to
 * a listener. The list stays null and the count zero until setServices provides data. A tap flips
 * the row's isSelected flag, rebinds all rows and passes the item to the listener. The Filter
 * swaps in a subset of the same objects, so flags set while filtered are kept when the filter is
 * cleared.
 */
package com.torviro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AbstractIconTextBinding;
import com.torviro.model.ServicesModel;

import java.util.ArrayList;
import java.util.List;

public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ServiceHolder> implements Filterable {
    /**
     * Full list from setServices; searches always start from it.
     */
    private List<ServicesModel.Data> services;
    /**
     * Rows currently shown, either the full list object or a filtered subset of the same items.
     */
    private List<ServicesModel.Data> filteredServices;
    private OnServiceSelectedListener listener;

    public interface OnServiceSelectedListener {
        void onServiceSelected(ServicesModel.Data data);
    }

    public class ServiceHolder extends RecyclerView.ViewHolder {
        AbstractIconTextBinding binding;

        public ServiceHolder(AbstractIconTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The context is not kept, and no list is set here.
     */
    public ServicesAdapter(Context context, OnServiceSelectedListener listener) {
        this.listener = listener;
    }

    private void onItemClicked(int position, View v) {
        // Toggles rather than sets, so several services can be checked at once, and a second tap
        // unchecks.
        filteredServices.get(position).isSelected = !filteredServices.get(position).isSelected;
        notifyDataSetChanged();

        if (listener != null) {
            // The listener gets the item after the toggle, so its isSelected already holds the new
            // state.
            listener.onServiceSelected(filteredServices.get(position));
        }
    }

    /**
     * Clears only the visible rows; services hidden by the current filter keep their flags.
     */
    public void clearSelection() {
        if (filteredServices != null && filteredServices.size() > 0) {
            for (ServicesModel.Data data : filteredServices) {
                data.isSelected = false;
            }
            notifyDataSetChanged();
        }
    }

    public void setServices(List<ServicesModel.Data> services) {
        this.services = services;
        // Both fields point at the same list, which drops any filter that was in place.
        this.filteredServices = services;

        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs off the UI thread; an empty string gives back the full list rather than a
                // copy.
                String charString = constraint.toString();
                List<ServicesModel.Data> result;
                if (charString.isEmpty()) {
                    result = services;
                } else {
                    List<ServicesModel.Data> insFilterList = new ArrayList<>();

                    for (ServicesModel.Data inst : services) {
                        // Case-insensitive substring match: "des" keeps a service named "Design".
                        String name = inst.name.toLowerCase();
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
                // Assigned on the UI thread, then all rows are redrawn from the new list.
                filteredServices = (List<ServicesModel.Data>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredServices != null ? filteredServices.size() : 0;
    }

    /**
     * Returns the live list the adapter draws from, not a copy.
     */
    public List<ServicesModel.Data> getFilteredServices() {
        return filteredServices;
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceHolder holder, int position) {
        ServicesModel.Data data = filteredServices.get(position);
        holder.binding.labelText.setText(data.name);

        if (data.isSelected) {
            holder.binding.iconImage.setImageResource(R.drawable.circle_check);
        } else {
            holder.binding.iconImage.setImageResource(R.drawable.circle_uncheck);
        }

        // The listener captures the position from this bind; notifyDataSetChanged after each tap
        // or filter rebinds every row, so the captured value is renewed.
        holder.itemView.setOnClickListener(v -> onItemClicked(position, v));
    }

    @NonNull
    @Override
    public ServiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbstractIconTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_skill_filter, parent, false);
        return new ServiceHolder(binding);
    }
}
