/*
 * Shows the how-it-works screen from activity_how_it_works, passing its AbstractArrowRowBinding to
 * PostJobPromptViewModel.
 */
package com.torviro.ui.clientprofile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AbstractArrowRowBinding;
import com.torviro.ui.BaseActivity;

public class HowItWorksActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        AbstractArrowRowBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_how_it_works);
        new PostJobPromptViewModel(Task24Application.getInstance(), binding, this);
    }

}
