/*
 * Builds and shows the bottom sheet country picker for a CountryCodePicker. It reloads the
 * picker's lists, creates the items, inflates the dialog and hands its views to a
 * CountryCodeAdapter, which runs selection, search and the Apply and Cancel buttons. Dismiss and
 * cancel hide the keyboard, and dismiss also clears the adapter's flags. The picker's context must
 * be an Activity, since the keyboard calls cast it.
 */
package com.torviro.countrycode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.util.KeyboardUtils;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

class CountryPickerDialog {

    // opens TextView's hidden cursor drawable fields for reflective access
    static {
        // Runs once when the class loads; if a field is absent the exception is only printed and
        // the dialog still opens.
        try {
            TextView.class.getDeclaredField("mCursorDrawableRes").setAccessible(true);

            final Field mEditor = TextView.class.getDeclaredField("mEditor");
            mEditor.setAccessible(true);
            mEditor.getType().getDeclaredField("mCursorDrawable").setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    static void showCountryPicker(CountryCodePicker mPicker) {
        Context mContext = mPicker.getContext();
        Dialog mDialog = new Dialog(mContext, R.style.Theme_Design_Light_BottomSheetDialog);
        // The picker's lists are reloaded before the items are built from the picker.
        mPicker.loadCountryList();
        mPicker.loadPreferredCountries();
        List<CountryItem> mCountries =
                CountryItem.getAllCountries(mContext, mPicker);
        // Marks the first country selected and throws if the list is empty; the adapter's
        // constructor then resets the flag of every country it lists to match the picker's
        // selected name.
        mCountries.get(0).setSelected(true);
        mDialog.setTitle(null);
        mDialog.setContentView(com.torviro.android.apps.employer.hire.freelancer.R.layout.dialog_item_select_black);
        mDialog.setCancelable(true);
        TextView mTvCancel = mDialog.findViewById(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_cancel);
        TextView mTvApply = mDialog.findViewById(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_apply);
        RecyclerView mRecyclerView = mDialog.findViewById(com.torviro.android.apps.employer.hire.freelancer.R.id.rv_items);
        EditText mSearchEditText = mDialog.findViewById(com.torviro.android.apps.employer.hire.freelancer.R.id.et_search);
        mSearchEditText.setHint(String.format(mContext.getString(com.torviro.android.apps.employer.hire.freelancer.R.string.search_for),
                mContext.getString(com.torviro.android.apps.employer.hire.freelancer.R.string.country)));

        CountryCodeAdapter countryCodeAdapter
                = new CountryCodeAdapter(mContext, mCountries, mPicker,
                mSearchEditText, mTvApply, mTvCancel, mDialog);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(countryCodeAdapter);


        mDialog.setOnDismissListener(dialog -> {
            KeyboardUtils.hideKeyboard((Activity) mContext);
            countryCodeAdapter.clearSelection();
        });

        mDialog.setOnCancelListener(dialog -> KeyboardUtils.hideKeyboard((Activity) mContext));
        // Width and gravity are applied after show(), copied from the window's current attributes
        // so its other settings stay; this pins the sheet full width at the bottom.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(mDialog.getWindow()).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        mDialog.show();
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setAttributes(lp);

        // Posting delays the keyboard until the focus change has finished; the listener is set
        // before requestFocus so that call triggers it.
        mSearchEditText.setOnFocusChangeListener((v, hasFocus) ->
                mSearchEditText.post(() -> KeyboardUtils.showKeyboard((Activity) mContext
                        , mSearchEditText)));
        mSearchEditText.requestFocus();
    }

}
