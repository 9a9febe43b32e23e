/*
 * Replaces LocalActivityManager.startActivity in the tests: the real method still runs, and the
 * started screen's shadow is then given the manager's parent activity.
 */
package com.torviro;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.Window;

import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Host configuration: a tab's screen has MainActivity as its parent, as LocalActivityManager makes
 * it. Robolectric's ShadowActivity answers getParent() from a field of its own that nothing sets,
 * so the screens' selectTab, openMainScreen and openScreen took the branch of a screen of its own;
 * the manager sets it once it has started the screen.
 */
@Implements(LocalActivityManager.class)
public class ShadowLocalActivityManager {
    @RealObject
    private LocalActivityManager realManager;

    @Implementation
    protected Window startActivity(String id, Intent intent) {
        // @Direct calls the real startActivity instead of this shadow, which would otherwise call
        // itself without end.
        Window window = reflector(ManagerReflector.class, realManager).startActivity(id, intent);
        // The parent is read by field name through reflection; the started screen exists only
        // after the real call, so setting its parent has to come after it.
        Activity parent = ReflectionHelpers.getField(realManager, "mParent");
        Shadows.shadowOf(realManager.getActivity(id)).setParent(parent);
        return window;
    }

    /**
     * Reflector interface through which the first line of startActivity reaches the real method.
     */
    @ForType(LocalActivityManager.class)
    interface ManagerReflector {
        @Direct
        Window startActivity(String id, Intent intent);
    }
}
