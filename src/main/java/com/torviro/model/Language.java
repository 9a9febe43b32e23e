/*
 * Parses the language list with Gson; each entry also carries a selection flag for the list
 * screen.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.util.List;

/**
 * The languages a freelancer can be filtered by (getLanguage).
 */
public class Language {
    public List<Data> data;

    public static Language getLanguages(String json) {
        return new Gson().fromJson(json, Language.class);
    }

    public static class Data {
        public int id;
        public String name;
        public String level;
        // Picked in the language list, not sent by the backend.
        public boolean isSelected;
    }
}
