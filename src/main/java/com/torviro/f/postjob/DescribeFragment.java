/*
 * Hosts the job description step. The binding and its view model are created only once, so a later
 * onCreateView, such as on return from the back stack, gives back the same view with the typed
 * text intact. Each resume reports this step's progress to the host activity.
 */
package com.torviro.f.postjob;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.EditFieldBinding;
import com.torviro.fragment.BaseFragment;

public class DescribeFragment extends BaseFragment {

    private EditFieldBinding binding;
    private DescribeViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding != null) {
            return binding.getRoot();
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_describe, container, false);
            viewModel = new DescribeViewModel(Task24Application.getInstance(), binding, this);
            return binding.getRoot();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.updateProgress();
    }
}
