/*
 * Holds a data array of survey answers, each tying a profile id and survey question id to the
 * answer text.
 */
package com.torviro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyListModel extends GeneralModel {

    /**
     * Null when the response carries no data key, so callers check before looping.
     */
    @SerializedName("data")
    @Expose
    public List<Data> data = null;

    public static class Data {

        @SerializedName("id")
        @Expose
        public int id;
        @SerializedName("profile_id")
        @Expose
        public int profileId;
        @SerializedName("answer_text")
        @Expose
        public String answer_text;
        @SerializedName("survey_question_id")
        @Expose
        public int surveyQuestionId;

    }
}
