package com.torviro.model;

import com.google.gson.Gson;

import java.util.List;

/**
 * A page of the reviews clients left a freelancer (getAgentReview).
 */
public class ClientReviews {
    public List<Data> data;

    public static ClientReviews getClientReviews(String json) {
        return new Gson().fromJson(json, ClientReviews.class);
    }

    public static class Data {
        public String title;
        public String comment;
        public Double rate;
        public String timestamp;
    }
}
