/*
 * Runs a two-step form on one submit button: while verificationId is null the button sends a code
 * to the picked country's number, and once onCodeSent stores the id the button checks the typed
 * code. Either that or automatic verification yields a credential, which signInWithCredential
 * checks. On success the number goes to loginWithPhone, and logEvent stores the returned token,
 * country, profile and login flag before opening the home tab. showProgress blocks touch during
 * each step and is undone on every failure path.
 */
package com.torviro.ui.auth;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.PhoneSignupBaseBinding;
import com.torviro.model.Profile;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;
import com.torviro.util.PrefsStore;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Sign-in: the number is verified with a code through phone Auth, then the backend signs the user
 * in (or up) and the app keeps the token, the login flag and the profile.
 */
class LoginSignUpViewModel extends AndroidViewModel implements ApiLogger {
    private final PhoneSignupBaseBinding binding;
    private final BaseActivity activity;
    /**
     * Null until onCodeSent; once it is set, onSubmit checks a code instead of sending one.
     */
    private String verificationId;
    /**
     * Passing this token to verifyPhoneNumber asks for a resend; a resend tap before any code was
     * sent passes null and so starts a first verification.
     */
    private PhoneAuthProvider.ForceResendingToken resendToken;

    private final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                @Override
                public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
                    verificationId = id;
                    resendToken = token;
                    showProgress(false);
                    // Shows the code field and relabels the button, so the next tap takes the
                    // verificationId branch of onSubmit.
                    binding.layoutOtp.setVisibility(View.VISIBLE);
                    binding.tvSubmit.setText(R.string.verify_otp);
                }

                @Override
                public void onVerificationCompleted(PhoneAuthCredential credential) {
                    // Automatic verification on the device signs in without the code being typed.
                    signIn(credential);
                }

                @Override
                public void onVerificationFailed(FirebaseException e) {
                    showProgress(false);
                    activity.showMessage(e.getMessage());
                }
            };

    LoginSignUpViewModel(Application application, PhoneSignupBaseBinding binding, BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        // Lets the picker read and validate etPhone, which isValidFullNumber and getNationalNumber
        // depend on.
        binding.ccp.registerCarrierNumberEditText(binding.etPhone);
        binding.ccp.setOnCountryChangeListener(() -> binding.tvCountryCode.setText(binding.ccp.getSelectedCountryCodeWithPlus()));
        binding.toolbar.imgBack.setOnClickListener(v -> activity.onBackPressed());
        binding.tvSubmit.setOnClickListener(v -> onSubmit());
        binding.tvResendCode.setOnClickListener(v -> sendCode(resendToken));
    }

    private String fullNumber() {
        // A prefix of +44 and a national number of 7911123456 give +447911123456.
        return binding.ccp.getSelectedCountryCodeWithPlus() + binding.ccp.getNationalNumber();
    }

    private void onSubmit() {
        if (verificationId == null) {
            if (!binding.ccp.isValidFullNumber()) {
                activity.showMessage(activity.getString(R.string.valid_mobile_no));
                return;
            }
            sendCode(null);
        } else {
            String code = binding.etOtp.getText().toString().trim();
            if (code.isEmpty()) {
                activity.showMessage(activity.getString(R.string.enter_otp));
                return;
            }
            signIn(PhoneAuthProvider.getCredential(verificationId, code));
        }
    }

    private void sendCode(PhoneAuthProvider.ForceResendingToken token) {
        showProgress(true);
        // The request times out after 60 seconds, and passing the activity ties the callbacks to
        // its lifecycle.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(fullNumber(), 60, TimeUnit.SECONDS, activity, callbacks, token);
    }

    private void signIn(PhoneAuthCredential credential) {
        showProgress(true);
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(activity, task -> {
            // A failed sign-in shows the Auth exception's message; verificationId is kept, so the
            // user can type the code again.
            if (!task.isSuccessful()) {
                showProgress(false);
                activity.showMessage(task.getException().getMessage());
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("mobile_prefix", binding.ccp.getSelectedCountryCodeWithPlus());
            // As the picker validated it: a number typed with its trunk 0 is the same number.
            params.put("contactNo", binding.ccp.getNationalNumber());
            params.put("device_token", activity.getFcmToken());
            new ApiRequest().execute(this, activity, "loginWithPhone", true, params);
        });
    }

    private void showProgress(boolean show) {
        // Also hides the submit button while busy, so it cannot be pressed twice.
        activity.touchBlocked = show;
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.tvSubmit.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void logEvent(String response, String endpoint, String message, String code) {
        // Expects the response to hold a top-level "token" string.
        JsonObject body = JsonParser.parseString(response).getAsJsonObject();
        PrefsStore.putStringPref(activity, "JWT", body.get("token").getAsString());
        // Stores the picker's country name code, such as "GB".
        PrefsStore.putStringPref(activity, "country_code", binding.ccp.getSelectedCountryNameCode());
        PrefsStore.saveProfile(activity, Profile.getProfileInfo(response));
        PrefsStore.putBooleanPref(activity, "isLogin", true);
        // Home's cached lists were fetched logged out, without this account's favourites and
        // orders; as at sign-out, they are dropped so that Home fetches them again.
        PrefsStore.saveExpertLawyers(activity, null);
        PrefsStore.saveExpertGig(activity, null);
        showProgress(false);
        activity.showToast(message);
        activity.openMainScreen(0);
    }

    @Override
    public void logError(Throwable throwable, String endpoint, String message) {
        // The error is not shown here; only the busy state is undone, so the button works again.
        showProgress(false);
    }
}
