/*
 * Drives a phone-number verification screen: the number is loaded read-only from the stored
 * profile, a Firebase one-time code is requested for it, and the typed code is exchanged for a
 * credential. The single submit button serves both steps, and its current label decides which step
 * a click runs. Each long step shows the progress bar, hides the button and sets
 * activity.touchBlocked, and every success or failure path reverses all three. Once sign-in
 * succeeds, or Firebase completes verification by itself, an addProfileVerification request is
 * sent, and logEvent then finishes the activity with RESULT_OK.
 */
package com.torviro.ui.workprofile;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.PhoneSignupBaseBinding;
import com.torviro.model.Profile;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;
import com.torviro.util.PrefsStore;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

class PhoneVerificationViewModel extends AndroidViewModel implements View.OnClickListener, ApiLogger {

    private BaseActivity activity;
    private FirebaseAuth auth;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks;
    /**
     * Set only by onCodeSent; verifyOtp builds its credential from it, so a code can be checked
     * only after that callback has run.
     */
    private String verificationId;
    /**
     * Saved by onCodeSent and handed to resendCode; it stays null until the first code has been
     * sent.
     */
    private PhoneAuthProvider.ForceResendingToken resendToken;
    private PhoneSignupBaseBinding binding;
    /**
     * True from the moment sendCode starts a request until any verification callback resets it;
     * resendIfAllowed acts only while it is true.
     */
    boolean codeSent = false;

    /**
     * Wiring runs at construction, so the binding's views and the activity's profile must already
     * be available.
     */
    PhoneVerificationViewModel(Application application,PhoneSignupBaseBinding binding,BaseActivity activity) {
        super(application);
        this.binding=binding;
        this.activity=activity;
        setupViews();
    }

    private void disableViews(View... views) {
        for (View view : views) {
            view.setEnabled(false);
        }
    }

    private String getPhoneNumber() {
        // Spaces are stripped so the number can follow the plus-prefixed country code directly,
        // e.g. " 98765 43210 " becomes "9876543210".
        return binding.etPhone.getText().toString().trim().replace(" ", "");
    }

    private String getCountryCode() {
        return binding.ccp.getSelectedCountryCodeWithPlus();
    }

