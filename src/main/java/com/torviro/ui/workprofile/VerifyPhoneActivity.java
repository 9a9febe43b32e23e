/*
 * Sets the phone sign-up layout and gives it to a PhoneVerificationViewModel, which does the
 * verification; the activity only creates it and forwards onResume.
 */
package com.torviro.ui.workprofile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.PhoneSignupBaseBinding;
import com.torviro.ui.BaseActivity;

/**
 * Verifies the profile's own phone number with a code sent to it (phone Auth), then tells the
 * server; started for result from the profile hub.
 */
public class VerifyPhoneActivity extends BaseActivity {

    private PhoneVerificationViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhoneSignupBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_signup);
        // Made with new rather than through a ViewModelProvider, so each onCreate, rotation
        // included, starts a fresh view model.
        viewModel = new PhoneVerificationViewModel(Task24Application.getInstance(), binding, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A send still pending when the screen went away is made again.
        viewModel.resendIfAllowed();
    }
}
