/*
 * Edits the cached profile of the signed-in user. initViews fills the form from PrefsStore,
 * splitting the saved contact number into prefix and national number. Only after that does it
 * attach the text watchers and the country listener, so the loaded values do not reveal Save.
 * submitProfile validates the form and sends updateProfile. logEvent then writes the form back
 * into the profile in the "prefix.number" shape initViews reads, and stores the picker's country
 * name code. While a request is out, touches are blocked and Save is hidden until logEvent or
 * logError restores it.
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
import com.torviro.binding.PhoneFormBinding;
import com.torviro.model.Profile;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;
import com.torviro.ui.auth.UpdatePasswordActivity;
import com.torviro.util.PrefsStore;

import java.util.HashMap;
import java.util.Map;

class ProfileEditViewModel extends AndroidViewModel implements View.OnClickListener, ApiLogger {

    private PhoneFormBinding binding;
    private BaseActivity activity;
    /**
     * Loaded once in initViews; logEvent updates it in place and saves it back.
     */
    private Profile profile;

    ProfileEditViewModel(Application application, PhoneFormBinding binding, BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        initViews();
    }

    /**
     * One watcher is shared by every field. It only makes a GONE Save button visible, so while
     * submitProfile keeps Save INVISIBLE, typing does not bring it back.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (binding.actionBar.saveButton.getVisibility() == View.GONE)
                binding.actionBar.saveButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Attaches the text watcher to the given EditTexts in order to make the Save button visible.
     *
     * @param args The EditTexts object.
     */
    private void attachTextWatchers(EditText... args) {
        for (EditText editText : args) {
            editText.addTextChangedListener(textWatcher);
        }
    }

    /**
     * The mobile number is passwordInput's as the picker reads it, so "07400 123456" in the UK is
     * the 7400123456 that sign-in finds. First name, last name and email come from nameInput,
     * emailInput and phoneInput.
     */
    private String getMobile() {
        return binding.countryCodePicker.getNationalNumber();
    }

    /**
     * Returns the dialing code with a leading plus, such as "+91". It is sent as mobile_prefix and
     * saved before the dot in contactNo.
     */
    private String getCountryCode() {
        return binding.countryCodePicker.getSelectedCountryCodeWithPlus();
    }

    private void initViews() {
        binding.submitButton.setOnClickListener(this);
        binding.actionBar.backButton.setOnClickListener(this);
        binding.actionBar.saveButton.setOnClickListener(this);
        binding.actionBar.titleText.setText(activity.getString(R.string.private_information));

        profile = PrefsStore.getProfile(activity);

        // Without a cached profile the screen closes, and none of the watcher or picker wiring
        // below is set up.
        if (profile == null) {
            activity.showToast("data not found");
            activity.finish();
            return;
        }
        if (profile.firstName != null) binding.nameInput.setText(profile.firstName);
        if (profile.lastName != null) binding.emailInput.setText(profile.lastName);
        if (profile.email != null) binding.phoneInput.setText(profile.email);
        // contactNo is stored as "<prefix>.<number>"
        if (profile.contactNo != null) {
            // Splitting "+91.9876543210" on the literal dot gives "+91" and "9876543210". A value
            // with no dot, or more than one, restores neither number field.
            String code_str = profile.contactNo;
            String[] code_array = code_str.split("\\.");
            if (code_array.length == 2) {
                binding.passwordInput.setText(code_array[1]);
                binding.errorText.setText(code_array[0]);
                try {
                    // A saved name code is tried first because it names one country, while a
                    // dialing code such as 1 is shared by several. Without it, "+91" is reduced to
                    // 91 and used instead.
                    String pref_code = PrefsStore.getStringPref(activity, "country_code", "");

                    if (!TextUtils.isEmpty(pref_code)) {
                        binding.countryCodePicker.setDetectCountryWithAreaCode(false);
                        binding.countryCodePicker.setCountryForNameCode(pref_code);
                    } else {
                        String code_val = code_array[0];
                        code_val = code_val.replace("+", "");
                        code_val = code_val.replace(" ", "");
                        binding.countryCodePicker.setCountryForPhoneCode(Integer.parseInt(code_val));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }

        }

        // Registering after setText lets the picker read the restored number. The country listener
        // is attached last, so the setCountryFor calls above do not fire onCountryChanged.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.passwordInput);
        attachTextWatchers(binding.nameInput, binding.emailInput, binding.phoneInput, binding.passwordInput);
        binding.countryCodePicker.setOnCountryChangeListener(() -> onCountryChanged());
    }

    private void onCountryChanged() {

        binding.actionBar.saveButton.setVisibility(View.VISIBLE);
        binding.errorText.setText(binding.countryCodePicker.getSelectedCountryCodeWithPlus());
    }

    /**
     * Checks run in order, and the first failure shows its toast and stops. The mobile check uses
     * the picker's national number, not the raw text.
     */
    private void submitProfile() {
        if (!activity.isNetworkAvailable())
            return;
        if (TextUtils.isEmpty(getFirstName())) {
            activity.showToast("Please Enter First Name");
            return;
        }
        if (TextUtils.isEmpty(getLastName())) {
            activity.showToast("Please Enter Last Name");
            return;
        }
        if (TextUtils.isEmpty(getEmail())) {
            activity.showToast("Please Enter Email");
            return;
        }

        if (!activity.isValidEmail(getEmail())) {
            activity.showToast("Invalid Email");
            return;
        }

        if (TextUtils.isEmpty(getMobile())) {
            activity.showToast("Please Enter Mobile");
            return;
        }

        binding.actionBar.progressBar.setVisibility(View.VISIBLE);
        binding.actionBar.saveButton.setVisibility(View.INVISIBLE);

        activity.touchBlocked = true;

        Map<String, String> params = new HashMap<String, String>();
        params.put("first_name", getFirstName());
        params.put("last_name", getLastName());
        params.put("email", getEmail());
        params.put("contactNo", getMobile());
        params.put("mobile_prefix", getCountryCode());


        ApiRequest apiRequest = new ApiRequest();
        apiRequest.execute(this, activity, "updateProfile", true, params);

    }

    /**
     * Any reply counts as a successful update, since updateProfile is the only request sent here.
     * The profile is rebuilt from the form, not from the response.
     */
    @Override
    public void logEvent(String response, String requestName, String message, String statusCode) {

        String code = binding.countryCodePicker.getSelectedCountryNameCode();
        PrefsStore.putStringPref(activity, "country_code", code);

        binding. actionBar.progressBar.setVisibility(View.GONE);
        binding. actionBar.saveButton.setVisibility(View.VISIBLE);
        activity.touchBlocked = false;

        activity.showToast(message);
        profile.firstName = getFirstName();
        profile.lastName = getLastName();
        profile.email = getEmail();
        // For "+91" and "9876543210" this stores "+91.9876543210", the shape initViews splits.
        profile.contactNo = getCountryCode() + "." + getMobile();
        PrefsStore.saveProfile(activity, profile);
        activity.onBackPressed();
    }

    /**
     * Only the busy state is undone; the form keeps the user's edits and the cached profile is
     * unchanged.
     */
    @Override
    public void logError(Throwable error, String endPoint, String responseCode) {
        binding. actionBar.progressBar.setVisibility(View.GONE);
        binding. actionBar.saveButton.setVisibility(View.VISIBLE);
        activity.touchBlocked = false;
    }

    public String getEmail() {
        return binding. phoneInput.getText().toString().trim();
    }

    public String getFirstName() {
        return binding. nameInput.getText().toString().trim();
    }


    public String getLastName() {
        return binding. emailInput.getText().toString().trim();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                activity.onBackPressed();
                break;
            case R.id.tv_changepassword:
                activity.openScreen(UpdatePasswordActivity.class);
                break;
            case R.id.tv_save:
                submitProfile();
                break;

        }
    }
}
