// Stand-in for Stripe's PaymentConfiguration (billing, not rebuilt): it only keeps the key.
package com.stripe.android;

import android.content.Context;

public class PaymentConfiguration {
    private static String publishableKey;

    public static void init(Context context, String key) {
        publishableKey = key;
    }
}
