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

/**
 * Hosts the project status layout, and its view model is released when a new view replaces it or when
 * the fragment itself is destroyed.
 */
public class ProjectStatusFragment extends BaseFragment {

    private ProjectStatusViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProfileBaseBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_status, container, false);
        // A new view model is built for each created view, bound to the application and this
        // fragment.
        if (viewModel != null) {
            viewModel.release();
        }
        viewModel = new ProjectStatusViewModel(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

    /** The host loaded the project again. Call it only after onCreateView. */
    public void refresh() {
        viewModel.showProject();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.release();
    }
}
