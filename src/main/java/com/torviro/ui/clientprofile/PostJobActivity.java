/*
 * Hosts the job posting form backed by ProjectFormViewModel, forwarding step completion, budget
 * split changes, back presses and resume to it.
 */
package com.torviro.ui.clientprofile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AbstractIncludedRowBinding;
import com.torviro.ui.BaseActivity;

public class PostJobActivity extends BaseActivity {

    private ProjectFormViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        AbstractIncludedRowBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_post_job);
        presenter = new ProjectFormViewModel(Task24Application.getInstance(), binding, this);
    }

    public void onNextStep() {
        // Completing a step only hides the view model's progress indicator here.
        presenter.hideProgress();
    }

    public void onBudgetChanged(float splitWeight) {
        // The split weight is passed through unchanged for the view model to apply.
        presenter.setSplitWeight(splitWeight);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does only what handleBack does; the null
        // check covers a back press before the view model exists.
        if (presenter != null) presenter.handleBack();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.empty();
        }
    }
}
