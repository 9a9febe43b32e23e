/*
 * Shows the reviews a freelancer has received. It inflates the shimmer-and-list layout, builds
 * ClientReviewsViewModel and asks it for page 1 at once. Later pages are requested by the view
 * model's own scroll listener.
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

public class ClientReviewsFragment extends BaseFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ShimmerPairBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reviews_profile, container, false);
        ClientReviewsViewModel viewModel = new ClientReviewsViewModel(Task24Application.getInstance(), binding, this);
        // Requesting page 1 also starts the loading shimmer, because showLoading acts only on the
        // first page.
        viewModel.loadPage(1);
        return binding.getRoot();
    }
}
