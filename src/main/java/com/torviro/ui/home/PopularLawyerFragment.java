/*
 * Hosts the popular-lawyer list. onCreateView inflates the shimmer recycler layout and creates a
 * PopularLawyerViewModel, and the public methods pass binding requests, reloads and visibility on
 * to it.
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
import com.torviro.binding.ShimmerRecyclerBaseBinding;

public class PopularLawyerFragment extends BaseFragment {


    private PopularLawyerViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ShimmerRecyclerBaseBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_all_popular_lawyer, container, false);
        viewModel = new PopularLawyerViewModel(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Unlike reload, this does not check for a view model, so onCreateView must already have run.
     */
    public void updateLawyers(boolean isJobBoardEnable, int parentServiceId) {
        viewModel.bindLawyers(isJobBoardEnable, parentServiceId);
    }

    public void reload() {
        if (viewModel != null)
            viewModel.loadLawyers();
    }

    /**
     * The view model is told about visibility only when the page turns visible and onCreateView
     * has already created it; becoming hidden is not passed on.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (viewModel != null)
                viewModel.onVisible(true);
        }
    }
}
