/*
 * Hosts the all-gigs list by inflating the shimmer list layout and handing its binding and this
 * fragment to an AllGigsViewModel, which does all loading and rendering. The list is rebuilt from
 * page one on every resume. Outside callers reach the view model through search, which ignores
 * calls made before onCreateView has created it.
 */
package com.torviro.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ShimmerListBinding3;
import com.torviro.fragment.BaseFragment;

public class AllGigFragment2 extends BaseFragment {

    AllGigsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        ShimmerListBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_gig,
                container, false);

        viewModel = new AllGigsViewModel(Task24Application.getInstance(), binding, this);

        return binding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.reload();
    }



    public void search(int categoryId, String searchText) {
        if (viewModel != null) {
            viewModel.search(categoryId, searchText);
        }
    }



}
