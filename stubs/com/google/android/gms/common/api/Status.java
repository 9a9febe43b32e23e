// Stand-in for Google Play services location, which needs Play services on a device and is not
// served with them here: the device is the platform LocationManager (its last known position and
// whether a provider is on), so the legacy GoogleApiClient flow runs against it.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.provider.Settings;

public class Status {
    public static final int SUCCESS = 0;
    public static final int RESOLUTION_REQUIRED = 6;
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** The resolution of a location that is off: the device's location settings. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // Opens settings for any code, SUCCESS too; Play services starts one only when a
        // resolution exists.
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }
}
