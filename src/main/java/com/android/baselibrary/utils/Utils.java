package com.android.baselibrary.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/**
 * Holds the Application for code that has no context of its own.
 */
public class Utils {

    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        // A later call replaces the stored application.
        sApp = app;
    }

    public static Application getApp() {
        if (sApp == null) {
            // Fails at once, so callers never get a null application.
            throw new IllegalStateException("Utils.init(Application) has not been called");
        }
        return sApp;
    }

    /**
     * True when the installed app is debuggable.
     */
    public static boolean isAppDebug() {
        if (sApp == null) {
            // Before init this reports false, not an error.
            return false;
        }
        ApplicationInfo info = sApp.getApplicationInfo();
        // Reads the flag of the installed package, not a build constant of this library.
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
