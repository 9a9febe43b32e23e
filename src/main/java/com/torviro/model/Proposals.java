/*
 * Parses the proposals on a job post with Gson; each Data row is Serializable, so one row can be
 * passed whole to another screen.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * Freelancers' proposals on a job post; one of them is passed to the freelancer profile as the
 * extra user_data.
 */
public class Proposals {
    public List<Data> data;

    /** The proposals on a job post (getJobProposals). */
    public static Proposals getProposals(String json) {
        return new Gson().fromJson(json, Proposals.class);
    }

    public static class Data implements Serializable {
        public int jobPostId;
        public int profileId;
        public String username;
        public String img;
        /**
         * Boxed types keep null for freelancers with no reviews or no quoted amount; a screen must
         * check them before unboxing.
         */
        public Float aveRate;
        public Double totalReviews;
        public Double amount;
        public Integer deadlineValue;
        public String deadlineType;
        public String message;
        // Row state of the list, not sent by the backend.
        public boolean isShowProfileProgress;
    }
}
