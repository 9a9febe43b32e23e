/*
 * Shows a freelancer's skills tab. It inflates the two-list layout, hands it to
 * FreelancerSkillsViewModel and asks that view model to load the skills at once. A new view model
 * is made each time the view is created, so nothing carries over between creations.
 */
package com.torviro.freelancerprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.DualListBinding;
import com.torviro.fragment.BaseFragment;

public class SkillProfileFragment extends BaseFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        DualListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_skill_profile, container, false);
        FreelancerSkillsViewModel viewModel = new FreelancerSkillsViewModel(Task24Application.getInstance(), binding, this);
        viewModel.loadSkills();
        return binding.getRoot();
    }
}
