package com.torviro.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torviro.model.ExpertLawyers;
import com.torviro.model.Profile;
import com.torviro.model.ServicesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's stored settings and objects, in one SharedPreferences file; objects as Gson JSON.
 */
public class PrefsStore {
    private static final String FILE = "torviro_prefs";
    private static final String PROFILE = "profile";
    private static final String EXPERTS = "experts";
    private static final String TOP_SERVICES = "topServices";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getStringPref(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putStringPref(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static Profile getProfile(Context context) {
        return getObject(context, PROFILE, Profile.class);
    }

    public static void saveProfile(Context context, Profile profile) {
        putObject(context, PROFILE, profile);
    }

    public static int getIntPref(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putIntPref(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /** The service categories with their sub-services, as getServiceCategories last answered. */
    public static ArrayList<ServicesModel.Data> getTopServices(Context context) {
        String json = prefs(context).getString(TOP_SERVICES, null);
        return json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<ServicesModel.Data>>() {
        }.getType());
    }

    public static void saveTopServices(Context context, List<ServicesModel.Data> services) {
        putObject(context, TOP_SERVICES, services);
    }

    /** The freelancers invited to the job post being written (null when none). */
    public static ArrayList<ExpertLawyers.Data> getExperts(Context context) {
        String json = prefs(context).getString(EXPERTS, null);
        return json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<ExpertLawyers.Data>>() {
        }.getType());
    }

    public static void saveExperts(Context context, List<ExpertLawyers.Data> experts) {
        putObject(context, EXPERTS, experts);
    }

    private static <T> T getObject(Context context, String key, Class<T> type) {
        String json = prefs(context).getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    private static void putObject(Context context, String key, Object value) {
        prefs(context).edit().putString(key, value == null ? null : new Gson().toJson(value)).apply();
    }
}
