/*
 * Holds a data list where each entry wraps a skills object, whose id is a string, plus a selection
 * flag that starts false.
 */
package com.torviro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SkillsById extends GeneralModel {

    @SerializedName("data")
    @Expose
    public List<Data> data = null;

    public static class Data {

        @SerializedName("skills")
        @Expose
        public Skills skills;
        public boolean isSelected;
    }

    public static class Skills {

        /**
         * Typed String here, while most other models in this package use numeric ids.
         */
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("name")
        @Expose
        public String name;

    }
}
