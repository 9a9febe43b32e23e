package com.torviro.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torviro.Task24Application;
import com.torviro.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Test helper: waits for the backend's replies and socket events, and follows the screens a screen starts. */
final class Screens {
    private Screens() {
    }

    /** Idles the main looper, where replies and socket events are posted, until the condition holds (5 s at most). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("Condition not met in 5 s");
        }
    }

    /** Starts the app and opens the tab with this tag, whose screen it returns. */
    static <T extends Activity> T openTab(String tag, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getTabHost().setCurrentTabByTag(tag);
        Activity screen = main.getLocalActivityManager().getActivity(tag);
        if (!type.isInstance(screen)) {
            throw new AssertionError("Tab " + tag + " shows " + screen);
        }
        ShadowLooper.idleMainLooper();
        return type.cast(screen);
    }

    /** The screen the activity started last, started as its caller asked. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("Expected " + type.getSimpleName() + " to be started, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays a list out so that its rows exist as views. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Closes this test's app socket, so the backend sees its user go offline and no stale client stays. */
    static void closeAppSocket() {
        ((Task24Application) RuntimeEnvironment.getApplication()).getSocketClient().close();
    }
}
