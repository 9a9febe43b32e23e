/*
 * Shows the user's profile completion percentage inside a sentence, with the number coloured red,
 * and opens ProfileInfoActivity when the content row is tapped. The content row and title are
 * hidden when the profile has no percentage data, or when the rounded total is exactly 100. The
 * row's click listener is attached in every case.
 */
package com.torviro.ui.partner;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.SurveySubmittedBinding;
import com.torviro.ui.BaseActivity;
import com.torviro.ui.clientprofile.ProfileInfoActivity;
import com.torviro.util.KeyboardUtils;

public class PartnerProfileActivity extends BaseActivity {
    SurveySubmittedBinding binding;

    private void setupViews() {
        binding.toolbarInclude.imgBack.setOnClickListener(this::onBackClicked);
        if (getProfile().percentage != null) {
            // Rounding decides completeness: 99.5 rounds to 100 and hides the prompt, while 99.4
            // rounds to 99 and keeps it.
            if (Math.round(getProfile().percentage.totalPercentage) == 100) {
                binding.contentLayout.setVisibility(View.INVISIBLE);
                binding.titleText.setVisibility(View.INVISIBLE);
            }
            // The same rounded text, such as "87%", is inserted into the sentence and also passed
            // as the substring to colour.
            String percent = Math.round(getProfile().percentage.totalPercentage) + "%";
            binding.statusText.setText(KeyboardUtils.getColoredText(this,
                    getString(R.string.gig_profile_is, percent),
                    percent, R.color.red));
        }
        else {
            binding.contentLayout.setVisibility(View.INVISIBLE);
            binding.titleText.setVisibility(View.INVISIBLE);
        }
        binding.contentLayout.setOnClickListener(this::onProfileInfoClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onProfileInfoClicked(View view) {
        openScreen(ProfileInfoActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_partner_profile);
        // The views are wired only after the binding has been created from the layout.
        setupViews();
    }
}
