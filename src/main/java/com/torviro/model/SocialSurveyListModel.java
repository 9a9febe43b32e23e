/*
 * Parses, with getSocialSurveys, a data array of social survey entries, each with an id, integer
 * survey status and a note string.
 */
package com.torviro.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SocialSurveyListModel extends GeneralModel {

    /**
     * Null, not empty, when the response lacks a data key.
     */
    @SerializedName("data")
    @Expose
    public List<Data> data = null;

    public static SocialSurveyListModel getSocialSurveys(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response, SocialSurveyListModel.class);
    }

    public static class Data {

        @SerializedName("id")
        @Expose
        public int id;
        @SerializedName("survey_status")
        @Expose
        public int surveyStatus;

        /**
         * A missing note key leaves this null.
         */
        @SerializedName("note")
        @Expose
        public String note;

    }
}
