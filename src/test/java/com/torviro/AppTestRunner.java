/*
 * Starts the shared backend and exports its address through a system property before any test of
 * the class runs. It also keeps the backend's classes and Gson on the ordinary class loader.
 */
package com.torviro;

import backend.Backend;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric with the backend replacement running on this machine: the app's backend-address
 * setting points at it before the app starts. The backend's classes stay outside Robolectric's
 * sandbox, so the tests and the app share one;
 * so does Gson, whose JSON objects the backend's state is made of.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        System.setProperty("torviro.backend.url", Backend.shared().url());
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Classes left unacquired are loaded once, outside the sandbox; if Gson were acquired, the
        // app's JsonObject and the backend's would be different classes and passing one to the
        // other would fail.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.")
                .doNotAcquirePackage("com.google.gson.")
                .build();
    }
}
