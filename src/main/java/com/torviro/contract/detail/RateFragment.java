/*
 * Inflates the project rating layout and drives it with a ProjectDetailsViewModel built from the
 * binding, the application instance and this fragment; activity results and refresh requests are
 * forwarded to that model, so both need onCreateView to have run first.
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

public class RateFragment extends BaseFragment {

    private ProjectDetailsViewModel viewModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RatingBaseBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_project_rate, container, false);
        // A new model is made on each view creation, replacing any earlier one, so later results
        // and refreshes go to the model bound to the current view.
        viewModel = new ProjectDetailsViewModel(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

    /**
     * Public hook that lets other code make the model reload.
     */
    public void refresh() {
        viewModel.reload();
    }
}
