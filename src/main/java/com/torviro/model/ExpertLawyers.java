/*
 * Gson shape of a freelancer list, parsed whole, with each Data as one row and path as the base of
 * their photos.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.util.List;

/**
 * Freelancers as the lists show them (getTopAgents' data), with the base path of their photos.
 */
public class ExpertLawyers {
    public List<Data> data;
    public String path;

    public static ExpertLawyers getTop3Agents(String json) {
        return new Gson().fromJson(json, ExpertLawyers.class);
    }

    public static class Data {
        public int id;
        public String username;
        public String proUsername;
        public String photo;
        public String img;
        public int saved;
        public int verifCompleted;
        public String summary;
        public String payRate;
        public Double countRating;
        public Float rate;
        public String cityName;
        public String countryName;
        /**
         * Null when the reply has no skills for the row.
         */
        public List<String> skills;
        // Row state of the lists, not sent by the backend.
        public boolean isShowFavProgress;
        public boolean isShowProfileProgress;

        /**
         * Gson does not call this constructor while parsing, since the class has no no-argument
         * constructor; it is there for building rows in code with only an id and a name.
         */
        public Data(int id, String username) {
            this.id = id;
            this.username = username;
        }
    }
}
