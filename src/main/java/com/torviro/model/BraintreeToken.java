/*
 * Parses the token reply with Gson; status and message come from GeneralModel, and token stays
 * null when the reply lacks it.
 */
package com.torviro.model;

import com.google.gson.Gson;

/**
 * A Braintree client token the server generated for one payment flow (generateBraintreeToken).
 */
public class BraintreeToken extends GeneralModel {
    public String token;

    public static BraintreeToken getBraintreeToken(String json) {
        return new Gson().fromJson(json, BraintreeToken.class);
    }
}
