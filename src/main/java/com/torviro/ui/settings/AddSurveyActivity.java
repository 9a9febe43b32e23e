/*
 * Activity that inflates the add-survey layout through data binding and hands the binding and
 * itself to a new AddSurveyViewModel, which runs the screen from then on.
 */
package com.torviro.ui.settings;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ListFormBinding;
import com.torviro.ui.BaseActivity;

public class AddSurveyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListFormBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_survey);
        new AddSurveyViewModel(Task24Application.getInstance(), binding, AddSurveyActivity.this);

    }
}
