/*
 * Backs the country list in the picker dialog. It builds rows from the picker's preferred
 * countries and full list, filters them as the user types, and tracks one chosen row through each
 * item's selected flag. It hands that row to the picker when Apply is pressed. The constructor
 * wires everything, so the dialog builder only creates it and attaches it. The shown list may hold
 * one null entry, a separator row, and every method that walks it skips nulls.
 */
package com.torviro.countrycode;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.SelectItemBinding;

import java.util.ArrayList;
import java.util.List;

class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.CountryViewHolder> {
    private Context context;
    /**
     * Rows currently shown, rebuilt by every filter; it stays null until the constructor's first
     * filter, and that null is what tells filterCountries to seed the selected flags.
     */
    private List<CountryItem> displayedCountries = null;
    private List<CountryItem> allCountries = null;
    private CountryCodePicker picker;
    private Dialog dialog;
    private TextView cancelButton, applyButton;
    private EditText searchInput;

    /**
     * The list is built first, while displayedCountries is still null, so that filterCountries
     * seeds the selection flags and getItemCount never sees null; the listeners are attached
     * afterwards.
     */
    CountryCodeAdapter(final Context context, List<CountryItem> allCountries, CountryCodePicker picker, EditText searchInput, TextView applyButton, TextView cancelButton, Dialog dialog) {
        this.context = context;
        this.allCountries = allCountries;
        this.picker = picker;
        this.dialog = dialog;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.searchInput = searchInput;
        displayedCountries = filterCountries("");
        setupSearch();
        setupClickListeners();
    }

    /**
     * Lowercases the query and drops one leading plus, so dial codes match with or without it; for
     * example "+44" is matched as "44" and "+In" as "in". Then it rebuilds the rows and redraws
     * all of them.
     */
    private void filterByText(String s) {
        s = s.toLowerCase();
        if (s.length() > 0 && s.charAt(0) == '+') {
            s = s.substring(1);
        }
        displayedCountries = filterCountries(s);
        notifyDataSetChanged();
    }

    /**
     * Returns preferred matches first, then a null separator only if at least one preferred
     * country matched, then every match from the full list; with no picker the result is empty.
     */
    private List<CountryItem> filterCountries(String s) {
        List<CountryItem> filteredCountries = new ArrayList<>();
        if (picker != null && picker.preferredCountries != null && picker.preferredCountries.size() > 0) {
            for (CountryItem country : picker.preferredCountries) {
                if (country.matchesQuery(s)) {
                    filteredCountries.add(country);
                }
            }
            // a null entry separates the preferred countries from the full list
            if (filteredCountries.size() > 0) {
                filteredCountries.add(null);
            }
        }

        if (picker != null) {
            for (CountryItem country : allCountries) {
                if (country.matchesQuery(s)) {
                    // Only on the constructor's call is each matched flag reset to whether the
                    // country's name equals the picker's selected name, ignoring case; later
                    // filters keep the flags set by clicks.
                    if (displayedCountries == null) {
                        country.selected = country.name.toLowerCase().equals(picker.getSelectedCountryName().toLowerCase());
                    }

                    filteredCountries.add(country);
                }
            }
        }
        return filteredCountries;
    }


    /**
     * Looks only at the shown rows, so if the search hides the selected country this returns null,
     * and Apply passes that null to the picker.
     */
    private CountryItem getSelectedCountry() {
        if (displayedCountries != null && displayedCountries.size() > 0) {
            for (CountryItem country : displayedCountries) {
                if (country != null && country.isSelected()) {
                    return country;
                }
            }
        }
        return null;
    }

