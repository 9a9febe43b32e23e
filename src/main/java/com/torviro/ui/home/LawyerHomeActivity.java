/*
 * Hosts the lawyer home screen. onCreate binds activity_lawyer_home to a HomeViewModel, each
 * resume asks the model to load home data, and back presses go to exitOnDoubleBack instead of the
 * default back handling.
 */
package com.torviro.ui.home;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AbstractHireFreelancerBinding;
import com.torviro.ui.BaseActivity;

public class LawyerHomeActivity extends BaseActivity {
    private HomeViewModel viewModel;

    @Override
    public void onBackPressed() {
        exitOnDoubleBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AbstractHireFreelancerBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_lawyer_home);
        viewModel = new HomeViewModel(Task24Application.getInstance()
                , binding, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on the first resume too, so home data loads at start and again every time the
        // screen returns.
        viewModel.loadHomeData();
    }
}
