/*
 * Lays out the gig detail screen with data binding and hands the binding and this activity to
 * GigDetailViewModel, which reads the extras and finishes the activity if the gig is missing.
 */
package com.torviro.ui.home;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.GigDetailBinding;
import com.torviro.ui.BaseActivity;

/**
 * A gig's detail, started from the gig lists with the extras projectsDetail (ExpertGigDetail),
 * gigID, gigType and selectedPos.
 */
public class GigDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GigDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_gig_detail);
        new GigDetailViewModel(Task24Application.getInstance(), binding, this);
    }
}
