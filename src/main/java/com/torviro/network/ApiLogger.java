/*
 * Contract for reporting failed API calls by method and class, and named events.
 */
package com.torviro.network;

public interface ApiLogger {
    void logError(Throwable throwable, String apiMethod, String apiClass);

    void logEvent(String category, String action, String label, String name);
}
