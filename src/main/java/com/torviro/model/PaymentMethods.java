/*
 * Parses the payment options with Gson and picks out the gateway that stands behind the bank-card
 * option.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * The payment options the server offers (getPaymentMethod): each with its name ("PayPal", "Bank
 * Card" ...), whether it is active ("1"), and for "Bank Card" the gateway behind it ("Stripe" or
 * another).
 */
public class PaymentMethods implements Serializable {
    public List<PaymentMethod> paymentMethod;

    public static PaymentMethods gePaymentMethodInfo(String json) {
        return new Gson().fromJson(json, PaymentMethods.class);
    }

    /** The gateway behind "Bank Card" ("Stripe" or another), or null when there is none. */
    public String bankCardGateway() {
        // Every row is scanned, so when several rows are named "Bank Card" the last one with a
        // gateway wins.
        String gateway = null;
        if (paymentMethod != null) {
            for (PaymentMethod method : paymentMethod) {
                // The name match is exact and case-sensitive; a row named "bank card", or one
                // whose gateway is null, is ignored.
                if ("Bank Card".equals(method.name) && method.paymentMethod != null) {
                    gateway = method.paymentMethod;
                }
            }
        }
        return gateway;
    }

    public static class PaymentMethod implements Serializable {
        public String name;
        public String active;
        public String paymentMethod;
    }
}
