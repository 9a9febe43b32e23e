/*
 * Sends a verification email for the address stored in the profile. The field is filled from
 * PrefsStore and disabled, so the address cannot be edited here. A submit tap validates it and
 * fires "sendProfileEmailVerification". On success the callback only shows the server message and
 * sets emailSent. The screen closes later, when the host calls finishIfSent, which reports
 * RESULT_OK once and resets the flag.
 */
package com.torviro.ui.clientprofile;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.OtpBaseBinding;
import com.torviro.model.Profile;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;
import com.torviro.util.PrefsStore;

public class EmailViewModel extends AndroidViewModel implements ApiLogger,View.OnClickListener {

    private OtpBaseBinding binding;

    private BaseActivity activity;

    /**
     * Set by a successful send and cleared by finishIfSent, so a second finishIfSent call without
     * a new send does nothing.
     */
    private boolean emailSent = false;

    EmailViewModel(Application application, OtpBaseBinding otpBaseBinding, BaseActivity activity) {
        super(application);
        binding = otpBaseBinding;
        this.activity = activity;
        setupViews();
    }

    private void setupViews() {
        binding.toolbarInclude.imgBack.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);

        Profile profile = PrefsStore.getProfile(activity);
        binding.emailField.setText(profile.email);
        binding.emailField.setEnabled(false);
    }

    /**
     * Validates the text read back from the disabled field, which is the stored profile email, so
     * an invalid stored address blocks sending with a message.
     */
    private boolean validateEmail() {
        if (!activity.isValidEmail(getEmail())) {
            activity.showMessage(activity.getString(R.string.enter_valid_email));
            return false;
        }
        return true;
    }

    private void sendVerification() {
        // Without network the request is skipped and emailSent stays false, so finishIfSent will
        // not close the screen.
        if (!activity.isNetworkAvailable()) {
            return;
        }

        new ApiRequest().execute(this,activity,
                "sendProfileEmailVerification", false, null);
    }

    @Override
    public void logEvent(String response, String tag, String msg, String code) {
        if (tag.equalsIgnoreCase("sendProfileEmailVerification")) {
            activity.showToast(msg);
            emailSent = true;
        }
    }

    public String getEmail() {
        return binding.emailField.getText().toString().trim();
    }

    /**
     * Close activity with RESULT_OK after successfully email submission
     */
    void finishIfSent() {
        if (emailSent) {
            emailSent = false;
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void logError(Throwable error, String tag, String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                activity.onBackPressed();
                break;
            case R.id.tv_submit:
                // The send happens only while the title view shows the send_verification_email
                // text; with any other text the tap does nothing.
                if (binding.titleText.getText().toString().equals
                        (activity.getString(R.string.send_verification_email))) {
                    if (validateEmail()) {
                        sendVerification();
                    }
                }
                break;
        }
    }
}
