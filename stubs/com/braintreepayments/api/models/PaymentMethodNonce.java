// Stand-in for Braintree's nonce (see PayPal): a one-time reference to an approved payment method
// that the server redeems.
package com.braintreepayments.api.models;

public class PaymentMethodNonce {
    private final String nonce;

    public PaymentMethodNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }
}
