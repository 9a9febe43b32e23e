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
    public Integer jpbId;
    public int agentProfileId;
    public String attachmentPath;
    public Integer isAgentReview;
    public Review clientReview;
    public Review agentReview;
    public AgentDetails agentDetails;
    public List<JobOffer> jobOffers;

    public static ProjectByID getProjectById(String json) {
        Holder holder = new Gson().fromJson(json, Holder.class);
        return holder != null ? holder.data : null;
    }

    private static class Holder {
        ProjectByID data;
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
        public String countryName;
    }

    public static class JobOffer implements Serializable {
        public int profileId;
        public String username;
    }
}
