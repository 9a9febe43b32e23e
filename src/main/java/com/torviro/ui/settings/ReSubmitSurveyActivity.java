/*
 * Activity for resubmitting one survey. It binds the layout, creates ReSubmitSurveyViewModel, and
 * forwards activity results to it. On back press it reports RESULT_OK to the caller when the view
 * model marks the survey as submitted.
 */
package com.torviro.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AbstractProfileBinding;
import com.torviro.ui.BaseActivity;

public class ReSubmitSurveyActivity extends BaseActivity {
    private ReSubmitSurveyViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AbstractProfileBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_survey_submit);
        viewModel = new ReSubmitSurveyViewModel(Task24Application.getInstance(), binding, ReSubmitSurveyActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens started here go to the view model.
        viewModel.onSubmitResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        if (viewModel.isSubmitted) {
            // report the submission to the caller
            setResult(Activity.RESULT_OK, new Intent());
        }
        super.onBackPressed();
    }
}
