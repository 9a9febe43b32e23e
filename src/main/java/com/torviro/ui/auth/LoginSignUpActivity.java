/*
 * Inflates the phone sign-up layout and constructs LoginSignUpViewModel with the application, the
 * binding and this activity. The view model wires every control, and the activity keeps no
 * reference to it.
 */
package com.torviro.ui.auth;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.PhoneSignupBaseBinding;
import com.torviro.ui.BaseActivity;

/**
 * Log in or sign up with a phone number and the code sent to it; the backend signs a new number
 * up. The caller's extra "from login" tells which the user asked for.
 */
public class LoginSignUpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhoneSignupBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_signup);
        new LoginSignUpViewModel(Task24Application.getInstance(), binding, this);
    }
}
