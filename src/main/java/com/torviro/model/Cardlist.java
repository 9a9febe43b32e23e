/*
 * Groups nested types of the card list; Paypal is the type of BraintreeCard.Data.paypal, and its
 * string flags must be compared as strings, not as numbers.
 */
package com.torviro.model;

import java.io.Serializable;

/**
 * Parts of a card-list entry.
 */
public class Cardlist {

    /** A PayPal account: isPrimary and verified are "1" or "0". */
    public static class Paypal implements Serializable {
        public String account;
        public String provider;
        public String isPrimary;
        public String verified;
    }
}
