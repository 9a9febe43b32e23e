/*
 * Shows the milestone screen backed by ProjectPaymentViewModel; back runs the default handling and
 * then opens the main screen with index 3.
 */
package com.torviro.ui.clientprofile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.MilestoneScreenBaseBinding;
import com.torviro.ui.BaseActivity;

public class MilestoneActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        MilestoneScreenBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_milestone);
        new ProjectPaymentViewModel(Task24Application.getInstance(), binding, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, matching the review screens that also return to the main
        // screen with index 3.
        openMainScreen(3);
    }

}
