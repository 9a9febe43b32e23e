/*
 * Answers false for every intent, so ActivityThread treats each activity as an ordinary one. The
 * class is named by string with isInAndroidSdk false because the test code cannot refer to it
 * directly.
 */
package com.torviro;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host configuration: no activity here belongs to an SDK sandbox. Robolectric's package manager
 * can't answer the question that ActivityThread asks when LocalActivityManager starts
 * MainActivity's tab screens inside it.
 */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
public class ShadowSdkSandboxActivityAuthority {
    @Implementation
    protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
        return false;
    }
}
