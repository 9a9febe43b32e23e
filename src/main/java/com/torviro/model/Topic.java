/*
 * Parses notification topics, each with a display name, topic name and integer status.
 */
package com.torviro.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class Topic extends GeneralModel {

    @SerializedName("data")
    @Expose
    public List<Data> data = null;

    /**
     * Expects the response to be a bare JSON array, not an object; the TypeToken keeps the
     * List<Data> element type that erasure would drop, and the Topic data field is left unfilled.
     */
    public static List<Data> getNotificationTopic(String response){
        Gson gson = new Gson();
        Type type = new TypeToken<List<Data>>() {
        }.getType();
        return gson.fromJson(response, type);

    }

    public static class Data {

        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("topic_name")
        @Expose
        public String topicName;
        @SerializedName("status")
        @Expose
        public int status;

    }

}
