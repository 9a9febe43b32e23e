/*
 * Runs the blocking Geocoder lookup on a new thread for each call and delivers the result to the
 * caller's Handler, so it arrives on that handler's thread.
 */
package com.torviro.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Turns a position into an address off the main thread, and hands it to the handler as a message
 * with what 1 and the Parcelable "address" (null when none was found).
 */
public class GeocodeHelper {

    public static void getAddressFromLocation(final double latitude, final double longitude, final Context context,
                                              final Handler handler) {
        new Thread(() -> {
            Address address = null;
            try {
                // Only the first match is asked for.
                List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                if (addresses != null && addresses.size() > 0) {
                    address = addresses.get(0);
                }
            } catch (IOException e) {
                // A failed lookup still sends the message, with a null address.
                e.printStackTrace();
            }
            // Message.obtain sets the handler as the target, so sendToTarget delivers the message
            // to it.
            Message message = Message.obtain(handler, 1);
            Bundle bundle = new Bundle();
            bundle.putParcelable("address", address);
            message.setData(bundle);
            message.sendToTarget();
        }).start();
    }
}
