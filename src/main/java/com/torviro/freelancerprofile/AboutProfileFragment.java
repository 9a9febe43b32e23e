/*
 * Shows the about tab of a freelancer profile. It inflates the layout and builds
 * AboutProfileViewModel, which fills the views during construction. No field here holds the view
 * model, but it stays reachable as the row binder of the list adapter it installs.
 */
package com.torviro.freelancerprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.DescriptionListBinding;
import com.torviro.fragment.BaseFragment;

public class AboutProfileFragment extends BaseFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        DescriptionListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_profile, container, false);
        new AboutProfileViewModel(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }
}
