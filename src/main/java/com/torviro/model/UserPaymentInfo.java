/*
 * Holds one data object with a user's username, email, city, state and country names, and phone,
 * all as strings.
 */
package com.torviro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPaymentInfo extends GeneralModel {

    /**
     * A single object, not a list; null when the response omits the data key.
     */
    @SerializedName("data")
    @Expose
    public Data data;

    public static class Data {

        @SerializedName("username")
        @Expose
        public String username;
        @SerializedName("email")
        @Expose
        public String email;
        @SerializedName("cityName")
        @Expose
        public String cityName;
        @SerializedName("stateName")
        @Expose
        public String stateName;
        @SerializedName("countryName")
        @Expose
        public String countryName;
        @SerializedName("phone")
        @Expose
        public String phone;

    }
}
