/*
 * Reads, via getSurveyDetails, a path string and a list of screenshot records, each with its
 * screenshot name, social media code, survey status and timestamp.
 */
package com.torviro.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SocialDetailModel extends GeneralModel {

    @SerializedName("path")
    @Expose
    public String path;
    /**
     * Filled from the screenshots key; null when the response has none.
     */
    @SerializedName("screenshots")
    @Expose
    public List<Data> data = null;

    public static SocialDetailModel getSurveyDetails(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response, SocialDetailModel.class);

    }

    public static class Data {

        @SerializedName("id")
        @Expose
        public int id;
        @SerializedName("screenshot")
        @Expose
        public String screenshot;
        @SerializedName("social_media")
        @Expose
        public int socialMedia;
        @SerializedName("survey_status")
        @Expose
        public int surveyStatus;
        /**
         * Timestamp kept as the raw string from the JSON; no date parsing happens here.
         */
        @SerializedName("timestamp")
        @Expose
        public String timestamp;

    }
}
