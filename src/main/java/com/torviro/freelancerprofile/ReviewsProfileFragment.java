/*
 * Uses the reviews layout to show a freelancer's portfolio. It builds PortfolioViewModel on the
 * inflated binding and starts loading every time the view is created.
 */
package com.torviro.freelancerprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ShimmerPairBaseBinding;
import com.torviro.fragment.BaseFragment;

public class ReviewsProfileFragment extends BaseFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ShimmerPairBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reviews_profile, container, false);
        PortfolioViewModel viewModel = new PortfolioViewModel(Task24Application.getInstance(), binding, this);
        // The constructor has already set the layout manager and started an empty item list, so
        // loading can begin straight away.
        viewModel.loadPortfolios();
        return binding.getRoot();
    }
}
