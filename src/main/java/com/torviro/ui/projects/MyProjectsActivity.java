/*
 * Hosts the projects screen, creating a MyProjectsViewModel in onCreate and forwarding loader
 * visibility changes to it. setLoaderVisibility dereferences the view model, so it works only
 * after onCreate has run.
 */
package com.torviro.ui.projects;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.WorkProjectsBinding;
import com.torviro.ui.BaseActivity;

public class MyProjectsActivity extends BaseActivity {
    private MyProjectsViewModel viewModel;

    public void setLoaderVisibility(int visibility){
        viewModel.setLoaderVisibility(visibility);
    }

    @Override
    public void onBackPressed() {
        // Back presses go to exitOnDoubleBack instead of the default finish.
        exitOnDoubleBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WorkProjectsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_projects);
        viewModel = new MyProjectsViewModel(Task24Application.getInstance(), binding, this);
    }
}
