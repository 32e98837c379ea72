/*
 * At startup, sets HTTP connection pooling properties and initializes CrashReporter. It then wraps
 * the default uncaught-exception handler so each crash is recorded first. Memory caches are
 * trimmed on low-memory and trim-memory callbacks at TRIM_MEMORY_RUNNING_LOW or higher.
 */
package com.galnelin.proxy;

import android.app.Application;

/** Installs {@link CrashReporter} and trims caches when memory runs low. */
public class CrashApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        System.setProperty("http.keepAlive", "true");
        System.setProperty("http.maxConnections", "12");
        CrashReporter.initialize(this);

        final Thread.UncaughtExceptionHandler previous =
                Thread.getDefaultUncaughtExceptionHandler();
        // Records the crash, then hands it to the handler that was previously installed, which
        // keeps that handler's normal crash behavior.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            CrashReporter.recordCrash(thread, throwable);
            if (previous != null) previous.uncaughtException(thread, throwable);
        });
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        CacheReset.trimMemory(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            CacheReset.trimMemory(this);
        }
    }
}
