/*
 * Maps a JSON response whose data array lists questions, each with an id, text and integer type,
 * through getQuestions.
 */
package com.torviro.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Questions extends GeneralModel {


    /**
     * Stays null if the response has no data key, so callers must check before iterating.
     */
    @SerializedName("data")
    @Expose
    public List<Data> data = null;

    public static Questions getQuestions(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response, Questions.class);

    }

    public static class Data {

        @SerializedName("id")
        @Expose
        public int id;
        @SerializedName("question")
        @Expose
        public String question;
        @SerializedName("type")
        @Expose
        public int type;

    }
}
