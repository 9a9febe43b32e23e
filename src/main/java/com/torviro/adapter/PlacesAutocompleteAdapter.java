/*
 * Supplies address suggestions from the Places API to an auto-complete text view through a custom
 * Filter. Typing runs performFiltering on a background thread, which requests predictions for the
 * typed text and blocks until they arrive. publishResults then swaps in the new prediction list on
 * the UI thread and notifies the view. getCount, getItem and getView all read that list, which
 * stays null until the first non-empty result. Each row shows a prediction's primary and secondary
 * text.
 */
package com.torviro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PlacesAutocompleteAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {
    /**
     * Supplied by the caller; the adapter never creates or closes it.
     */
    private PlacesClient placesClient;
    /**
     * Written in publishResults on the UI thread and read by getCount, getItem and getView.
     */
    private List<AutocompletePrediction> predictions;

    public PlacesAutocompleteAdapter(Context context, PlacesClient placesClient) {
        // The superclass's own item list stays empty because getCount and getItem are overridden.
        // text1 is the field the base getView fills.
        super(context, android.R.layout.simple_expandable_list_item_2, android.R.id.text1);
        this.placesClient = placesClient;
    }

    private List<AutocompletePrediction> fetchPredictions(CharSequence constraint) {
        // Every call builds a fresh request with a new session token and asks only for
        // address-type predictions.
        FindAutocompletePredictionsRequest.Builder builder = FindAutocompletePredictionsRequest.builder()
                .setQuery(constraint.toString())
                .setCountry("")
                .setLocationBias(RectangularBounds.newInstance(new LatLng(0, 0), new LatLng(0, 0)))
                .setSessionToken(AutocompleteSessionToken.newInstance())
                .setTypeFilter(TypeFilter.ADDRESS);
        FindAutocompletePredictionsRequest request = builder.build();

        Task<FindAutocompletePredictionsResponse> task = placesClient.findAutocompletePredictions(request);
        // Blocks the filtering thread until the predictions arrive or 60 seconds pass.
        try {
            Tasks.await(task, 60, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
        }

        // A task that failed or has not finished yields null, which performFiltering counts as
        // zero results.
        if (task.isSuccessful() && task.getResult() != null) {
            return task.getResult().getAutocompletePredictions();
        }
        return null;
    }

    @Override
    public AutocompletePrediction getItem(int pos) {
        return predictions.get(pos);
    }

    @Override
    public int getCount() {
        return predictions == null ? 0 : predictions.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public CharSequence convertResultToString(Object result) {
                if (result instanceof AutocompletePrediction) {
                    return ((AutocompletePrediction) result).getFullText(null);
                } else
                    return super.convertResultToString(result);
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<AutocompletePrediction> filterData = new ArrayList<>();
                // A null constraint, as from a cleared field, yields an empty list without a
                // network call.
                if (constraint != null)
                    filterData = fetchPredictions(constraint);
                results.values = filterData;
                // A null list from fetchPredictions is still stored as values, but its count is
                // reported as 0.
                if (filterData != null)
                    results.count = filterData.size();
                else
                    results.count = 0;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                try {
                    // Only a positive count replaces predictions. An empty result keeps the
                    // previous list and only invalidates the view.
                    if (results != null && results.count > 0) {
                        // The cast is unchecked; values here is the list built in
                        // performFiltering.
                        predictions = (List<AutocompletePrediction>) results.values;
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base view inflates or reuses the two-line layout and fills text1 from the item. Both
        // lines are then overwritten with the primary and secondary text.
        View row = super.getView(position, convertView, parent);
        AutocompletePrediction item = getItem(position);
        TextView textView1 = row.findViewById(android.R.id.text1);
        TextView textView2 = row.findViewById(android.R.id.text2);
        if (item != null) {
            textView1.setText(item.getPrimaryText(null));
            textView2.setText(item.getSecondaryText(null));
        }
        return row;
    }
}
