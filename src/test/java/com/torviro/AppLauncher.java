/*
 * Runs itself as a JUnit class from main. Its single test builds MainActivity and lets the
 * activity's queued main-thread work finish. It then walks the window's view tree and prints one
 * line per visible view, indented two spaces for each level. The exit code tells whether the test
 * passed.
 */
package com.torviro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torviro.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: launches the app's launcher activity under Robolectric, its host,
 * and prints what the screen shows.
 */
@RunWith(AppTestRunner.class)
public class AppLauncher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        // Failure traces go to standard error; exit code 0 means the launch test passed, 1 that it
        // failed.
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() {
        // setup() takes the activity through create, start and resume until it is visible;
        // idleMainLooper then runs whatever those steps posted, before anything is printed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("Started " + activity.getClass().getName() + "; the screen shows:");
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // NO_ID and other non-positive ids are left out; name() falls back to the number when the
        // id has no resource entry.
        String id = view.getId() != View.NO_ID && view.getId() > 0 ? " #" + name(view) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
