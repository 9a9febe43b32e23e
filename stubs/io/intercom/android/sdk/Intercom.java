// Stand-in for Intercom (a support-chat service, not rebuilt): it remembers who registered, and
// nothing else reaches a server.
package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {
    private static final Intercom CLIENT = new Intercom();
    private Registration user;
    private int composerOpenings;

    /**
     * Ignores its arguments; the real Intercom sets up the SDK with them.
     */
    public static void initialize(Application application, String apiKey, String appId) {
    }

    public static Intercom client() {
        return CLIENT;
    }

    public void registerIdentifiedUser(Registration registration) {
        user = registration;
    }

    public void registerUnidentifiedUser() {
        user = null;
    }

    /** The support composer would open over the app; the stand-in counts the openings. */
    public void displayMessageComposer() {
        composerOpenings++;
    }

    /**
     * Exists only in this stub.
     */
    public int composerOpenings() {
        return composerOpenings;
    }

    public void logout() {
        user = null;
    }
}
