/*
 * Hosts a list screen whose data-bound layout is handed to a SavedGigsViewModel; the view model is
 * created in onCreateView, reloaded on each resume and fed category filters from outside.
 */
package com.torviro.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.fragment.BaseFragment;
import com.torviro.binding.ShimmerListBinding3;

public class AllGigFragment extends BaseFragment {
    SavedGigsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ShimmerListBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_gig, container, false);
        viewModel = new SavedGigsViewModel(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view model was built in onCreateView, which runs before onResume, so it is set by
        // this point.
        viewModel.reload();
    }

    public void filterByCategory(int id, String name) {
        // Filter calls that arrive before onCreateView has run are dropped.
        if (viewModel != null) {
            viewModel.search(id, name);
        }
    }
}
