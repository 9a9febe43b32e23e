/*
 * Holds a freelancer's public profile as Gson maps it from the backend's JSON, with nested types
 * for expertise, languages and the contact items that are public. getProfileInfo unwraps the
 * reply's data key. Everything is Serializable so that the object can travel in an Intent extra.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * A freelancer's public profile (getAgentProfileInfo, getAgentByUsername), passed to the profile
 * screen as the extra agent_profile_data.
 */
public class AgentProfile implements Serializable {
    public int id;
    public String username;
    public String proUsername;
    public String firstName;
    public String lastName;
    public String profilePic;
    /** Base path of profilePic. */
    public String path;
    /**
     * Boxed fields such as countRating, rate and the two ranks stay null when their key is
     * missing, whereas int fields fall back to 0, so readers must null-check them.
     */
    public Integer countRating;
    public Double rate;
    /** 1 when the client has blocked this freelancer. */
    public int blockStatus;
    public String email;
    public String contactNo;
    public String countryName;
    public String stateName;
    public String cityName;
    public String proAddress;
    public String websites;
    public String headlines;
    public String summaries;
    public Integer generalRank;
    public Integer categoryRank;
    public Expertise expertise;
    /**
     * Both lists are null when the reply has no such key, not empty.
     */
    public List<Language> language;
    public ProfilePublicity profilePublicity;
    public List<Publicity> agentProfilePublicity;
    public Profile.TrustRate trustRate;

    public static AgentProfile getProfileInfo(String json) {
        Holder holder = new Gson().fromJson(json, Holder.class);
        // Gson gives a null holder for a null or empty string, and a reply without a data key
        // gives a null data field, so either case returns null; malformed JSON throws instead.
        return holder != null ? holder.data : null;
    }

    /**
     * Only the data key is read; status, message and any other top-level keys are dropped.
     */
    private static class Holder {
        AgentProfile data;
    }

    public static class Expertise implements Serializable {
        public String nameApp;
        /** Years of experience. */
        public Double length;
    }

    public static class Language implements Serializable {
        public String name;
        public int level;
    }

    public static class ProfilePublicity implements Serializable {
        public int address;
    }

    /** Whether one contact item (pro_address, email, phone, website) is public: status "1". */
    public static class Publicity implements Serializable {
        public String publicityType;
        public String status;
    }
}
