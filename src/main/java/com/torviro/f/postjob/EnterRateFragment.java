/*
 * Hosts the budget step. The binding and its view model are built once and reused on later
 * onCreateView calls, so the chosen amount survives a return from the back stack. Each resume
 * reports this step's progress to the host activity.
 */
package com.torviro.f.postjob;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.SeekbarFilterBaseBinding;
import com.torviro.fragment.BaseFragment;

public class EnterRateFragment extends BaseFragment {
    private SeekbarFilterBaseBinding binding;
    private EnterRateViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding != null) {
            return binding.getRoot();
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_rate, container, false);
            viewModel = new EnterRateViewModel(Task24Application.getInstance(), binding, this);
            return binding.getRoot();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.updateProgress();
    }
}
