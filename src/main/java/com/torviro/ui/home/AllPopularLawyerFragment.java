/*
 * Hosts the popular list in a shimmer recycler layout and delegates loading, tab state and refresh
 * to an AllPopularLawyerViewModel built in onCreateView. Reloads are triggered when the fragment
 * is reported visible to the user, not on resume.
 */
package com.torviro.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ShimmerRecyclerBaseBinding;
import com.torviro.fragment.BaseFragment;

public class AllPopularLawyerFragment extends BaseFragment {

    private AllPopularLawyerViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        ShimmerRecyclerBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_popular_lawyer,
                container, false);

        viewModel = new AllPopularLawyerViewModel(Task24Application.getInstance(), binding, this);

        return binding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Calls the view model directly, so it must not run before onCreateView.
     */
    public void setTabState(boolean selected, int position) {
        viewModel.setTabState(selected, position);
    }

    public void refresh() {
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    /**
     * Visibility hints can arrive before the view exists, so the reload is skipped while viewModel
     * is still null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (viewModel != null) {
                viewModel.reload();
            }
        }
    }
}
