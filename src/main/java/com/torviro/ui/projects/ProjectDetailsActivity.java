/*
 * Hosts the project details tabs and delegates almost everything to a ProjectDetailsViewModel
 * created in onCreate. That covers loading state, the loaded project, the editable flag, tab
 * selection, activity results and resume handling. Other code reaches the view model through these
 * public methods, so each of them needs onCreate to have run.
 */
package com.torviro.ui.projects;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.TabsBinding;
import com.torviro.model.ProjectByID;
import com.torviro.ui.BaseActivity;

public class ProjectDetailsActivity extends BaseActivity {
    private ProjectDetailsViewModel viewModel;

    public void setLoading(boolean isLoading) {
        viewModel.setLoading(isLoading);
    }

    public ProjectByID getProject() {
        return viewModel.getProject();
    }

    public boolean isEditable() {
        // Reads the view model's field directly, not a getter.
        return viewModel.editable;
    }

    public void onTabSelected(int index) {
        viewModel.selectTab(index);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The superclass handles the result first, then every request code is forwarded to the
        // view model.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TabsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_project_details);
        viewModel = new ProjectDetailsViewModel(Task24Application.getInstance(), binding, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view model is notified on every resume, including the first one after onCreate.
        viewModel.onResume();
    }
}
