/*
 * Shows the client's stored profile and keeps it current. onResume draws the stored copy at once,
 * then asks the activity for the server copy, which comes back through showProfile because the
 * constructor registered this object as the activity's profile callback. Clicks on the back button
 * and the profile rows all go to onClick, which either opens a screen or offers the checks not yet
 * passed in a dialog. Those checks are started for result with their own request codes, and the
 * host activity must forward onActivityResult so that a successful check fetches the profile
 * again.
 */
package com.torviro.ui.clientprofile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ProfileBaseBinding2;
import com.torviro.model.Profile;
import com.torviro.ui.BaseActivity;
import com.torviro.ui.auth.UpdatePasswordActivity;
import com.torviro.ui.workprofile.VerifyPhoneActivity;
import com.torviro.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile hub: shows the stored profile (refreshed from the server on every resume) and opens
 * its parts. The verifications are started for result; a verified one refreshes the profile.
 */
class ProfileInfoPresenter extends AndroidViewModel implements View.OnClickListener, BaseActivity.ProfileCallback {

    /**
     * Request codes for the three verification screens, matched in onActivityResult. They must
     * differ from each other and from any other request started from the same activity, or an
     * unrelated result would refetch the profile.
     */
    static final int REQUEST_VERIFY_EMAIL = 301;
    static final int REQUEST_VERIFY_PHONE = 302;
    static final int REQUEST_VERIFY_PAYMENT = 303;

    private ProfileBaseBinding2 binding;
    private BaseActivity activity;

    /**
     * Every clickable row shares this one listener, and onClick tells them apart by view id.
     * Registering as the profile callback is what routes the server's profile replies into
     * showProfile.
     */
    ProfileInfoPresenter(Application application, ProfileBaseBinding2 binding, BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        binding.toolbarInclude.titleText.setText(activity.getString(R.string.profile_info));
        binding.toolbarInclude.backButton.setOnClickListener(this);
        binding.profileLayout.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.privateLayout.setOnClickListener(this);
        binding.usernameLayout.setOnClickListener(this);
        binding.verificationLayout.setOnClickListener(this);
        activity.setProfileCallback(this);
    }

    void onResume() {
        // With nothing stored yet (null), the immediate draw is skipped and the screen waits for
        // the server reply.
        Profile profile = PrefsStore.getProfile(activity);
        if (profile != null) {
            showProfile(profile);
        }
        // The edit screens save the profile locally; the server's copy also carries the
        // completion and the verifications.
        activity.requestClientProfile();
    }

    /**
     * Only RESULT_OK for one of the three verification codes refetches. A cancelled check or any
     * other request leaves the screen unchanged.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_VERIFY_EMAIL
                || requestCode == REQUEST_VERIFY_PHONE || requestCode == REQUEST_VERIFY_PAYMENT)) {
            activity.requestClientProfile();
        }
    }

    @Override
    public void showProfile(Profile profile) {
        // The full name is shown only when both parts exist. If either is null, the username is
        // used instead; for example, a first name of "Ana" with a null last name shows the
        // username.
        String name = profile.firstName != null && profile.lastName != null
                ? profile.firstName + " " + profile.lastName : profile.username;
        binding.secondaryText.setText(name);
        // An empty picture name or a missing file path passes an empty URL to loadImage. Otherwise
        // the URL is the client picture path with the file name appended.
        activity.loadImage(binding.avatarImage, TextUtils.isEmpty(profile.profilePic) || profile.filePath == null
                ? "" : profile.filePath.pathProfilePicClient + profile.profilePic, 0, 0);
        // Without percentage data the completion text keeps whatever it showed before. A total of
        // 72.6 rounds to 73 and is shown as "73%".
        if (profile.percentage != null) {
            binding.profileCompleteText.setText(activity.getString(R.string.profile_complete,
                    Math.round(profile.percentage.totalPercentage) + "%"));
        }
        // Only a value of exactly 1 counts as verified. The labels keep the order email, phone,
        // payment and are joined with ", ".
        List<String> verified = new ArrayList<>();
        if (profile.trustRate != null) {
            if (profile.trustRate.email == 1) verified.add(activity.getString(R.string.email_address));
            if (profile.trustRate.phoneNumber == 1) verified.add(activity.getString(R.string.phonenumber));
            if (profile.trustRate.payment == 1) verified.add(activity.getString(R.string.payment));
        }
        binding.primaryText.setText(verified.isEmpty() ? activity.getString(R.string.nothing_verified)
                : activity.getString(R.string.verified_with, TextUtils.join(", ", verified)));
    }

    /** The verifications still open, each started for result. */
    private void showVerifications() {
        // This reads the stored profile, not the last one shown. With no profile or no trust data,
        // a new TrustRate stands in, and each of its fields equal to 0 is offered.
        Profile profile = PrefsStore.getProfile(activity);
        Profile.TrustRate trust = profile != null && profile.trustRate != null ? profile.trustRate : new Profile.TrustRate();
        // Three parallel lists are filled in step, so the dialog's item index picks the label, the
        // screen and the request code together.
        List<String> labels = new ArrayList<>();
        List<Class<?>> screens = new ArrayList<>();
        List<Integer> codes = new ArrayList<>();
        // The checks test for exactly 0. A value other than 0 or 1 is neither offered here nor
        // listed as verified in showProfile.
        if (trust.email == 0) {
            labels.add(activity.getString(R.string.verify_email));
            screens.add(VerifyEmailActivity.class);
            codes.add(REQUEST_VERIFY_EMAIL);
        }
        if (trust.phoneNumber == 0) {
            labels.add(activity.getString(R.string.verify_phone));
            screens.add(VerifyPhoneActivity.class);
            codes.add(REQUEST_VERIFY_PHONE);
        }
        if (trust.payment == 0) {
            labels.add(activity.getString(R.string.verify_payment));
            screens.add(VerifyPaymentActivity.class);
            codes.add(REQUEST_VERIFY_PAYMENT);
        }
        // When every check has passed, a toast replaces the dialog.
        if (labels.isEmpty()) {
            activity.showToast(activity.getString(R.string.all_verified));
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.verifications)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> {
                    Intent intent = new Intent(activity, screens.get(which));
                    // The check is started through the activity, so its result reaches
                    // onActivityResult only if the activity forwards it here.
                    activity.startActivityForResult(intent, codes.get(which));
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.img_back:
                activity.onBackPressed();
                break;
            case R.id.rl_private_profile:
                activity.openScreen(ClientProfileActivity.class);
                break;
            case R.id.rl_password:
                activity.openScreen(UpdatePasswordActivity.class);
                break;
            case R.id.rl_public_profile:
                activity.openScreen(PublicProfileActivity.class);
                break;
            case R.id.rl_username:
                activity.openScreen(UsernameActivity.class);
                break;
            case R.id.rl_verification:
                showVerifications();
                break;
        }
    }
}
