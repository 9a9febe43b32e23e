/*
 * Only sets the layout and hands the binding and this activity to WithdrawBalanceViewModel, which
 * reads the amount and decides what follows. The activity keeps no reference to it.
 */
package com.torviro.ui.balance;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AbstractAddPaypalBinding;
import com.torviro.ui.BaseActivity;

/**
 * Asks how much of the available balance (extra available_balance) to withdraw; the checks and
 * the next step are in WithdrawBalanceViewModel.
 */
public class WithdrawBalanceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding type must match the one generated for activity_withdraw_balance, or this
        // assignment fails.
        AbstractAddPaypalBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_balance);
        // Kept alive by the click listeners it sets on the binding.
        new WithdrawBalanceViewModel(Task24Application.getInstance(), binding, this);
    }
}
