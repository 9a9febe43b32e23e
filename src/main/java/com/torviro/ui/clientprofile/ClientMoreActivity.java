/*
 * Hosts a profile screen whose ClientProfileViewModel exposes two observed values: a list of
 * partner questions, which opens PartnerActivity with that list under the "data" extra, and a
 * loading flag, which swaps the arrow image for a progress bar and keeps the screen on while
 * loading. The profile section is refreshed on every resume, and back presses use the double-back
 * exit.
 */
package com.torviro.ui.clientprofile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.FreelancerCardBinding;
import com.torviro.ui.BaseActivity;
import com.torviro.ui.partner.PartnerActivity;

import java.util.ArrayList;

public class ClientMoreActivity extends BaseActivity {

    private ClientProfileViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        FreelancerCardBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_client_more);

        presenter = new ClientProfileViewModel(Task24Application.getInstance(), binding, this);

        // Each question list the view model emits starts a new PartnerActivity carrying that list.
        presenter.getPartnerQuestions().observe(this, this::openPartnerScreen);

        presenter.getLoadingState().observe(this, (isLoading) -> {
            updateVisibility(binding, isLoading);
        });
    }

    private void openPartnerScreen(ArrayList questions) {

        Intent partnerIntent = new Intent(this, PartnerActivity.class);
        partnerIntent.putExtra("data", questions);
        startActivity(partnerIntent);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first, so the profile section is current after
        // returning from PartnerActivity or any other screen.
        presenter.refreshProfileSection();
    }

    @Override
    public void onBackPressed() {
        exitOnDoubleBack();
    }

    private void updateVisibility(FreelancerCardBinding binder, Boolean isLoading) {

        this.setKeepScreenOn(isLoading);

        // isLoading is unboxed here, so a null value would throw; the arrow goes INVISIBLE rather
        // than GONE so it keeps its space while the progress bar shows.
        if (isLoading) {
            binder.imageArrow.setVisibility(View.INVISIBLE);
            binder.progressBar.setVisibility(View.VISIBLE);
        } else {
            binder.imageArrow.setVisibility(View.VISIBLE);
            binder.progressBar.setVisibility(View.GONE);
        }
    }
}
