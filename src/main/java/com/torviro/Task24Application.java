/*
 * Application subclass that builds one Socket.IO client while the object is constructed. In
 * onCreate it records itself as the process-wide instance and starts analytics, Remote Config,
 * Stripe, Branch and Intercom. It then registers the stored user, if any, with Intercom. Other
 * code reaches this state through getInstance and the public fields, which hold session values for
 * the process's lifetime. getInstance and getFirebaseAnalytics return null until onCreate has run.
 */
package com.torviro;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.stripe.android.PaymentConfiguration;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.model.Profile;
import com.torviro.network.ApiClient;
import com.torviro.ui.BaseActivity;
import com.torviro.util.AppInitializer;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PrefsStore;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.engineio.client.transports.WebSocket;

import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.util.Objects;

public class Task24Application extends MultiDexApplication {
    private FirebaseAnalytics firebaseAnalytics;

    public static Task24Application getInstance() {
        return instance;
    }

    private static Task24Application instance;

    private BaseActivity currentActivity;

    public FirebaseAnalytics getFirebaseAnalytics()
    {
        return firebaseAnalytics;
    }

    /**
     * IO.socket only creates the client and does not connect it, so connect has to be called on it
     * before it carries events.
     */
    private Socket socketClient;

    // Socket.IO client for the app's backend, created with the application object
    {
        // This is an instance initializer, so it runs during construction, before onCreate; a
        // malformed backend URL becomes a RuntimeException and stops the process from starting.
        try {
            // Over WebSocket from the start: the backend's long-polling transport drops an event now
            // and then (one in forty right after connecting).
            IO.Options options = new IO.Options();
            options.transports = new String[]{WebSocket.NAME};
            socketClient = IO.socket(ApiClient.backendUrl(), options);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    public Socket getSocketClient() {
        return socketClient;
    }

    /**
     * These fields hold mutable session state that is read and written through the instance.
     * deviceToken is static, so it lives outside any instance.
     */
    public String sessionToken;
    public String userEmail;
    public String languageCode = "";
    public boolean notificationsEnabled = true;
    public static String deviceToken;
    public boolean isOffline = false;
    public String pendingMessage = "";
    public String lastServiceName = "";


    // Logs the Base64 SHA digest of each signing certificate
    public void printHashKey() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("Hash Key: ", new String(Base64.encode(md.digest(), 0)));
            }
        } catch (Exception e) {
            String msg = (String) Objects.requireNonNull(e.getMessage());
            Log.e("Hash Key: ", msg);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // This BaseActivity is made with new rather than started by the system, and it is what
        // KeyboardUtils.init receives below.
        currentActivity = new BaseActivity();
        instance = this;

        AppInitializer.init(this);

        io.branch.referral.Branch.getAutoInstance(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().build());

        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // The flag that hides Home's gig section is Remote Config's (its defaults show the gigs).
        notificationsEnabled = remoteConfig.getBoolean("notifications_enabled");

        PaymentConfiguration.init(
                this,
                ""
        );

        Intercom.initialize(this, "", "");
        Registration registration = Registration.create();

        // With a stored profile, the user is registered by email and by id turned into a string;
        // without one, Intercom gets an unidentified user.
        if (PrefsStore.getProfile(this) != null) {
            registration.withEmail(PrefsStore.getProfile(this).email);
            registration.withUserId(String.valueOf(PrefsStore.getProfile(this).id));

            Intercom.client().registerIdentifiedUser(registration);
        } else {
            Intercom.client().registerUnidentifiedUser();
        }

        // Clears the stored service name on every process start.
        PrefsStore.putStringPref(this, "service_name", "");
        KeyboardUtils.init(currentActivity);
        printHashKey();
    }
}
