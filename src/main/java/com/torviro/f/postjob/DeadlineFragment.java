/*
 * Hosts DeadlineViewModel on the fragment_deadline layout, reusing the first binding and presenter
 * when the view is recreated. It calls updateProgress on every resume so the activity's progress
 * matches this step.
 */
package com.torviro.f.postjob;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ItemBaseBinding;
import com.torviro.fragment.BaseFragment;

public class DeadlineFragment extends BaseFragment {

    private ItemBaseBinding binding;
    private DeadlineViewModel presenter;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        if (binding != null) {
            return binding.getRoot();
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_deadline, container, false);
        presenter = new DeadlineViewModel(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including on return from a later step.
        presenter.updateProgress();
    }
}
