/*
 * Builds and shows a dialog in the bottom-sheet theme as soon as it is constructed, and the caller
 * keeps no handle to it. The close image only dismisses it. The first and second rows dismiss it
 * and then call openLoginScreen with true and false respectively.
 */
package com.torviro.ui.auth;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AbstractImageListBinding;
import com.torviro.ui.BaseActivity;

/**
 * The prompt shown when a logged-out user asks for something that needs an account: log in or
 * sign up, each on LoginSignUpActivity.
 */
public class LoginDialog {

    public LoginDialog(BaseActivity activity) {
        Dialog dialog = new Dialog(activity, R.style.Theme_Design_Light_BottomSheetDialog);
        AbstractImageListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_signup_login, null, false);
        dialog.setContentView(binding.getRoot());
        binding.imageView.setOnClickListener(v -> dialog.dismiss());
        binding.firstLayout.setOnClickListener(v -> {
            dialog.dismiss();
            activity.openLoginScreen(true);
        });
        binding.secondLayout.setOnClickListener(v -> {
            dialog.dismiss();
            activity.openLoginScreen(false);
        });
        dialog.show();
    }
}
