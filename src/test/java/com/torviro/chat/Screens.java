/*
 * Wait and layout helpers for the chat tests, adding to the inherited AppScreens helpers. await
 * idles the Robolectric main looper, where backend replies and socket events arrive, and rechecks
 * a condition until it holds or about 5 s have passed. laidOut gives a RecyclerView a fixed
 * 1080x1920 layout, so its rows exist as views.
 */
package com.torviro.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torviro.AppScreens;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Test helper: waits for the backend's replies and socket events, and follows the screens a screen starts. */
final class Screens extends AppScreens {
    /**
     * Holds static helpers only and is never instantiated.
     */
    private Screens() {
    }

    /** Idles the main looper, where replies and socket events are posted, until the condition holds (5 s at most). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        // The condition is checked before each sleep; 100 rounds of 50 ms give the 5 s limit.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Checked once more after the last idle, so a condition met on the final round still
        // passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("Condition not met in 5 s");
        }
    }

    /** Lays a list out so that its rows exist as views. */
    static RecyclerView laidOut(RecyclerView list) {
        // Exact 1080 by 1920 specs give the same layout whatever the list's parent.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
