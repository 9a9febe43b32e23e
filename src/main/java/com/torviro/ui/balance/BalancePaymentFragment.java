/*
 * Hosts the balance payment screen. It inflates a shimmer list layout and keeps its
 * PaymentPresenter in a field, so activity results and release requests can reach the presenter
 * later.
 */
package com.torviro.ui.balance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ShimmerListBinding;
import com.torviro.fragment.BaseFragment;

public class BalancePaymentFragment extends BaseFragment {

    private PaymentPresenter presenter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is forwarded to the presenter after the base class has handled it.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ShimmerListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_balance_payment, container, false);
        presenter = new PaymentPresenter(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

    /**
     * Lets the owner release the presenter; it does nothing if onCreateView has not yet created
     * one.
     */
    void releasePresenter() {
        if (presenter != null)
            presenter.release();
    }
}
