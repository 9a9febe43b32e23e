/*
 * Hosts a deposit screen that hands nearly all payment logic to DepositFundsPresenter and exposes
 * the presenter's values through pass-through getters. Card input, card field updates, activity
 * results and resume are forwarded to the presenter; the amount setter writes into the presenter,
 * while total and fee live on the activity itself. Card details, the saved card list and the
 * current instance are static, so every instance of this activity sees the same values.
 */
package com.torviro.ui.clientprofile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.textview.CustomTextView;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AbstractPaymentMethodsBinding;
import com.torviro.model.BraintreeCard;
import com.torviro.model.ExpertGigDetail;
import com.torviro.model.ProjectByID;
import com.torviro.ui.BaseActivity;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;

public class DepositFundsActivityCopy extends BaseActivity {

    private DepositFundsPresenter presenter;
    public String paymentReference = null;
    /**
     * Reassigned on each onCreate, so it refers to the most recently created instance.
     */
    public static Activity currentInstance;
    /**
     * Static card fields are shared by all instances; a value set through one screen is seen by
     * the next.
     */
    public static String cardToken;
    public static String cardNumber;
    public static String cardHolder;
    public static String cardExpiry;
    public static ArrayList<BraintreeCard.Data> cards;
    public String note;

    /**
     * Public fields, also read and written through the getters and setters below; nothing in this
     * class computes them.
     */
    public double total, fee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before the presenter is built, so currentInstance already points here while the
        // presenter's constructor runs.
        currentInstance = this;

        AbstractPaymentMethodsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit_funds_copy);
        presenter = new DepositFundsPresenter(Task24Application.getInstance(), binding, this);
    }

    public void applyCardInput(String cardInput, int controlFlag) {
        // controlFlag is passed through unchanged; its meaning lies in the presenter.
        presenter.applyCardInput(cardInput, controlFlag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then every result is handed to the presenter without filtering by
        // request code.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }



    public boolean isPaymentEnabled() {
        return presenter.paymentEnabled;
    }

    /**
     * This and the other presenter-backed getters read the presenter on each call; nothing is
     * cached on the activity.
     */
    public double getBalance() {
        return presenter.getBalance();
    }

    public ExpertGigDetail getExpertGig() {
        return presenter.getExpertGig();
    }

    public CircularProgressBar getProgressBar() {
        return presenter.getProgressBar();
    }

    public ProjectByID getProject() {
        return presenter.getProject();
    }

    public void updateCardField(int cardFiled, String value) {
        presenter.updateCardField(cardFiled, value);
    }


    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public double getDiscount() {
        return presenter.getDiscount();
    }

    /**
     * Only the presenter's amount changes; total and fee on this activity stay as they were.
     */
    public void setAmount(double amount) {
        this.presenter.setAmount(amount);
    }

    public void onAmountChanged(double amount) {
    }

    public int getSelectedIndex() {
        return presenter.selectedIndex;
    }

    public Integer getMethodId() {
        // Returned as a boxed Integer, so callers get null whenever the presenter's field is null.
        return presenter.methodId;
    }

    public String getCardToken() {
        return presenter.getCardToken();
    }

    public double getAmountDue() {
        return presenter.getAmountDue();
    }

    public double getServiceFee() {
        return presenter.getServiceFee();
    }


    public double getTaxAmount() {
        return presenter.getTaxAmount();
    }

    public CustomTextView getAmountView() {
        return presenter.getAmountView();
    }

    public double getRawAmount() {
        return presenter.getRawAmount();
    }


}
