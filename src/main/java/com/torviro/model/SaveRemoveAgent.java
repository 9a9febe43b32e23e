/*
 * Parses a response carrying a single agent profile id through getSaveRemoveAgent.
 */
package com.torviro.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveRemoveAgent implements Serializable {
    /**
     * Primitive int, so a missing agent_profile_id key reads as 0.
     */
    @SerializedName("agent_profile_id")
    @Expose
    public int agentProfileId;

    public static SaveRemoveAgent getSaveRemoveAgent(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response, SaveRemoveAgent.class);
    }

}
