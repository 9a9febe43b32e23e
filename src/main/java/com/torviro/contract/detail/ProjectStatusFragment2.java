/*
 * Shows a gig's status panel by inflating fragment_project_status and handing the binding to a
 * ProjectStatusViewModel2, which refresh asks to show the gig again and onDestroy tells to clear.
 */
package com.torviro.contract.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ProfileBaseBinding3;
import com.torviro.fragment.BaseFragment;

public class ProjectStatusFragment2 extends BaseFragment {
    private ProjectStatusViewModel2 statusViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProfileBaseBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_status, container, false);
        statusViewModel = new ProjectStatusViewModel2(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

    /** The host loaded the gig project again. Call it only after onCreateView. */
    public void refresh() {
        statusViewModel.showGig();
    }

    /**
     * clear runs after the base onDestroy and expects onCreateView to have created the view model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        statusViewModel.clear();
    }
}
