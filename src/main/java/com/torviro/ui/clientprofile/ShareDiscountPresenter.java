/*
 * Puts the client's referral code into the screen title. The button shares a plain-text message,
 * holding the code and a store link built from the app's package name, through the system share
 * chooser.
 */
package com.torviro.ui.clientprofile;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ButtonBinding;
import com.torviro.ui.BaseActivity;

/**
 * Share and get a discount: the client's referral code, shared through the apps the device offers.
 */
class ShareDiscountPresenter extends AndroidViewModel {

    ShareDiscountPresenter(Application application, ButtonBinding binding, BaseActivity activity) {
        super(application);
        // The code is read once here, and the title and every later share all use this same value.
        String code = activity.getReferralCode();
        binding.titleText.setText(activity.getString(R.string.share_discount_text, code));
        binding.includedLayout.imgBack.setOnClickListener((View v) -> activity.onBackPressed());
        binding.submitButton.setOnClickListener((View v) -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_discount_message, code,
                    "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
            // The chooser makes the user pick the target app on each share instead of using a
            // saved default.
            activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_discount)));
        });
    }
}
