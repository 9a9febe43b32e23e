/*
 * Hosts a gig's rating panel: onCreateView inflates fragment_project_rate and hands the binding to
 * a new ProjectRateViewModel, and activity results and refresh requests are then forwarded to that
 * view model.
 */
package com.torviro.contract.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.RatingBaseBinding;
import com.torviro.fragment.BaseFragment;

public class ProjectRateFragment extends BaseFragment {
    private ProjectRateViewModel rateViewModel;

    /**
     * rateViewModel exists only after onCreateView, so a result or a refresh arriving earlier
     * would find it null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        rateViewModel.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RatingBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_rate, container, false);
        rateViewModel = new ProjectRateViewModel(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

    /**
     * Rebinds the panel from the host activity's current gig.
     */
    public void refresh() {
        rateViewModel.refresh();
    }
}
