/*
 * Polls a condition for up to five seconds, idling the main looper between checks so replies
 * posted from other threads run, then asserts it. It also reads the text of the most recent toast
 * from the app's custom toast layout.
 */
package com.torviro.account;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torviro.android.apps.employer.hire.freelancer.R;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/**
 * Test helper: a request's reply comes back on another thread and is posted to the main looper;
 * this idles the looper until the condition holds (a few seconds at most).
 */
final class Replies {
    private Replies() {
    }

    static void await(BooleanSupplier condition) {
        // The deadline is wall-clock time: with a 10 ms sleep per turn that is at most about 500
        // rounds before the assertion fails.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is set again rather than swallowed; later sleeps then return
                // at once, so the loop keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // One more idle after the loop runs any work that was posted alongside the reply, so UI
        // changes made in the same round are visible to the assertions that follow.
        ShadowLooper.idleMainLooper();
        assertTrue("no reply in time", condition.getAsBoolean());
    }

    /** The text of the app's last toast (BaseActivity.showToast's custom view), or null. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast without a custom view, or without a TextView in it, counts as no toast, so
        // callers compare with the literal first in equals.
        if (toast == null || toast.getView() == null) {
            return null;
        }
        View view = toast.getView().findViewById(R.id.tvToast);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }
}
