/*
 * Inflates the earn-money layout through data binding and gives the binding, the application
 * instance and this fragment to a view model that drives the screen. refresh asks that model to
 * reload its data.
 */
package com.torviro.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.fragment.BaseFragment;
import com.torviro.binding.ProfileDetailBinding3;

public class EarnMoneyFragment extends BaseFragment {
    private EarnMoneyViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProfileDetailBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_earn_money, container, false);
        viewModel = new EarnMoneyViewModel(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

    /**
     * Does nothing until onCreateView has run, because viewModel stays null before then.
     */
    void refresh() {
        if (viewModel != null) {
            viewModel.loadData();
        }
    }
}
