/*
 * Builds the balance-history screen: it inflates the shimmer-and-refresh layout and hands the
 * binding to a presenter that fills it with deposit rows.
 */
package com.torviro.ui.balance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ShimmerRefreshBinding;
import com.torviro.fragment.BaseFragment;

public class BalanceHistoryFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ShimmerRefreshBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_balance_history, container, false);
        // The presenter is not stored here; the refresh and scroll listeners it registers on the
        // binding's views keep it reachable.
        new BalanceHistoryPresenter(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

}
