/*
 * Inflates the balance deposit layout as a RefreshListBinding and hands the binding, the
 * application instance and this fragment to a BalanceDepositPresenter, which sets up the screen;
 * the fragment keeps no state of its own.
 */
package com.torviro.ui.balance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.RefreshListBinding;
import com.torviro.fragment.BaseFragment;

public class BalanceDepositFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        RefreshListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_balance_deposit, container, false);
        // No reference to the presenter is kept, so the fragment cannot call it again after this
        // point.
        new BalanceDepositPresenter(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

}
