/*
 * Parses one gig order from the "data" object of the reply, with its own nested holders for
 * reviews, the freelancer and custom packages; these mirror ProjectByID's but are separate types,
 * and Address here uses "country" rather than "countryName".
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * One gig order (a gig project) with what its screens show: the gig and the package or custom
 * packages bought, its state, the client's brief and files, the freelancer and the two reviews.
 */
public class ProjectGigByID implements Serializable {
    /**
     * Most ids are boxed, so keys the reply leaves out read as null instead of 0.
     */
    public Integer id;
    public Integer gigID;
    public String gigTitle;
    public String gigDescription;
    /** "1" for a custom gig, "2" for a gig sold in packages. */
    public String gigType;
    /**
     * totalPrice is boxed and can be null, but minPrice is a primitive and reads 0 when missing.
     */
    public Double totalPrice;
    public double minPrice;
    /** 1 waiting for the deposit, 2 and 8 delivered, 3 and 7 in progress, 4 closed, 5 cancelled, 9 refunded. */
    public Integer gigStateID;
    public String status;
    public String orderTimestamp;
    /** The refund asked for, if any. */
    public Integer grId;
    public Integer clientRateId;
    public String deliveryTitle;
    public String deadlineType;
    public String deadlineValue;
    public int revisions;
    public String gigPackageName;
    public String gigPackageDescription;
    public String packageName;
    public int quantity;
    public String clientJobDescribe;
    public String attachmentPath;
    public List<Attachments> attachments;
    public List<Requirement> requirements;
    public List<CustomPackage> customPackages;
    public int agentProfileID;
    public Integer isAgentReview;
    public Review clientReview;
    public Review agentReview;
    public AgentDetails agentDetails;

    /**
     * Unwraps "data" through Holder; returns null when Gson yields no object.
     */
    public static ProjectGigByID getGig(String json) {
        Holder holder = new Gson().fromJson(json, Holder.class);
        return holder != null ? holder.data : null;
    }

    private static class Holder {
        ProjectGigByID data;
    }

    /** A custom package bought with a custom gig. */
    public static class CustomPackage implements Serializable {
        public String name;
        public String featureName;
        public Integer inputType;
        public String quantity;
        /**
         * The price is a primitive double, while quantity is text as sent.
         */
        public double price;
    }

    public static class Review implements Serializable {
        public Float rate;
        public String comment;
    }

    public static class AgentDetails implements Serializable {
        public String username;
        public String photo;
        public Address address;
    }

    public static class Address implements Serializable {
        /**
         * The key is "country", unlike ProjectByID.Address's "countryName", so the two holders
         * can't be swapped.
         */
        public String country;
    }
}
