/*
 * Inflates fragment_contract_detail and hands its binding and this fragment to a
 * ContractAttachmentViewModel. Every activity result is then forwarded to that view model. A new
 * view model is made on each onCreateView, replacing the one before.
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
import com.torviro.binding.AbstractJobDetailBinding;
import com.torviro.fragment.BaseFragment;

/**
 * The gig details page of a gig project: what was ordered, the client's brief and files. Results of
 * the pickers and of the brief's editor reach its view model.
 */
public class ContractDetailFragment extends BaseFragment {
    private ContractAttachmentViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AbstractJobDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contract_detail, container, false);
        viewModel = new ContractAttachmentViewModel(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that arrives before the view is created has no view model to receive it and is
        // dropped.
        if (viewModel != null) {
            viewModel.handleActivityResult(requestCode, resultCode, data);
        }
    }
}
