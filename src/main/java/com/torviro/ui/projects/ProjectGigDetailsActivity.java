/*
 * Hosts a gig's detail tabs and delegates to a ProjectGigDetailsViewModel created in onCreate. It
 * exposes that view model's gig name, gig, loading state, editable flag, refund check and tab
 * selection to other code through this activity. It also forwards activity results and resume
 * events. Each public method needs onCreate to have run first.
 */
package com.torviro.ui.projects;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.TabsBinding;
import com.torviro.model.ProjectGigByID;
import com.torviro.ui.BaseActivity;

public class ProjectGigDetailsActivity extends BaseActivity {
    private ProjectGigDetailsViewModel viewModel;

    public String getGigName(){
        // The gig name and the editable flag are read straight from view model fields, so they
        // show whatever the view model has stored at the time of the call.
        return viewModel.gigName;
    }

    public ProjectGigByID getGig() {
        return viewModel.getGig();
    }

    public void setLoading(boolean isLoading) {
        viewModel.setLoading(isLoading);
    }

    public boolean isEditable() {
        return viewModel.editable;
    }

    /** Whether the client can still ask for the gig's money back. */
    public boolean canRequestRefund() {
        return viewModel.canRequestRefund();
    }

    public void onTabSelected(int index) {
        viewModel.selectTab(index);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the same layout as ProjectDetailsActivity, so both screens share one tab
        // structure.
        TabsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_project_details);
        viewModel = new ProjectGigDetailsViewModel(Task24Application.getInstance(), binding, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, including the first one after onCreate.
        viewModel.onResume();
    }
}
