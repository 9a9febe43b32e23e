/*
 * Edits and saves the brief of a gig project. The constructor fills the field from the intent and
 * wires the back and save buttons. save checks the text, swaps the button for a spinner and posts
 * the project id and trimmed text to SAVE_DESCRIBE. ApiRequest answers through logEvent on success
 * and logError on failure, and both hide the spinner. Only success returns the text to the caller
 * and finishes the screen.
 */
package com.torviro.ui.projects;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.torviro.binding.DescribeSaveBinding;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.util.KeyboardUtils;

import java.util.HashMap;

/**
 * The brief of a gig project: the text comes with the intent ("addDescribe", for the project
 * "contractID"), is saved on the backend and handed back to the caller under "addDescribe".
 */
class AddDescribeViewModel extends AndroidViewModel implements ApiLogger {
    static final String SAVE_DESCRIBE = "client/addContractDescribe";

    private final DescribeSaveBinding binding;
    private final AddDescribeActivity activity;
    private final int contractId;

    AddDescribeViewModel(Application application, DescribeSaveBinding binding, AddDescribeActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        // Defaults to 0 when the extra is missing, and 0 is then sent as "0".
        contractId = activity.getIntent().getIntExtra("contractID", 0);
        String describe = activity.getIntent().getStringExtra("addDescribe");
        if (describe != null) {
            binding.etDescribe.setText(describe);
        }
        binding.imgBack.setOnClickListener(view -> activity.onBackPressed());
        binding.btnSave.setOnClickListener(view -> save());
    }

    private String getDescribe() {
        return binding.etDescribe.getText().toString().trim();
    }

    private void save() {
        // The text is trimmed, so a brief of only spaces is refused.
        if (getDescribe().isEmpty()) {
            activity.showToast("Please describe what you need");
            return;
        }
        if (!activity.isNetworkAvailable()) {
            return;
        }
        KeyboardUtils.hideKeyboard(activity);
        // Also sets the activity's touchBlocked while saving; showProgress(false) in either reply
        // clears it.
        showProgress(true);
        HashMap<String, String> params = new HashMap<>();
        // The id is sent as a decimal string, for example 42 becomes "42".
        params.put("contractID", "" + contractId);
        params.put("describe", getDescribe());
        new ApiRequest().execute(this, activity, SAVE_DESCRIBE, true, params);
    }

    /** The spinner stands in the button's place while the text is saved. */
    private void showProgress(boolean saving) {
        activity.touchBlocked = saving;
        binding.btnSave.setVisibility(saving ? View.INVISIBLE : View.VISIBLE);
        binding.progressBarSave.setVisibility(saving ? View.VISIBLE : View.GONE);
    }

    @Override
    public void logEvent(String response, String endpoint, String message, String extra) {
        showProgress(false);
        activity.showToast(message);
        // The returned text is read from the field again at reply time, trimmed the same way as
        // the saved text.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("addDescribe", getDescribe()));
        activity.finish();
    }

    @Override
    public void logError(Throwable e, String endpoint, String message) {
        // The screen stays open with the text kept, so saving can be tried again.
        showProgress(false);
    }
}
