/*
 * Parses a list of id-and-name categories with Gson; rows can also be built in code and carry a
 * picker selection flag.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.util.List;

/**
 * The "I need to hire a ..." rows of the Home tab.
 */
public class LawyerCategory {
    public List<Data> data;

    /** The law categories a job post of the lawyer service picks from (getLawCategory). */
    public static LawyerCategory getLawyerCategory(String json) {
        return new Gson().fromJson(json, LawyerCategory.class);
    }

    public static class Data {
        public int id;
        public String name;
        // Row state of the picker, not sent by the backend.
        public boolean isSelected;

        /**
         * Used for rows built in code; isSelected starts false either way.
         */
        public Data(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
