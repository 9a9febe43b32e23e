/*
 * Fills the earn-money page from its host activity and shares the referral code on tap. The
 * constructor sets the header's click handler and then calls loadData, so the texts are in place
 * as soon as the view model exists. The share handler reads the code again rather than keeping a
 * copy.
 */
package com.torviro.ui.settings;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ProfileDetailBinding3;

/**
 * Earn money: the client's referral code and the discount a friend and the client get; tapping the
 * code shares it.
 */
class EarnMoneyViewModel extends AndroidViewModel {
    private final ProfileDetailBinding3 binding;
    private final EarnMoneyFragment fragment;

    EarnMoneyViewModel(Application application, ProfileDetailBinding3 binding, EarnMoneyFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        binding.headerLayout.setOnClickListener(this::onShareClick);
        loadData();
    }

    void loadData() {
        // The fragment's activity must be a GetDiscountActivity, or this cast throws
        // ClassCastException.
        String discount = ((GetDiscountActivity) fragment.activity).getDiscountValue();
        binding.titleText.setText(fragment.activity.getReferralCode());
        binding.labelOne.setText(fragment.getString(R.string.earn_discount, discount));
        // Both texts take the same discount string as their format argument.
        binding.labelTwo.setText(fragment.getString(R.string.earn_steps, discount));
    }

    private void onShareClick(View view) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The message holds the referral code and a store address built from the app's package
        // name, so it points to the build that is installed.
        send.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.share_discount_message,
                fragment.activity.getReferralCode(),
                "https://play.google.com/store/apps/details?id=" + fragment.activity.getPackageName()));
        fragment.startActivity(Intent.createChooser(send, fragment.getString(R.string.share_discount)));
    }
}
