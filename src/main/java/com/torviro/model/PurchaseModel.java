/*
 * Holds the transaction and contract identifiers that getPurchase reads from a JSON response with
 * Gson.
 */
package com.torviro.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseModel extends GeneralModel {
    /**
     * Gson builds this class through its implicit no-argument constructor, so these initializers
     * run and a missing key leaves an empty string or 0 instead of null.
     */
    @SerializedName("transactionID")
    @Expose
    public String transactionID = "";

    @SerializedName("contractID")
    @Expose
    public Integer contractID = 0;

    public static PurchaseModel getPurchase(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response, PurchaseModel.class);

    }
}
