/*
 * Parses the saved-methods reply with Gson directly into this class, with one Data per card or
 * PayPal account. A PayPal entry carries its details in paypal, and a card carries them in
 * lastDigit, expDate and billingAddress. Every type is Serializable so the list can be passed
 * between screens.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * The saved payment methods of the client: cards (token or id, last digits, expiry, billing
 * address) and PayPal accounts (paypal), as the card list answers them.
 */
public class BraintreeCard implements Serializable {
    public List<Data> data;

    public static BraintreeCard getCards(String json) {
        // Unlike the unwrapping models, this maps the whole reply, so data is read from the
        // top-level key; a null or empty string returns null.
        return new Gson().fromJson(json, BraintreeCard.class);
    }

    public static class Data implements Serializable {
        public String id;
        public String token;
        public String lastDigit;
        // "MM/YY"
        public String expDate;
        /**
         * An int as the server sends it, while the primary flag of a PayPal account is a string.
         */
        public int isPrimary;
        // the primary mark as the list shows it before the server has answered
        public boolean localPrimary;
        public BillingAddress billingAddress;
        public Cardlist.Paypal paypal;
    }

    public static class BillingAddress implements Serializable {
        public String cardholderName;
        public String streetAddress;
        public String city;
        public String state;
        public String postalCode;
        // the ISO name code of the country
        public String country;
    }
}
