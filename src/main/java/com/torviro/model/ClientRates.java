/*
 * Parses the budget-range list with Gson; label turns one range into its display text.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.util.List;

/**
 * The budget ranges a job post offers to pick from (getClientRates).
 */
public class ClientRates {
    public List<Data> data;

    public static ClientRates getClientRates(String json) {
        return new Gson().fromJson(json, ClientRates.class);
    }

    public static class Data {
        public int id;
        public String rangeFrom;
        public String rangeTo;

        /** "$10 - $50 USD", or "$500+ USD" for an open range. */
        public String label() {
            // Only rangeTo is checked; both values are inserted exactly as the server sent the
            // strings, without any number formatting.
            return rangeTo != null ? String.format("$%s - $%s USD", rangeFrom, rangeTo) : String.format("$%s+ USD", rangeFrom);
        }
    }
}
