/*
 * Thin host for DepositFundsPresenter: it inflates fragment_deposit_funds, builds the presenter,
 * and forwards activity results, resume and each public action straight to it. It inflates a new
 * binding and presenter every time the view is created instead of caching them. The public methods
 * need onCreateView to have run first, since viewModel is assigned only there.
 */
package com.torviro.fragment.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ProposalFilterBaseBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.ui.clientprofile.DepositFundsPresenter;

public class DepositFundsFragment extends BaseFragment {

    private DepositFundsPresenter viewModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of activities started from this fragment reach the presenter after the base
        // class has handled them.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        ProposalFilterBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_deposit_funds, container, false);
        viewModel = new DepositFundsPresenter(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    public void onSubmitDeposit() {
        viewModel.submitDeposit();
    }

    public void onCancel() {
        viewModel.cancel();
    }

    public void onShowPaymentMethods() {
        viewModel.showPaymentMethods();
    }

    public void onShowCards() {
        viewModel.showCards();
    }

    public void onShowBankTransfer() {
        viewModel.showBankTransfer();
    }

    public void onShowWallet() {
        viewModel.showWallet();
    }

    /**
     * Passes the fee label, the fee and the total through unchanged.
     */
    public void onAmountChanged(String serviceFee, double fee, double total) {
        this.viewModel.onAmountChanged(serviceFee, fee, total);
    }

    public void onShowHistory() {
        viewModel.showHistory();
    }

    public void onShowFees() {
        viewModel.showFees();
    }
}
