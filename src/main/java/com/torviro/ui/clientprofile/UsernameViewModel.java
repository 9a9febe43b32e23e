/*
 * Edits the stored profile's username. initViews loads the profile from PrefsStore, shows its
 * username and attaches a watcher that reveals the save button on the first edit. Saving checks
 * network, emptiness and special characters. It then shows the progress bar, hides the save button
 * and blocks touches while "updateUsername" runs. Both callbacks restore the button and unblock
 * touches. Only success stores the field's trimmed text in the profile, saves it and leaves the
 * screen.
 */
package com.torviro.ui.clientprofile;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AbstractEditBinding;
import com.torviro.model.Profile;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;
import com.torviro.util.PrefsStore;

import java.util.HashMap;

class UsernameViewModel extends AndroidViewModel implements View.OnClickListener, ApiLogger {

    private AbstractEditBinding binding;
    private BaseActivity activity;
    /**
     * Loaded once in initViews and written back on success, so the saved profile keeps every other
     * value it held when the screen opened.
     */
    private Profile profile;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only acts while the button is GONE; a button made INVISIBLE during a save is
            // restored by the callbacks instead.
            if (binding.searchBar.saveButton.getVisibility() == View.GONE) {
                binding.searchBar.saveButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    UsernameViewModel(Application application, AbstractEditBinding usernameBinding,BaseActivity activity) {
        super(application);
        this.binding = usernameBinding;
        this.activity = activity;
        initViews();
    }

    private void addWatchers(EditText... editTexts) {
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(textWatcher);
        }
    }

    private void initViews() {
        profile = PrefsStore.getProfile(activity);
        binding.searchBar.titleText.setText(activity.getString(R.string.username));
        binding.searchBar.saveButton.setOnClickListener(this);
        binding.inputText.setText(profile.username);

        binding.searchBar.backButton.setOnClickListener(low -> onBackClicked(low));
        addWatchers(binding.inputText);
    }

    private void onBackClicked(View view) {
        activity.onBackPressed();
    }

    private void saveUsername() {

        if (!activity.isNetworkAvailable()) {
            return;
        }
        // The checks use trimmed text, so "  " counts as empty and " bob " is sent as "bob".
        if (TextUtils.isEmpty(getUsername())) {
            activity.showMessage("Enter Username");
            return;
        }

        if (activity.hasSpecialCharacters(getUsername())) {
            activity.showMessage("Enter Valid Username");
            return;
        }

        binding.searchBar.progressBar.setVisibility(View.VISIBLE);
        binding.searchBar.saveButton.setVisibility(View.INVISIBLE);
        // Cleared again in both logEvent and logError, so touches come back whichever callback the
        // request ends with.
        activity.touchBlocked = true;

        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("username", getUsername());

        new ApiRequest().execute(this,activity,
                "updateUsername", true, postParams);

    }

    @Override
    public void logEvent(String response, String tag, String msg, String code) {
        // logEvent ignores tag and code, so any reply it receives is treated as a successful
        // update.
        binding.searchBar.progressBar.setVisibility(View.GONE);
        binding.searchBar.saveButton.setVisibility(View.VISIBLE);
        activity.touchBlocked = false;
        activity.showToast(msg);
        profile.username = getUsername();
        PrefsStore.saveProfile(activity, profile);
        activity.onBackPressed();
    }

    @Override
    public void logError(Throwable error, String tag, String msg) {
        binding.searchBar.progressBar.setVisibility(View.GONE);
        binding.searchBar.saveButton.setVisibility(View.VISIBLE);
        activity.touchBlocked = false;
    }

    public String getUsername() {
        return binding.inputText.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            saveUsername();
        }
    }
}
