/*
 * Parses a page of the client's list rows with Gson; each row is either a job post or a gig order,
 * told apart by its job field.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the client's job posts and gig orders (My projects lists).
 */
public class Projects implements Serializable {
    public List<Data> data;

    public static Projects getProjects(String json) {
        return new Gson().fromJson(json, Projects.class);
    }

    public static class Data implements Serializable {
        public int jpId;
        public String jpTitle;
        /** "job" for a job post; a value containing "gig" marks a gig order. */
        public String job;
        public String gigType;
        /**
         * Integer, so a row with no fixed budget keeps null; rangeFrom and rangeTo carry the range
         * as text.
         */
        public Integer budget;
        public int bidsCount;
        public int clientRateId;
        public Integer crId;
        public String rangeFrom;
        public String rangeTo;
        public String jpTimestamp;
        public int jpsId;
        public Integer jrId;
        public int agentId;
        /** The status's name. */
        public String name;
        /**
         * Marked transient, so Gson skips it when parsing and Java serialization drops it; it is
         * false on every parsed or deserialized row.
         */
        public transient boolean isShowProgress;
    }
}
