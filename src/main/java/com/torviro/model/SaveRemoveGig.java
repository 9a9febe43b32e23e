/*
 * Parses a response carrying one gig identifier, kept as a string, through getSaveRemoveGig.
 */
package com.torviro.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveRemoveGig implements Serializable {
    @SerializedName("gigID")
    @Expose
    public String gigID;

    /**
     * Returns null for a null or empty input string.
     */
    public static SaveRemoveGig getSaveRemoveGig(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response, SaveRemoveGig.class);

    }

}
