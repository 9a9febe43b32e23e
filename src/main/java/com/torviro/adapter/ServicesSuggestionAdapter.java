/*
 * Supplies suggestions for an autocomplete text field from a list of services, matching the typed
 * text anywhere in a service name regardless of case. allItems keeps a copy of the starting list,
 * so every search runs over the full set. The filter's results are written into the adapter's own
 * list, which items also refers to, and getView draws from it. Picking a suggestion puts the
 * service name into the field.
 */
package com.torviro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.model.ServicesModel;

import java.util.ArrayList;
import java.util.List;

public class ServicesSuggestionAdapter extends ArrayAdapter<ServicesModel.Data> {
    Context context;
    List<ServicesModel.Data> items;
    /**
     * Copied once in the constructor, so later clear() and add() calls on the adapter do not
     * change it.
     */
    List<ServicesModel.Data> allItems;

    public ServicesSuggestionAdapter(Context context, int resource, int textViewResourceId, List<ServicesModel.Data> data) {
        super(context, resource, textViewResourceId, data);
        this.context = context;
        this.items = data;
        allItems = new ArrayList<>(data);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A view handed back by the list is reused; only new rows inflate layout_textview.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_textview, parent, false);
        }
        ServicesModel.Data item = items.get(position);
        if (item != null) {
            // If layout_textview has no view with this id, the row stays blank.
            TextView autoCompleteTxtview = convertView.findViewById(R.id.text);
            if (autoCompleteTxtview != null) {
                autoCompleteTxtview.setText(item.name);
            }
        }
        return convertView;
    }

    Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Matching is a case-insensitive substring test on name, so typing "DES" matches "Web
            // Design".
            if (constraint != null) {
                // A fresh list is built on every call, and the results hold that list
                // object.
                List<ServicesModel.Data> filteredItems = new ArrayList<>();
                for(ServicesModel.Data data : allItems){
                    if (data.name.toLowerCase().contains(constraint.toString().toLowerCase())){
                        filteredItems.add(data);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredItems;
                filterResults.count = filteredItems.size();
                return filterResults;
            } else {
                // A null constraint gives empty results with count 0, which publishResults
                // ignores.
                return new FilterResults();
            }
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The chosen suggestion's name is what the text field receives.
            return ((ServicesModel.Data)resultValue).name;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<ServicesModel.Data> filterList = (ArrayList<ServicesModel.Data>) results.values;
            // With no matches the previous suggestions stay in place; otherwise the list is
            // cleared and refilled in match order.
            if (results.count > 0) {
                clear();
                for (ServicesModel.Data p : filterList) {
                    add(p);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
