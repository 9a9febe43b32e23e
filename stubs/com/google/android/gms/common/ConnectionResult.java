// Stand-in for Google Play services location, which needs Play services on a device and is not
// served with them here: the device is the platform LocationManager (its last known position and
// whether a provider is on), so the legacy GoogleApiClient flow runs against it.
package com.google.android.gms.common;

import android.app.Activity;

public class ConnectionResult {
    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    // A stand-in connection never fails in a way the user could resolve.
    public boolean hasResolution() {
        return false;
    }

    /**
     * Does nothing here; Play services starts the resolution's intent.
     */
    public void startResolutionForResult(Activity activity, int requestCode) throws android.content.IntentSender.SendIntentException {
    }

    public int getErrorCode() {
        return errorCode;
    }
}
