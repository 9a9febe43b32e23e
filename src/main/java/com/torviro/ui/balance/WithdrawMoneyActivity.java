/*
 * Shows the requested amount, the available balance and what remains, then loads the saved methods
 * to find the PayPal account to pay to. The confirm button stays disabled until such an account is
 * found. Confirming sends the amount and that account's e-mail. Success returns to an existing
 * BalanceActivity and ends this screen, while an error restores the button so the client can
 * retry.
 */
package com.torviro.ui.balance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.FormActionBinding;
import com.torviro.model.BraintreeCard;
import com.torviro.ui.BaseActivity;
import com.torviro.network.ApiRequest;
import com.torviro.util.KeyboardUtils;

import java.util.HashMap;

/**
 * Confirms a withdrawal (extras available_balance and withdraw_amount) to the client's PayPal
 * account, the primary one or else the first, and sends it ("withdrawBalance"). The money is only
 * requested here; the server pays it out.
 */
public class WithdrawMoneyActivity extends BaseActivity implements View.OnClickListener {

    private FormActionBinding binding;
    private double withdrawAmount;
    private BraintreeCard.Data account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_money);

        // Both extras default to 0 when missing; the remaining line is balance minus amount, so
        // 150 and 40 show 110.
        double availableBalance = getIntent().getDoubleExtra("available_balance", 0.0);
        withdrawAmount = getIntent().getDoubleExtra("withdraw_amount", 0.0);
        binding.secondText.setText(KeyboardUtils.toDisplayText(KeyboardUtils.formatAmount(withdrawAmount)));
        binding.firstText.setText(KeyboardUtils.toDisplayText(KeyboardUtils.formatAmount(availableBalance)));
        binding.fourthText.setText(KeyboardUtils.toDisplayText(KeyboardUtils.formatAmount(availableBalance - withdrawAmount)));

        binding.iconImage.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        // Hidden and disabled until the account reply arrives, which keeps withdraw from running
        // without an account.
        binding.contentLayout.setVisibility(View.GONE);
        binding.actionButton.setEnabled(false);

        // Offline, nothing loads and the button stays disabled for the life of the screen.
        if (isNetworkAvailable()) {
            binding.progressBar.setVisibility(View.VISIBLE);
            new ApiRequest().execute(this, this, "getCardList", false, null);
        }
    }

    private void showAccount() {
        binding.progressBar.setVisibility(View.GONE);
        // With no PayPal account among the saved methods, the client is told to add one and the
        // details stay hidden.
        if (account == null) {
            binding.fifthText.setText(getString(R.string.add_paypal_to_withdraw));
            return;
        }
        binding.fifthText.setText(getString(R.string.withdraw_to));
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.thirdText.setText(account.paypal.provider);
        binding.extraText.setText(account.paypal.account);
        binding.actionButton.setEnabled(true);
    }

    private void withdraw() {
        if (!isNetworkAvailable()) {
            return;
        }
        // Blocks touches and swaps the button for the spinner so the same withdrawal is not sent
        // twice.
        touchBlocked = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.actionButton.setVisibility(View.INVISIBLE);
        HashMap<String, String> params = new HashMap<>();
        // The amount goes as Java's double text, for example 40.0, not as the formatted display
        // value.
        params.put("amount", String.valueOf(withdrawAmount));
        params.put("paypal_account", account.paypal.account);
        new ApiRequest().execute(this, this, "withdrawBalance", true, params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_withdraw:
                withdraw();
                break;
        }
    }

    @Override
    public void logEvent(String jsonResponse, String tag, String message, String code) {
        if (tag.equalsIgnoreCase("getCardList")) {
            BraintreeCard cards = BraintreeCard.getCards(jsonResponse);
            if (cards != null && cards.data != null) {
                for (BraintreeCard.Data data : cards.data) {
                    // The first PayPal entry is taken, then replaced by any entry marked primary,
                    // the last of those winning; cards are skipped. For PayPal A (not primary),
                    // card C and PayPal B (primary), B is used; with no primary entry, A is used.
                    if (data.paypal != null && (account == null || "1".equals(data.paypal.isPrimary))) {
                        account = data;
                    }
                }
            }
            showAccount();
        } else if (tag.equalsIgnoreCase("withdrawBalance")) {
            binding.progressBar.setVisibility(View.GONE);
            showToast(message);
            // Back to the balance, which reloads its amounts.
            Intent intent = new Intent(this, BalanceActivity.class);
            // Clear-top with single-top brings back the BalanceActivity already in the task and
            // drops the screens above it, instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            setResult(Activity.RESULT_OK);
            finish();
        }
        super.logEvent(jsonResponse, tag, message, code);
    }

    @Override
    public void logError(Throwable throwable, String tag, String message) {
        binding.progressBar.setVisibility(View.GONE);
        // Any failed request shows the button again; if the list itself failed, the button is
        // still disabled.
        binding.actionButton.setVisibility(View.VISIBLE);
        super.logError(throwable, tag, message);
    }
}
