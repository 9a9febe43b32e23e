/*
 * Parses one job post from the "data" object of the reply into the post's fields plus nested
 * holders for the files, the hired freelancer, the offers and both reviews. Everything is
 * Serializable, so the post can travel between screens as an extra.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * One job post with what its screens show (JobDetailsById's data): the post's fields, the hired
 * freelancer, the offers and the two reviews.
 */
public class ProjectByID implements Serializable {
    public int id;
    public String jpTitle;
    public String describe;
    public String serviceId;
    public String lawyerService;
    /**
     * No reply key is expected for this; it stays false unless code sets it.
     */
    public boolean isFromLawyerScreen;
    public String skillIds;
    public String skillNames;
    public String payType;
    public String budget;
    public int clientRateId;
    public String rangeFrom;
    public String rangeTo;
    /** "yyyy-MM-dd H:m", as the deadline step writes it. */
    public String deadline;
    public String location;
    public int jpsId;
    public String status;
    public String jpTimestamp;
    public List<FileItem> attachments;
    public List<String> searchTags;
    /**
     * Integer rather than int, so a post with no hired bid keeps null instead of 0.
     */
    public Integer jpbId;
    public int agentProfileId;
    /** The amount the freelancer was hired for (the deposit's amount). */
    public String fixedPrice;
    public JobPayType jobPayType;
    public String attachmentPath;
    /**
     * Together with the two reviews, this tells a screen which side has reviewed; all three stay
     * null when the reply omits them.
     */
    public Integer isAgentReview;
    public Review clientReview;
    public Review agentReview;
    public AgentDetails agentDetails;
    public List<JobOffer> jobOffers;

    /**
     * Unwraps "data" through Holder; returns null when Gson yields no object.
     */
    public static ProjectByID getProjectById(String json) {
        Holder holder = new Gson().fromJson(json, Holder.class);
        return holder != null ? holder.data : null;
    }

    private static class Holder {
        ProjectByID data;
    }

    /** A file uploaded with the post: its name under attachmentPath. */
    public static class FileItem implements Serializable {
        /**
         * To build the file's location, join filename with the post's attachmentPath.
         */
        public int id;
        public String filename;
    }

    public static class Review implements Serializable {
        /**
         * Float and not float, so a missing rating stays null.
         */
        public Float rate;
        public String comment;
    }

    public static class AgentDetails implements Serializable {
        public String username;
        public String photo;
        public Address address;
    }

    public static class Address implements Serializable {
        public String countryName;
    }

    /** The pay type of a hired job: 1 or 5 per project, 2 per hour. */
    public static class JobPayType implements Serializable {
        public int id;
    }

    public static class JobOffer implements Serializable {
        public int profileId;
        public String username;
    }
}
