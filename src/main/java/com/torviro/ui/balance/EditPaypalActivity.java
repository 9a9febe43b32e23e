/*
 * Loads the chosen PayPal account's e-mail into a field. On save it checks the address, posts it
 * with the account's id, and once the server confirms, closes with RESULT_OK so the screen that
 * started this one can refresh. Nothing is sent without accountData, since its id names the
 * account to change.
 */
package com.torviro.ui.balance;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.BaseLayoutBinding;
import com.torviro.model.BraintreeCard;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;

import java.util.HashMap;

/**
 * Changes the e-mail of a saved PayPal account (extra accountData), the account withdrawals are
 * paid to ("editPaypal").
 */
public class EditPaypalActivity extends BaseActivity implements View.OnClickListener {

    private BaseLayoutBinding binding;
    private BraintreeCard.Data accountData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_paypal);
        // May be null when the extra is missing; the field then starts empty and saving does
        // nothing beyond the e-mail check.
        accountData = (BraintreeCard.Data) getIntent().getSerializableExtra("accountData");
        if (accountData != null && accountData.paypal != null) {
            binding.etPaypalEmail.setText(accountData.paypal.account);
        }
        binding.imgBack.setOnClickListener(this);
        binding.btnAddPaypal.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_add_paypal:
                String email = binding.etPaypalEmail.getText().toString().trim();
                // The address is checked before the network, so a malformed e-mail never reaches
                // the server.
                if (!isValidEmail(email)) {
                    showMessage(getString(R.string.enter_valid_email));
                } else if (accountData != null && isNetworkAvailable()) {
                    // Touches stay blocked while the request runs, so a second tap cannot send a
                    // duplicate edit.
                    touchBlocked = true;
                    HashMap<String, String> params = new HashMap<>();
                    params.put("paypal_id", accountData.id);
                    params.put("account", email);
                    new ApiRequest().execute(this, this, "editPaypal", true, params);
                }
                break;
        }
    }

    @Override
    public void logEvent(String jsonResponse, String tag, String message, String code) {
        // The tag check keeps replies to other requests from closing the screen; the base class
        // still gets every reply afterwards.
        if (tag.equalsIgnoreCase("editPaypal")) {
            showToast(message);
            setResult(Activity.RESULT_OK);
            finish();
        }
        super.logEvent(jsonResponse, tag, message, code);
    }
}
