/*
 * Reads a referral history response with Gson: a total balance plus a referral_data array of
 * entries, each recording an amount, username, timestamp and integer transaction status.
 */
package com.torviro.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferralHistory extends GeneralModel {

    /**
     * Boxed Double, so it is null rather than 0 when the key is absent.
     */
    @SerializedName("total_balance")
    @Expose
    public Double totalBalance;
    /**
     * Filled from the referral_data key, not data; null when that key is missing.
     */
    @SerializedName("referral_data")
    @Expose
    public List<Data> data = null;

    public static ReferralHistory getPromoCodeHistory(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response, ReferralHistory.class);

    }

    public static class Data {

        @SerializedName("id")
        @Expose
        public int id;
        @SerializedName("amount")
        @Expose
        public Double amount;
        @SerializedName("username")
        @Expose
        public String username;
        @SerializedName("timestamp")
        @Expose
        public String timestamp;
        @SerializedName("transaction_status")
        @Expose
        public int transactionStatus;

    }

}
