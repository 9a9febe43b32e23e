/*
 * Lets a client verify a payment method, either through PayPal via Braintree or by adding a card.
 * Construction wires the clicks and fetches "getPaymentMethod", blocking touches until its reply
 * or error arrives; the reply shows or hides the PayPal row. Tapping PayPal requests a Braintree
 * token, which launches a billing agreement, and the returned nonce is posted as
 * "verifyPaypalPayment". Tapping the card row starts AddCardActivity with request code 9001, and a
 * RESULT_OK from it posts "addProfileVerification". Either verification reply finishes the
 * activity with RESULT_OK.
 */
package com.torviro.ui.clientprofile;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.PaymentBaseBinding;
import com.torviro.model.BraintreeToken;
import com.torviro.model.PaymentMethods;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;
import com.torviro.ui.addcard.AddCardActivity;

import java.util.HashMap;

public class PaypalViewModel extends AndroidViewModel implements View.OnClickListener, ApiLogger, PaymentMethodNonceCreatedListener {

    private PaymentBaseBinding binding;

    private BaseActivity activity;

    /**
     * Holds the Braintree nonce between onPaymentMethodNonceCreated and verifyNonce; that callback
     * is the only place it is set.
     */
    private String nonce;

    PaypalViewModel(Application application, PaymentBaseBinding paymentBaseBinding, BaseActivity activity) {
        super(application);
        binding = paymentBaseBinding;
        this.activity = activity;
        setupListeners();
    }

    private void requestPaymentMethods() {
        // Returning before touchBlocked is set keeps touches enabled when offline, since no reply
        // or error would arrive to clear it.
        if (!activity.isNetworkAvailable()) {
            return;
        }
        // The "getPaymentMethod" reply or its failure sets this back to false.
        activity.touchBlocked = true;
        new ApiRequest().execute(this,activity,
                "getPaymentMethod", false, null);
    }

    private void setupListeners() {
        binding.toolbarInclude.imgBack.setOnClickListener(this);
        binding.paypalLayout.setOnClickListener(this);
        binding.visaLayout.setOnClickListener(this);
        requestPaymentMethods();
    }

    private void addPaypalVerification() {
        if (!activity.isNetworkAvailable()) {
            return;
        }
        // Reached only from onActivityResult, after the card screen returns RESULT_OK for request
        // code 9001.
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("type", "3");
        new ApiRequest().execute(this,activity,
                "addProfileVerification", true, postParams);
    }

    /**
     * Sends the Braintree payment method nonce to the server for verification
     */
    private void verifyNonce() {
        if (!activity.isNetworkAvailable()) {
            return;
        }
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("nonce", nonce);
        new ApiRequest().execute(this,activity,
                "verifyPaypalPayment", true, postParams);
    }

    @Override
    public void logEvent(String response, String tag, String msg, String code) {
        // Every reply arrives here and is told apart by tag. Both verification tags end the flow
        // by finishing with RESULT_OK, while the token tag continues it.
        if (tag.equalsIgnoreCase("addProfileVerification")) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (tag.equalsIgnoreCase("generateBraintreeToken")) {
            BraintreeToken token = BraintreeToken.getBraintreeToken(response);
            // A reply without a token leaves the PayPal flow stopped, and Braintree is never
            // launched.
            if (token != null && token.token != null) {
                Log.e("TOKEN  ", "received");
                launchPayPal(token.token);
            }
        } else if (tag.equalsIgnoreCase("verifyPaypalPayment")) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (tag.equalsIgnoreCase("getPaymentMethod")) {
            activity.touchBlocked = false;
            // The catch below also covers a null result or list, and entries with a null name or
            // active field. A malformed reply therefore leaves the PayPal row as it was.
            PaymentMethods paymentMethods = PaymentMethods.gePaymentMethodInfo(response);
            try {
                if (paymentMethods.paymentMethod.size() > 0) {
                    for (int i = 0; i < paymentMethods.paymentMethod.size(); i++) {
                        // Only an entry named exactly "PayPal" counts. An active value of "1" (any
                        // case) shows the row and any other value hides it; if the list has
                        // duplicates, the last matching entry decides.
                        if (paymentMethods.paymentMethod.get(i).name.equals("PayPal")) {
                            if (paymentMethods.paymentMethod.get(i).active.equalsIgnoreCase("1")) {
                                binding.paypalLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.paypalLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void logError(Throwable error, String tag, String msg) {
        // A failed payment-method request must not leave the screen frozen.
        if (tag.equalsIgnoreCase("getPaymentMethod")) {
            activity.touchBlocked = false;
        }
    }

    /**
     * Starts the PayPal path; the token comes back through logEvent, which hands it to
     * launchPayPal.
     */
    public void requestToken() {
        new ApiRequest().execute(this,activity,
                "generateBraintreeToken", false, null);
    }

    public void launchPayPal(String token) {
        try {
            // If Braintree rejects the token with InvalidArgumentException, the catch prints the
            // stack trace and no billing agreement is requested.
            BraintreeFragment mBraintreeFragment = BraintreeFragment.newInstance(activity, token);
            // Registers this view model to receive the created payment method nonce
            mBraintreeFragment.addListener(this);
            PayPalRequest paypalRequest = new PayPalRequest();
            paypalRequest.localeCode("US");
            paypalRequest.billingAgreementDescription("Client Paypal Verification");
            PayPal.requestBillingAgreement(mBraintreeFragment, paypalRequest);
        } catch (InvalidArgumentException e) {
            e.printStackTrace();
        }
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the result code and request code 9001 must match, so a cancelled card screen or the
        // result of another request is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 9001) {
            addPaypalVerification();
        }
    }

    /*
    * BT Payment nonce callback
    * */
    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        // Send nonce to server
        nonce = paymentMethodNonce.getNonce();
        Log.e("NONCE ", "-------------- received");
        verifyNonce();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                activity.onBackPressed();
                break;
            case R.id.rl_paypal:
                requestToken();
                break;
            case R.id.rl_visa:
                // A card added here verifies the payment: its RESULT_OK comes back as 9001.
                Intent intent = new Intent(activity, AddCardActivity.class);
                intent.putExtra("add_card_key", 1);
                activity.startActivityForResult(intent, 9001);
                break;
        }
    }
}
