/*
 * Gson shape of one gig for its detail screen, unwrapped from the reply's data key. It carries the
 * images and their base path, the offering freelancer and, for a custom gig, the priced packages
 * with their detail entries. Every type is Serializable so the gig can pass between screens as an
 * extra.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * One gig as its detail screen shows it (the gig service's getGigDetails and
 * getCustomGigDetails), passed on as the extra projectsDetail.
 */
public class ExpertGigDetail implements Serializable {
    public int gigID;
    public String gigType;
    public String gigTitle;
    public String gigDescription;
    public String serviceName;
    public double minPrice;
    /**
     * Boxed, so null when the gig has no rating yet.
     */
    public Float starpoints;
    public Double countRating;
    public int saved;
    public String gigImagesPath;
    public List<GigImage> gigImages;
    public Agent agent;
    /** The options a custom gig (gigType "1") is priced by. */
    public List<CustomPackage> customPackages;

    public static ExpertGigDetail getGigDetail(String json) {
        Holder holder = new Gson().fromJson(json, Holder.class);
        // Returns null for a null or empty string or for a reply without data.
        return holder != null ? holder.data : null;
    }

    private static class Holder {
        ExpertGigDetail data;
    }

    public static class GigImage implements Serializable {
        public String imageName;
    }

    /** The freelancer who offers the gig. */
    public static class Agent implements Serializable {
        public int id;
        public String username;
        public String photo;
    }

    public static class CustomPackage implements Serializable {
        /**
         * Every field here is boxed, so an option the reply leaves out reads as null, not as 0.
         */
        public Integer customPackageID;
        public String name;
        public String featureName;
        public Double price;
        /**
         * A string as the server sends it; parse it before any arithmetic.
         */
        public String quantity;
        /** 1 a quantity counter, 2 days, 3 and 4 an option picker or a price toggle. */
        public Integer inputType;
        public Integer gigRequirementType;
        /**
         * The entries that belong to this package, each with its own feature name and price,
         * linked back by customPackageID.
         */
        public List<RequirmentDetail> requirmentDetails;
    }

    public static class RequirmentDetail implements Serializable {
        public Integer customPackageID;
        public String featureName;
        public Double price;
    }
}
