/*
 * Keeps every value in one private SharedPreferences file reached through the application context,
 * so an activity, a service or the application itself all read and write the same data. Primitive
 * values go straight through the typed get and put pairs. Model objects pass through getObject and
 * putObject, which turn them into Gson JSON strings under fixed keys. Writes use apply(), which
 * updates the in-memory copy at once and saves to disk in the background, so a read right after a
 * put already sees the new value.
 */
package com.torviro.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torviro.model.ExpertGig;
import com.torviro.model.ExpertLawyers;
import com.torviro.model.PaymentMethods;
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

    /**
     * Going through getApplicationContext makes the result the same whichever Context the caller
     * passes in.
     */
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

    /**
     * Null until saveProfile has run, because getObject returns null for an absent key.
     */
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

    /** The freelancers invited to the job post being written (null when none). */
    public static ArrayList<ExpertLawyers.Data> getExperts(Context context) {
        // A TypeToken is needed because the list's element type is erased at runtime; with a plain
        // Class, Gson would fill the list with generic maps instead of ExpertLawyers.Data objects.
        String json = prefs(context).getString(EXPERTS, null);
        return json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<ExpertLawyers.Data>>() {
        }.getType());
    }

    /**
     * Saving null removes the key, and getExperts then returns null again.
     */
    public static void saveExperts(Context context, List<ExpertLawyers.Data> experts) {
        putObject(context, EXPERTS, experts);
    }

    public static ExpertLawyers getExpertLawyers(Context context) {
        return getObject(context, "expertLawyers", ExpertLawyers.class);
    }

    public static void saveExpertLawyers(Context context, ExpertLawyers lawyers) {
        putObject(context, "expertLawyers", lawyers);
    }

    /** The payment options the server offered last (getPaymentMethod), for the deposit screen. */
    public static PaymentMethods getPaymentMethods(Context context) {
        return getObject(context, "paymentMethods", PaymentMethods.class);
    }

    public static void savePaymentMethods(Context context, PaymentMethods methods) {
        putObject(context, "paymentMethods", methods);
    }

    public static ExpertGig getExpertGig(Context context) {
        return getObject(context, "expertGig", ExpertGig.class);
    }

    public static void saveExpertGig(Context context, ExpertGig gigs) {
        putObject(context, "expertGig", gigs);
    }

    /** The service categories, empty until getServiceCategories has answered once. */
    public static List<ServicesModel.Data> getTopServices(Context context) {
        ServicesModel services = getObject(context, "topServices", ServicesModel.class);
        // Never returns null: a missing entry or a stored model without data both give a new empty
        // list, so callers can iterate at once.
        return services == null || services.data == null ? new ArrayList<>() : services.data;
    }

    public static void saveTopServices(Context context, List<ServicesModel.Data> services) {
        // The list is wrapped in a ServicesModel so that getObject can read it back with a plain
        // Class rather than a TypeToken.
        ServicesModel model = new ServicesModel();
        model.data = services;
        putObject(context, "topServices", model);
    }

    /**
     * Returns null only when the key is absent; a stored string that is not valid JSON for the
     * type makes Gson throw instead.
     */
    private static <T> T getObject(Context context, String key, Class<T> type) {
        String json = prefs(context).getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    private static void putObject(Context context, String key, Object value) {
        // A null value is written as putString(key, null), which SharedPreferences treats as
        // removing the key, so the matching getter falls back to its null or empty result.
        prefs(context).edit().putString(key, value == null ? null : new Gson().toJson(value)).apply();
    }
}
