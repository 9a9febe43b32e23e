/*
 * Parses the client's tier reply: the current level, the total spent and one threshold per tier in
 * levelData.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.util.List;

/**
 * The client's discount tier (getUserLevel): level 0 (none) to 4 (VIP), the amount spent so far,
 * and each tier's threshold.
 */
public class GetUserLevel extends GeneralModel {
    public int level;
    /**
     * Money arrives as text, both here and in LevelData.amount; any arithmetic must parse it
     * first.
     */
    public String totalAmount;
    public List<LevelData> levelData;

    public static GetUserLevel getUserLevel(String json) {
        return new Gson().fromJson(json, GetUserLevel.class);
    }

    public static class LevelData {
        public String amount;
    }
}
