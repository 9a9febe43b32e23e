/*
 * Shows a review screen and, on back, runs the default back handling before opening the main
 * screen with index 3.
 */
package com.torviro.ui.clientprofile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.QuestionsBinding;
import com.torviro.ui.BaseActivity;

/**
 * Gig review screen. It reuses the client review layout, driven by ClientReviewViewModel.
 */
public class ClientGigReviewActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Called after super.onBackPressed, so navigation to the main screen is requested once the
        // default back handling has run.
        openMainScreen(3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        QuestionsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_client_review);
        new ClientReviewViewModel(Task24Application.getInstance(), binding, this);
    }

}
