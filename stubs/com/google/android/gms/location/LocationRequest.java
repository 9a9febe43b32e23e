// Stand-in for Google Play services location, which needs Play services on a device and is not
// served with them here: the device is the platform LocationManager (its last known position and
// whether a provider is on), so the legacy GoogleApiClient flow runs against it.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    long interval;
    /**
     * Only interval is used; unlike Play services, fastestInterval and priority go unread.
     */
    long fastestInterval;
    int priority;

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
