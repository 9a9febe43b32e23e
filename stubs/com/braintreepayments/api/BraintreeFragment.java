// Stand-in for Braintree's v3 client fragment (billing, not rebuilt): it holds the client token
// the server handed out and the listener that a PayPal flow reports its nonce to.
package com.braintreepayments.api;

import android.app.Activity;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;

public class BraintreeFragment {
    final Activity activity;
    final String authorization;
    PaymentMethodNonceCreatedListener nonceListener;

    private BraintreeFragment(Activity activity, String authorization) {
        this.activity = activity;
        this.authorization = authorization;
    }

    public static BraintreeFragment newInstance(Activity activity, String authorization) throws InvalidArgumentException {
        if (activity == null) {
            throw new InvalidArgumentException("Activity is null");
        }
        // Only null or empty text fails here; Braintree also rejects text that parses as no
        // tokenization key or client token.
        if (authorization == null || authorization.isEmpty()) {
            throw new InvalidArgumentException("Tokenization Key or client token was invalid.");
        }
        return new BraintreeFragment(activity, authorization);
    }

    public void addListener(PaymentMethodNonceCreatedListener listener) {
        nonceListener = listener;
    }
}
