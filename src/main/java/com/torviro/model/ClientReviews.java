/*
 * Parses the review list with Gson; status and message come from GeneralModel, and each Data is
 * one review.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * What freelancers wrote of the signed-in client (getFeedbackOfClientReviews).
 */
public class ClientReviews extends GeneralModel {
    public List<Data> data;

    public static ClientReviews getClientReviews(String json) {
        return new Gson().fromJson(json, ClientReviews.class);
    }

    public static class Data implements Serializable {
        /** The project the review is about. */
        public String title;
        public String comment;
        /**
         * Null when a review has no rating, so it must be checked before unboxing.
         */
        public Double rate;
        public String timestamp;
    }
}
