/*
 * Parses a list of states, each with a numeric id, state code and name, through getStateList, and
 * lets entries carry a selection flag.
 */
package com.torviro.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StateModel extends GeneralModel {

    @SerializedName("data")
    @Expose
    public List<Data> data = null;

    public static StateModel getStateList(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response, StateModel.class);

    }

    public static class Data {

        /**
         * Boxed Integer, so an absent id stays null instead of 0.
         */
        @SerializedName("id")
        @Expose
        public Integer id;
        @SerializedName("stateCode")
        @Expose
        public String stateCode;
        @SerializedName("stateName")
        @Expose
        public String stateName;


        public boolean isSelected;

    }
}