    /**
     * Clears flags in the shown rows and in the full list so no earlier choice survives in either,
     * then marks the row at the position captured at bind time; the full redraw repaints both the
     * old and the new highlight.
     */
    private void onItemClick(final int position, View view) {
        clearSelection();
        for (CountryItem country : allCountries) {
            country.setSelected(false);
        }
        displayedCountries.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * Reads the selection before dismissing, because the dialog's dismiss listener calls
     * clearSelection and would wipe the flags.
     */
    private void onApplyClick(View v) {
        if (picker != null) {
            picker.setSelectedCountry(getSelectedCountry());
        }
        dialog.dismiss();
    }

    /**
     * Closes without touching the picker; the dismiss listener still clears the flags.
     */
    private void onCancelClick(View v) {
        dialog.dismiss();
    }

    /**
     * Consumes only the keyboard's search action and hides the keyboard; returning false for other
     * actions leaves them to the default handling.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager in = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            in.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    private void setupClickListeners() {
        applyButton.setOnClickListener(v -> onApplyClick(v));
        cancelButton.setOnClickListener(v -> onCancelClick(v));
    }

    /**
     * When search is disabled neither the text watcher nor the editor action listener is
     * installed, so the list stays unfiltered.
     */
    private void setupSearch() {
        if (picker != null && picker.isSearchEnabled())
            setupSearchWatcher();
    }

    private void setupSearchWatcher() {
        if (searchInput != null) {
            searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Filters on every edit starting from the full list, so deleting characters
                    // widens the results again.
                    filterByText(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            searchInput.setOnEditorActionListener((v, actionId, event) ->
                    onSearchEditorAction(v, actionId, event));
        }
    }

    /**
     * Also called from the dialog's dismiss listener; null separator rows are skipped.
     */
    void clearSelection() {
        if (displayedCountries != null && displayedCountries.size() > 0) {
            for (CountryItem country : displayedCountries) {
                if (country != null) {
                    country.setSelected(false);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the separator row too, since it is a real entry in the list.
        return displayedCountries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        CountryItem country = displayedCountries.get(position);
        if (country != null) {
            try {
                {
                    // Holders are recycled, so one that last showed the separator has these views
                    // hidden and must show them again.
                    holder.binding.subtitleText.setVisibility(View.VISIBLE);
                    holder.binding.image.setVisibility(View.VISIBLE);
                }
                holder.binding.subtitleText.setText(country.getDisplayName());
                holder.binding.image.setImageResource(country.getFlagResId());
                holder.binding.titleText.setVisibility(View.GONE);
                {
                    if (country.isSelected()) {
                        // Selected rows get the blue background, white text and bold font, others
                        // a transparent background, black text and regular font; both branches set
                        // all three so a recycled row never keeps the other state.
                        holder.binding.subtitleText.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_button_bg));
                        holder.binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.white));

                        // The typeface is loaded from assets again on every bind.
                        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "font/sanfrancisco_text_bold.otf");
                        holder.binding.subtitleText.setTypeface(myTypeface);

                    } else {
                        holder.binding.subtitleText.setBackgroundColor(Color.TRANSPARENT);
                        holder.binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.black));

                        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "font/sanfrancisco_text_regular.otf");
                        holder.binding.subtitleText.setTypeface(myTypeface);
                    }

                    // The listener captures the bound position; each filter or click calls
                    // notifyDataSetChanged, which rebinds the row and refreshes it.
                    holder.binding.container.setOnClickListener(v -> {
                        onItemClick(position, v);
                    });
                }
            }catch (Exception e){
                // A failure while binding is only printed, leaving the row with whatever was
                // already set.
                e.printStackTrace();
            }

        } else {
            // The null entry becomes a separator: text and flag hidden and the click listener
            // removed so it can never be selected.
            holder.binding.subtitleText.setVisibility(View.GONE);
            holder.binding.image.setVisibility(View.GONE);
            holder.binding.container.setOnClickListener(null);
        }
    }

    /**
     * Every row, separator included, uses the same layout; the view type is ignored, and the row
     * is not attached here because RecyclerView attaches it itself.
     */
    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate the layout for each list row
        SelectItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_select_full, parent, false);
        return new CountryViewHolder(binding);
    }

    // implement the custom view holder class
    class CountryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the data binding so bind can reach the row's child views directly.
         */
        SelectItemBinding binding;

        CountryViewHolder(SelectItemBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }
}
