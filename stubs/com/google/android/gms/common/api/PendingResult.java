// Stand-in for Google Play services location, which needs Play services on a device and is not
// served with them here: the device is the platform LocationManager (its last known position and
// whether a provider is on), so the legacy GoogleApiClient flow runs against it.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

/** A result that is handed to its callback on the main thread, as Play services does. */
public class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
