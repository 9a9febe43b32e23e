/*
 * Parses the notification settings with Gson into named rows, each switched by a text status.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * The kinds of notification the client can turn on or off (getNotificationSettings).
 */
public class Notification extends GeneralModel {
    public List<Data> data;

    public static Notification getNotifications(String json) {
        return new Gson().fromJson(json, Notification.class);
    }

    /**
     * Only the row is Serializable, so single rows can be stored or passed on while the outer
     * reply cannot.
     */
    public static class Data implements Serializable {
        public int id;
        public String name;
        /** "1" on, "0" off. */
        public String status;
    }
}
