/*
 * Hosts the hired-gigs list. onCreateView inflates the shimmer list layout and builds a
 * HiredGigViewModel on it, onResume reloads the list from page one, and search forwards a category
 * and text to the view model.
 */
package com.torviro.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.fragment.BaseFragment;
import com.torviro.binding.ShimmerListBinding3;

public class HireGigFragment extends BaseFragment {

    HiredGigViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ShimmerListBinding3 binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_all_gig, container, false);
        viewModel = new HiredGigViewModel(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.refresh();
    }

    public void search(int categoryId, String searchTerm) {
        // The view model is null until onCreateView runs, so a search requested before the view
        // exists is dropped.
        if (viewModel != null)
            viewModel.search(categoryId, searchTerm);
    }
}
