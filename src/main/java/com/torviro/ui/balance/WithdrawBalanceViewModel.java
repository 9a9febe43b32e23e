/*
 * Drives the withdrawal amount screen. It reads the available balance passed to the activity and
 * shows it in the title, then checks the typed amount when the next button is pressed. An amount
 * outside 5 to 10000 gets a message; an amount in range clears the message and opens
 * WithdrawMoneyActivity. The constructor wires the listeners at once, so the binding and activity
 * must be ready when it runs.
 */
package com.torviro.ui.balance;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AbstractAddPaypalBinding;
import com.torviro.ui.BaseActivity;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PaymentConstants;

public class WithdrawBalanceViewModel extends AndroidViewModel implements View.OnClickListener, PaymentConstants {

    private AbstractAddPaypalBinding binding;
    private BaseActivity activity;
    /**
     * Taken from the "available_balance" extra; stays 0.0 when the intent or the extra is absent.
     */
    private double availableBalance;



    WithdrawBalanceViewModel(@NonNull Application application, AbstractAddPaypalBinding binding, BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        setupViews();
    }

    /**
     * Raw text of emailField, the input this screen parses as the amount.
     */
    private String getAmountText(){
        return binding.emailField.getText().toString();
    }

    /**
     * An empty field, or one that is no number ("." alone), counts as 0, so the minimum check
     * below rejects it instead of the parse failing.
     */
    private double getAmount(){
        if(!TextUtils.isEmpty(getAmountText())){
            try {
                return Double.parseDouble(getAmountText());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        return 0;
    }

    private void setupViews(){
        binding.backImage.setOnClickListener(this);
        binding.addButton.setOnClickListener(this);
        if(activity.getIntent()!=null)
            availableBalance = activity.getIntent().getDoubleExtra("available_balance",0.0);

        // Any exception while formatting the balance is printed and the title is left unset, so
        // construction still completes.
        try {
            binding.titleText.setText(KeyboardUtils.toDisplayText(KeyboardUtils.formatAmount(availableBalance)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                activity.onBackPressed();
                break;

            case R.id.btn_next:
                // Both bounds are inclusive: 5 and 10000 pass, while 4.99 and 10000.01 are
                // rejected. Each getAmount call parses the text again.
                if(getAmount() < 5){
                    binding.subtitleText.setText(activity.getString(R.string.minimum_amount_dol_five));
                }else if(getAmount() > 10000){
                    binding.subtitleText.setText(String.format("Maximum Amount %s", KeyboardUtils.formatAmount(10000.0)));
                } else{
                    binding.subtitleText.setText("");
                    Intent intent = new Intent(activity, WithdrawMoneyActivity.class);
                    intent.putExtra("available_balance", availableBalance);
                    // Sends the parsed double, not the raw text.
                    intent.putExtra("withdraw_amount", getAmount());
                    activity.startActivity(intent);
                }

                break;
        }
    }



}
