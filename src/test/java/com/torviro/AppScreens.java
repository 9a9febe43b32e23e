/*
 * Static helpers that return a fully started activity or a row count. They fail the test with an
 * AssertionError when the expected screen did not appear. openTab builds MainActivity, switches
 * its TabHost and fetches the tab's screen from the LocalActivityManager. next builds whichever
 * screen an activity asked to start.
 */
package com.torviro;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.torviro.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Test helper shared by the areas' Screens: the start's tabs, started screens, lists, the socket. */
public class AppScreens {
    /**
     * Protected, so only subclasses and classes of this package can construct it; every member is
     * static.
     */
    protected AppScreens() {
    }

    /** Starts the app and opens the tab with this tag, whose screen it returns. */
    public static <T extends Activity> T openTab(String tag, Class<T> type) {
        return openTab(new Intent(), tag, type);
    }

    /** openTab, for the start screen started with the given intent (openMainScreen's extras). */
    public static <T extends Activity> T openTab(Intent start, String tag, Class<T> type) {
        // The caller's intent is changed in place to target MainActivity and keeps any extras it
        // already holds.
        start.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        main.getTabHost().setCurrentTabByTag(tag);
        Activity screen = main.getLocalActivityManager().getActivity(tag);
        // isInstance is also false for null, so an unknown tag fails here with "shows null".
        if (!type.isInstance(screen)) {
            throw new AssertionError("Tab " + tag + " shows " + screen);
        }
        // The looper is idled only after the check, so the returned screen has already run its
        // posted main-thread work.
        ShadowLooper.idleMainLooper();
        return type.cast(screen);
    }

    /** The screen the activity started last, started as its caller asked. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so a second call sees the
        // start that came after it.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("Expected " + type.getSimpleName() + " to be started, got " + intent);
        }
        // The screen is built from the very intent that was sent, so it receives the caller's
        // extras.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static int rows(RecyclerView list) {
        // A list with no adapter counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Closes the app's socket that the signed-in screens opened, so no later test hears it. */
    public static void closeAppSocket() {
        ((Task24Application) RuntimeEnvironment.getApplication()).getSocketClient().close();
    }
}
