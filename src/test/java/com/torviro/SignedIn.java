/*
 * Writes the three login values in a fixed order so that a screen built afterwards finds a
 * signed-in user; the tests call it before building anything.
 */
package com.torviro;

import android.content.Context;

import backend.Backend;
import backend.Store;

import com.google.gson.Gson;
import com.torviro.model.Profile;
import com.torviro.util.PrefsStore;

/**
 * Test helper: signs a seeded user in on the backend and stores what the app keeps after its own
 * sign-in (JWT, isLogin, Profile), for tests of the logged-in screens.
 */
public final class SignedIn {
    private SignedIn() {
    }

    public static Profile as(Context context, int userId) {
        Store store = Backend.shared().store;
        Store.User user = store.user(userId);
        PrefsStore.putStringPref(context, "JWT", store.signIn(user));
        PrefsStore.putBooleanPref(context, "isLogin", true);
        // The Profile is parsed from user.answered() and also returned, so tests can compare what
        // the screens show with it.
        Profile profile = new Gson().fromJson(user.answered(), Profile.class);
        PrefsStore.saveProfile(context, profile);
        return profile;
    }
}
