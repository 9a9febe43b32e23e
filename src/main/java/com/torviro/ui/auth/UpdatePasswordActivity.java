/*
 * Inflates the password form layout and constructs ChangePasswordViewModel with the application,
 * the binding and this activity; the activity holds no state and keeps no reference to the view
 * model.
 */
package com.torviro.ui.auth;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AbstractEditFormBinding;
import com.torviro.ui.BaseActivity;

/**
 * Change password: old, new and confirmation; ChangePasswordViewModel checks and sends them.
 */
public class UpdatePasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AbstractEditFormBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_update_password);
        new ChangePasswordViewModel(Task24Application.getInstance(), binding, this);
    }
}
