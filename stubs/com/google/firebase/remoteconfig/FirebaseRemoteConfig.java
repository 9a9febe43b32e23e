// Stand-in for Firebase Remote Config, which no registry serves: it keeps the settings and the
// defaults' resource that the app hands it and answers a key from those defaults (nothing is
// fetched, so the defaults are the values).
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private FirebaseRemoteConfigSettings settings;
    private int defaultsResource;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public void setDefaultsAsync(int resourceId) {
        this.defaultsResource = resourceId;
    }

    // The defaults are a <defaultsMap> of <entry><key/><value/></entry>; a key missing there is
    // false, as in Firebase. Firebase reads them through its app's context: here the running
    // application's.
    public boolean getBoolean(String key) {
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(defaultsResource)) {
            String entryKey = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("key")) {
                    entryKey = parser.nextText().trim();
                } else if (event == XmlPullParser.START_TAG && parser.getName().equals("value") && key.equals(entryKey)) {
                    // Only "true", in any case, counts; Firebase also reads values like "1" or
                    // "yes" as true.
                    return Boolean.parseBoolean(parser.nextText().trim());
                }
            }
        } catch (Exception e) {
            // With no setDefaultsAsync call the id is 0 and this throws; Firebase gives false.
            throw new RuntimeException(e);
        }
        return false;
    }
}
