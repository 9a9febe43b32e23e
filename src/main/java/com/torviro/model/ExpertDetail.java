/*
 * Parses the expert-info reply with Gson and unwraps it from the data key.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * The short information on a freelancer that hiring needs (getExpertInfo's data).
 */
public class ExpertDetail implements Serializable {
    public int profileId;
    public int serviceId;
    public String serviceName;
    public String username;

    public static ExpertDetail getExpertInfo(String json) {
        Holder holder = new Gson().fromJson(json, Holder.class);
        // Returns null for a null or empty string or for a reply without data.
        return holder != null ? holder.data : null;
    }

    private static class Holder {
        ExpertDetail data;
    }
}
