/*
 * Wraps a JSON payload whose data object holds two user records, one for the sender and one for
 * the receiver, each with ids, names, a profile picture, username, path and two status strings.
 * SenderData and ReceiverData declare the same fields under the same keys but are separate types,
 * so code handling both must treat each on its own.
 */
package com.torviro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SenderReceiverData implements Serializable {
    @SerializedName("data")
    @Expose
    public Data data;

    /**
     * Non-static inner classes: each instance keeps a reference to an enclosing
     * SenderReceiverData, and code creating one by hand needs an outer instance, as in outer.new
     * Data().
     */
    public class Data {
        @SerializedName("senderData")
        @Expose
        public SenderData senderData;

        @SerializedName("receiverData")
        @Expose
        public ReceiverData receiverData;

    }

    public class SenderData {
        @SerializedName("id")
        @Expose
        public int id;
        @SerializedName("profile_type_id")
        @Expose
        public int profile_type_id;
        @SerializedName("first_name")
        @Expose
        public String first_name;
        @SerializedName("last_name")
        @Expose
        public String last_name;
        @SerializedName("profile_pic")
        @Expose
        public String profile_pic;
        @SerializedName("username")
        @Expose
        public String username;
        @SerializedName("path")
        @Expose
        public String path;
        /**
         * Held as a String, so a JSON true or false is read in as text and must be compared as
         * such.
         */
        @SerializedName("isSocketOnline")
        @Expose
        public String isSocketOnline;
        @SerializedName("is_chat")
        @Expose
        public String is_chat;
    }

    public class ReceiverData {
        @SerializedName("id")
        @Expose
        public int id;
        @SerializedName("profile_type_id")
        @Expose
        public int profile_type_id;
        @SerializedName("first_name")
        @Expose
        public String first_name;
        @SerializedName("last_name")
        @Expose
        public String last_name;
        @SerializedName("profile_pic")
        @Expose
        public String profile_pic;
        @SerializedName("username")
        @Expose
        public String username;
        @SerializedName("path")
        @Expose
        public String path;
        @SerializedName("isSocketOnline")
        @Expose
        public String isSocketOnline;
        @SerializedName("is_chat")
        @Expose
        public String is_chat;
    }
}