    private void setupViews() {

        // Assign click listeners
        binding.toolbar.imgBack.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.tvResendCode.setOnClickListener(this);


        // Registers the field with the picker, so isValidFullNumber in validatePhoneNumber checks
        // the number typed here.
        binding.ccp.registerCarrierNumberEditText(binding.etPhone);

        auth = FirebaseAuth.getInstance();
        auth.setLanguageCode(Locale.getDefault().getLanguage());
        // With no key listener the field takes no keyboard input; the number comes only from the
        // profile.
        binding.etPhone.setKeyListener(null);
        Profile profile=activity.getProfile();

        binding.ccp.setEnabled(false);
        binding.ccp.setCcpClickable(false);

        if (profile != null && profile.contactNo != null) {
            try {
                // contactNo is split on dots and used only when it has exactly two parts, code
                // then number, e.g. "+91.9876543210" gives "+91" and "9876543210"; any other shape
                // leaves the fields empty.
                String[] numberArray = profile.contactNo.split("\\.");
                if (numberArray.length == 2) {
                    binding.etPhone.setText(numberArray[1]);
                    binding.tvCountryCode.setText(numberArray[0]);

                    try {
                        // A saved region name code wins over the numeric prefix; otherwise "+91"
                        // is reduced to 91 for setCountryForPhoneCode.
                        String countryCodeValue = PrefsStore.getStringPref(activity, "country_code", "");
                        if (!TextUtils.isEmpty(countryCodeValue)) {
                            binding.ccp.setDetectCountryWithAreaCode(false);
                            binding.ccp.setCountryForNameCode(countryCodeValue);
                        } else {
                            String num = numberArray[0].replace("+", "").replace(" ", "");
                            int countryCode = Integer.parseInt(num);
                            binding.ccp.setCountryForPhoneCode(countryCode);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        // One callback object serves both sendCode and resendCode, so first sends and resends
        // share the same UI handling.
        verificationCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onCodeSent(String verifyId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                binding.progressBar.setVisibility(View.GONE);
                binding.tvSubmit.setVisibility(View.VISIBLE);
                verificationId = verifyId;
                resendToken = forceResendingToken;
                codeSent = false;
                activity.touchBlocked = false;
                showUiState(STATE_CODE_SENT);
            }

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                codeSent = false;
                applyStateWithCredential(STATE_VERIFY_SUCCESS, credential);
                submitProfileVerification();
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                binding.progressBar.setVisibility(View.GONE);
                binding.tvSubmit.setVisibility(View.VISIBLE);
                codeSent = false;
                activity.touchBlocked = false;
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    binding.etPhone.setError("Invalid phone number.");
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    activity.showToast("Quota exceeded.");
                }
                showUiState(STATE_VERIFY_FAILED);
            }
        };
        // Keeps the visible country code text in step with the picker.
        binding.ccp.setOnCountryChangeListener(() -> {
            updateCountryCode();
        });
    }

    private boolean validatePhoneNumber() {
        if (!binding.ccp.isValidFullNumber()) {
            activity.showMessage(activity.getString(R.string.valid_mobile_no));
            return false;
        }
        return true;
    }

    private void updateCountryCode() {
        binding.tvCountryCode.setText(binding.ccp.getSelectedCountryCodeWithPlus());
    }

    /**
     * On success the spinner and touch lock stay on, because submitProfileVerification continues
     * the same busy state.
     */
    private void handleSignIn(Task task) {
        if (task.isSuccessful()) {
            submitProfileVerification();
        } else {
            // A wrong or expired code: the screen is unlocked for another try.
            binding.progressBar.setVisibility(View.GONE);
            binding.tvSubmit.setVisibility(View.VISIBLE);
            activity.touchBlocked = false;
            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                activity.showToast("Invalid code.");
            }
        }
    }

    /**
     * Uses the same 60-second timeout and callbacks as sendCode plus the saved token, but it does
     * not show the spinner, lock touches or change codeSent.
     */
    private void resendCode(PhoneAuthProvider.ForceResendingToken token) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                getCountryCode() + getPhoneNumber(),
                60,
                TimeUnit.SECONDS,
                activity,
                verificationCallbacks,
                token
        );
    }

    private void sendCode() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.tvSubmit.setVisibility(View.INVISIBLE);
        activity.touchBlocked = true;
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                getCountryCode() + getPhoneNumber(),
                60,
                TimeUnit.SECONDS,
                activity,
                verificationCallbacks
        );
        // Set after the request is started; the callbacks set it back to false when Firebase
        // answers.
        codeSent = true;
    }

    private static final int STATE_IDLE = 1;               // Verification not started
    private static final int STATE_CODE_SENT = 2;          // OTP sent to device
    private static final int STATE_VERIFY_FAILED = 3;      // OTP verification failed
    private static final int STATE_VERIFY_SUCCESS = 4;     // OTP verification successful
    /**
     * STATE_CODE_SENT switches the button to the verify label and disables the phone field and
     * picker; STATE_VERIFY_FAILED restores the send label that onClick compares against.
     */
    private void showUiState(int state) {
        applyState(state, auth.getCurrentUser(), null);
    }

    private void applyState(int state,
                            FirebaseUser firebaseUser, PhoneAuthCredential credential) {
        switch (state) {
            case STATE_IDLE:
                // nothing to show
                binding.layoutOtp.setVisibility(View.GONE);
                break;
            case STATE_CODE_SENT:
                binding.tvSubmit.setText(activity.getString(R.string.verify_otp));
                binding.layoutOtp.setVisibility(View.VISIBLE);
                disableViews(binding.etPhone, binding.ccp);
                break;
            case STATE_VERIFY_FAILED:
                binding.tvSubmit.setText(activity.getString(R.string.send_verification_code));
                binding.layoutOtp.setVisibility(View.GONE);
                activity.showToast("Verification failed");
                break;
            case STATE_VERIFY_SUCCESS:
                break;
        }
    }

    private void applyStateWithCredential(int state,
                                          PhoneAuthCredential credential) {
        applyState(state, null, credential);
    }

    private void submitProfileVerification() {
        // Without a network it returns at once, leaving whatever progress state the caller had.
        if (!activity.isNetworkAvailable()) return;


        binding.progressBar.setVisibility(View.VISIBLE);
        binding.tvSubmit.setVisibility(View.INVISIBLE);
        activity.touchBlocked = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "2");

        new ApiRequest().execute(this, activity, "addProfileVerification", true, params);
    }

    private void verifyOtp(String code) {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.tvSubmit.setVisibility(View.INVISIBLE);
        activity.touchBlocked = true;
        // Pairs the typed code with the verificationId saved by onCodeSent; handleSignIn runs on
        // completion, tied to the activity.
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        auth.signInWithCredential(credential)
                .addOnCompleteListener(activity, task -> handleSignIn(task));
    }

    /**
     * Requests a fresh code only while a send is still outstanding, and only if the number still
     * passes validation.
     */
    void resendIfAllowed() {

        if (codeSent) {
            if (!validatePhoneNumber()) {
                return;
            }
            sendCode();
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            activity.onBackPressed();
        } else if (id == R.id.tv_resend_code) {
            resendCode(resendToken);
        } else if (id == R.id.tv_submit) {
            // Both sides come from the same string resource, so the comparison holds in any
            // language; the label is changed only in applyState.
            if (binding.tvSubmit.getText().toString().equals(activity.getString(R.string.send_verification_code))) {
                if (!validatePhoneNumber()) return;
                sendCode();
            } else {
                String code = binding.etOtp.getText().toString();
                // A blank code is rejected before any spinner or touch lock is applied.
                if (activity.isBlank(code)) {
                    activity.showToast("Please enter Otp");
                    return;
                }

                verifyOtp(code);
            }
        }
    }

    @Override
    public void logEvent(String action, String identifier, String name, String category) {
        binding.progressBar.setVisibility(View.GONE);
        binding.tvSubmit.setVisibility(View.VISIBLE);
        activity. touchBlocked = false;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void logError(Throwable throwable, String identifier, String requestId) {
        binding.progressBar.setVisibility(View.GONE);
        binding.tvSubmit.setVisibility(View.VISIBLE);
        activity.touchBlocked = false;
    }
}
