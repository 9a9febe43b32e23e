/*
 * One Data type serves both lists. A deposit entry fills timestamp, depositStatus and amount, and
 * a payment entry fills jobPostId, datePaid, incomeStatus and redeemAmount. Fields an entry lacks
 * keep 0 or null.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * A page of money movements: the client's deposits (timestamp, depositStatus, amount) or the job
 * payments made from the balance (jobPostId, datePaid, incomeStatus, redeemAmount).
 */
public class Deposit implements Serializable {
    public List<Data> data;

    public static Deposit getDeposits(String json) {
        return new Gson().fromJson(json, Deposit.class);
    }

    public static class Data implements Serializable {
        public int id;
        public String timestamp;
        // "0" cancelled, "1" done, "2" refund requested, "3" refund declined, "4" refund approved
        public String depositStatus;
        public double amount;
        public int jobPostId;
        public String datePaid;
        // 0 pending, 1 completed, 2 cancelled, 3 refunded
        public int incomeStatus;
        public double redeemAmount;
    }
}
