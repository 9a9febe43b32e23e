/*
 * Drives a password-change form: clicks lead to back navigation, a support chat composer, or a
 * save action that checks three trimmed text fields and then sends an update request. ApiRequest
 * gets this object as its ApiLogger, so the outcome comes back through logEvent or logError under
 * the tag "updatePassword". activity.touchBlocked is set before the request and cleared in both
 * callbacks, while the progress bar and error text swap visibility over the same round trip.
 */
package com.torviro.ui.auth;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AbstractEditFormBinding;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;

import io.intercom.android.sdk.Intercom;

import java.util.HashMap;

public class ChangePasswordViewModel extends AndroidViewModel implements View.OnClickListener, ApiLogger {

    private AbstractEditFormBinding binding;
    private BaseActivity activity;

    /**
     * setupViews runs from here and dereferences the binding's toolbar and views, so the binding
     * must already be inflated.
     */
    ChangePasswordViewModel(Application application, AbstractEditFormBinding binding, BaseActivity activity) {
        super(application);

        this.binding = binding;
        this.activity = activity;

        setupViews();
    }

    /**
     * Field order is confirm, new, old: firstField holds the confirmation and thirdField the old
     * password; trimming means outer spaces are dropped before length checks and before sending.
     */
    private String getConfirmPassword() {
        return binding.firstField.getText().toString().trim();
    }

    private String getNewPassword() {
        return binding.secondField.getText().toString().trim();
    }

    private String getOldPassword() {
        return binding.thirdField.getText().toString().trim();
    }

    private void setupViews() {
        binding.inlineToolbar.backButton.setOnClickListener(this);
        binding.errorText.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);

        binding.inlineToolbar.titleText.setText(activity.getString(R.string.update_password));
    }

    /**
     * Checks run in a fixed order and the first failure shows one message and returns false; for
     * example, new "abc1234" (7 chars) fails the length check before the confirmation is even
     * read.
     */
    private boolean validateInputs() {

        if (activity.isBlank(getOldPassword())) {
            activity.showMessage(activity.getString(R.string.enter_your_old_password));
            return false;
        }

        if (activity.isBlank(getNewPassword())) {
            activity.showMessage(activity.getString(R.string.enter_your_new_password));
            return false;
        }

        if (getNewPassword().length() < 8) {
            activity.showMessage(activity.getString(R.string.password_length_should_be_min_8));
            return false;
        }

        if (activity.isBlank(getConfirmPassword())) {
            activity.showMessage(activity.getString(R.string.enter_confirm_password));
            return false;
        }

        if (getConfirmPassword().length() < 8) {
            activity.showMessage(activity.getString(R.string.password_length_should_be_min_8));
            return false;
        }

        if (!getNewPassword().equals(getConfirmPassword())) {
            activity.showMessage(activity.getString(R.string.doesnt_match_password));
            return false;
        }

        if (getNewPassword().equals(getOldPassword())) {
            activity.showMessage(activity.getString(R.string.same_password));
            return false;
        }

        return true;
    }

    private void submitPasswordUpdate() {
        // Without a network the method returns before any view or touch state changes.
        if (!activity.isNetworkAvailable()) return;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.errorText.setVisibility(View.INVISIBLE);
        // Touches stay blocked until logEvent or logError clears this flag.
        activity.touchBlocked = true;
        HashMap<String, String> bodyParam = new HashMap<>();
        bodyParam.put("old_password", getOldPassword());
        bodyParam.put("password", getNewPassword());
        // The "updatePassword" tag passed here is what both callbacks match, ignoring case.
        new ApiRequest().execute(this, activity, "updatePassword", true, bodyParam);
    }

    /**
     * On a matching tag, the server message is toasted and the screen is left.
     */
    @Override
    public void logEvent(String response, String tag, String message, String data) {
        activity.touchBlocked = false;
        if (tag.equalsIgnoreCase("updatePassword")) {
            binding.progressBar.setVisibility(View.GONE);
            binding.errorText.setVisibility(View.VISIBLE);
            activity.showToast(message);
            activity.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_back:
                activity.onBackPressed();
                break;
            case R.id.rl_support_chat:
                Intercom.client().displayMessageComposer();
                break;
            case R.id.tv_save:
                if (validateInputs())
                    submitPasswordUpdate();
                break;

        }

    }

    /**
     * On a matching tag, the views are restored but the screen stays open, so the user can correct
     * the fields and save again.
     */
    @Override
    public void logError(Throwable error, String tag, String unused) {
        activity.touchBlocked = false;
        if (tag.equalsIgnoreCase("updatePassword")) {
            binding.progressBar.setVisibility(View.GONE);
            binding.errorText.setVisibility(View.VISIBLE);
        }
    }
}
