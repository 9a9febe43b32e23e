/*
 * Parses the client's profile from the "data" object of the reply and keeps the nested parts (file
 * paths, trust flags, completion percentage) as Serializable holders, so the whole profile can be
 * stored.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * The signed-in client's own profile (getClientProfileInfo's data), kept in the prefs.
 */
public class Profile implements Serializable {
    public int id;
    public String username;
    public String email;
    public String firstName;
    public String lastName;
    public String profilePic;
    /** "+CC.number" */
    public String contactNo;
    /**
     * Boxed types such as Double and Integer stay null when the reply omits the key, so an absent
     * value can be told apart from zero.
     */
    public Double rate;
    public String referralCode;
    public Integer clientSurvey;
    public String country;
    public String region;
    public String city;
    public Integer countryID;
    public Integer stateID;
    public Integer cityID;
    public String countryName;
    public String stateName;
    public String cityName;
    public FilePath filePath;
    public TrustRate trustRate;
    public Percentage percentage;

    /**
     * Only the "data" object is read, through Holder; the reply's other keys are dropped, and if
     * Gson returns no object the result is null.
     */
    public static Profile getProfileInfo(String json) {
        Holder holder = new Gson().fromJson(json, Holder.class);
        return holder != null ? holder.data : null;
    }

    /**
     * Private, since it exists only to unwrap "data" for getProfileInfo.
     */
    private static class Holder {
        Profile data;
    }

    public static class FilePath implements Serializable {
        public String pathProfilePicClient;
        public String pathProfilePicAgent;
    }

    /**
     * Each channel is an int flag; VerifiedWith rows carry the same kind of value in isVerified.
     */
    public static class TrustRate implements Serializable {
        public int email;
        public int facebook;
        public int payment;
        public int phoneNumber;
        public int verifyId;
    }

    public static class Percentage implements Serializable {
        public double totalPercentage;
    }

    /** One row of the "verified with" list. */
    public static class VerifiedWith implements Serializable {
        public String name;
        public int isVerified;

        public VerifiedWith(String name, int isVerified) {
            this.name = name;
            this.isVerified = isVerified;
        }
    }
}
