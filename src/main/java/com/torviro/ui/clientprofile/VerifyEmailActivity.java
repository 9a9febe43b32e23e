/*
 * Shows the email verification screen backed by EmailViewModel, checks on each resume whether it
 * should finish, and animates a right transition on back.
 */
package com.torviro.ui.clientprofile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.OtpBaseBinding;
import com.torviro.ui.BaseActivity;

public class VerifyEmailActivity extends BaseActivity {

    private EmailViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OtpBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_email_verify);
        presenter = new EmailViewModel(Task24Application.getInstance(), binding, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the check repeats each time the user returns to this screen.
        presenter.finishIfSent();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        animateRightTransition();
    }

}
