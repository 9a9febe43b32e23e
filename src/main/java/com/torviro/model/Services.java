/*
 * Parses service categories, each an id and name, via getServiceCatData; entries also carry a
 * selection flag.
 */
package com.torviro.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Services extends GeneralModel {

    @SerializedName("data")
    @Expose
    public List<Data> data;

    public static Services getServiceCatData(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response, Services.class);

    }

    public static class Data {

        @SerializedName("id")
        @Expose
        public int id;
        @SerializedName("name")
        @Expose
        public String name;
        /**
         * Not annotated; a plain Gson still fills it from an isSelected key if present, otherwise
         * it starts false.
         */
        public boolean isSelected;

    }
}
