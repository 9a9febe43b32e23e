// Stand-in for Google Play services location, which needs Play services on a device and is not
// served with them here: the device is the platform LocationManager (its last known position and
// whether a provider is on), so the legacy GoogleApiClient flow runs against it.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class LocationServices {
    public static final Api API = new Api();
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();
    public static final SettingsApi SettingsApi = new SettingsApi();

    private LocationServices() {
    }

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static final class FusedLocationProviderApi {
        /** The device's last known position, from GPS or else the network; null when it has none. */
        @SuppressLint("MissingPermission")
        public Location getLastLocation(GoogleApiClient client) {
            Location location = manager(client).getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return location != null ? location : manager(client).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

        @SuppressLint("MissingPermission")
        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            // Only the GPS provider and the request's interval are used, so updates never come
            // from the network as fused updates can.
            manager(client).requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0,
                    listener::onLocationChanged, Looper.getMainLooper());
        }
    }

    public static final class SettingsApi {
        /** Success when a location provider of the device is on, else the resolution is to turn one on. */
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
            LocationManager manager = manager(client);
            // The request's location requests are ignored: any enabled GPS or network provider
            // counts as success.
            boolean on = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            return new PendingResult<>(new LocationSettingsResult(new Status(on ? Status.SUCCESS : Status.RESOLUTION_REQUIRED)));
        }
    }
}
