package com.torviro;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host configuration: a tab's screen has MainActivity as its parent, as LocalActivityManager makes
 * it. Robolectric's ShadowActivity answers getParent() from a field of its own that nothing sets,
 * so the screens' selectTab, openMainScreen and openScreen took the branch of a screen of its own.
 */
@Implements(Activity.class)
public class ShadowTabScreen extends ShadowActivity {
    @Implementation
    protected Activity getParent() {
        return ReflectionHelpers.getField(realActivity, "mParent");
    }
}
