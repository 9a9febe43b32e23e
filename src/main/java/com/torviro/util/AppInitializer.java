/*
 * init takes the Application, but its body is empty, so calling it has no effect.
 */
package com.torviro.util;

import android.app.Application;

/**
 * App-wide setup before the first screen. None of the libraries in use needs any, so this only
 * marks the place.
 */
public class AppInitializer {
    public static void init(Application application) {
    }
}
