/*
 * Fragment that inflates the project payment layout, hands its binding to a
 * ProjectGigPaymentViewModel and forwards every activity result to that view model.
 */
package com.torviro.contract.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ProfileBaseBinding;
import com.torviro.fragment.BaseFragment;

public class ProjectPaymentFragment extends BaseFragment {

    /**
     * Assigned in onCreateView, so it is null for any result delivered before the view is created.
     */
    private ProjectGigPaymentViewModel viewModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super, so picker and edit results started from this fragment reach the
        // view model.
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProfileBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_payment_new, container, false);
        viewModel = new ProjectGigPaymentViewModel(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

}
