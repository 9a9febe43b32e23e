/*
 * Shows a static screen: onCreate inflates the layout with data binding and passes the binding to
 * a new AboutViewModel, while pressing back runs the default behaviour and then a right-side
 * transition.
 */
package com.torviro.ui.clientprofile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.LandingBaseBinding;
import com.torviro.ui.BaseActivity;

/**
 * Activity used to display static content of what we do
 */
public class WhatWeDoActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        animateRightTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LandingBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_what_we_do);
        // The view model is not kept in a field.
        new AboutViewModel(Task24Application.getInstance(), binding, this);

    }
}
