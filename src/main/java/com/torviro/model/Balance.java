/*
 * Maps the balance reply with Gson, reading the snake_case keys into camelCase fields through
 * @SerializedName, and unwraps it from the reply's data key.
 */
package com.torviro.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * The client's balance (getBalance): what can be withdrawn, what is held for running jobs, and
 * both together.
 */
public class Balance {
    @SerializedName("available_balance")
    public double availableBalance;
    @SerializedName("pending_balance")
    public double pendingBalance;
    @SerializedName("total_balance")
    public double totalBalance;

    public static Balance getBalance(String json) {
        Holder holder = new Gson().fromJson(json, Holder.class);
        // A null or empty string, or a reply without data, returns null, so callers must check for
        // it.
        return holder != null ? holder.data : null;
    }

    private static class Holder {
        Balance data;
    }
}
