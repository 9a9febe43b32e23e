/*
 * Shows the payment verification screen from activity_verify_payment, backed by PaypalViewModel,
 * and passes every activity result on to that view model.
 */
package com.torviro.ui.clientprofile;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.PaymentBaseBinding;
import com.torviro.ui.BaseActivity;

public class VerifyPaymentActivity extends BaseActivity {

    private PaypalViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        PaymentBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_payment);
        presenter = new PaypalViewModel(Task24Application.getInstance(), binding, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Called after super with every result, unfiltered, so the view model decides which
        // request codes it handles.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
