// Stand-in for Braintree's PayPal flow (billing, not rebuilt). The real flow leaves the app for
// PayPal, where the user approves or cancels the billing agreement. Here the agreement is
// declined (cancelled: no nonce, as Braintree reports a cancel) unless a test's own call approves
// the next one; an approved agreement gives PayPal's sandbox nonce on the main thread.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;

public class PayPal {
    /** The nonce Braintree's sandbox gives for an approved PayPal billing agreement. */
    public static final String APPROVED_NONCE = "fake-paypal-billing-agreement-nonce";

    private static boolean approveNext;

    /** For tests: the user approves the next billing agreement. */
    public static void approveNextBillingAgreement() {
        approveNext = true;
    }

    public static void requestBillingAgreement(BraintreeFragment fragment, PayPalRequest request) {
        // The request is ignored here, while Braintree sends its locale and agreement description
        // on to PayPal.
        boolean approved = approveNext;
        approveNext = false;
        if (approved && fragment.nonceListener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    fragment.nonceListener.onPaymentMethodNonceCreated(new PaymentMethodNonce(APPROVED_NONCE)));
        }
    }
}
