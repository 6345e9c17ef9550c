package com.android.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Tells whether an image load may still start for a context (Glide refuses destroyed
 * activities).
 */
public class AndroidLifecycleUtils {

    private AndroidLifecycleUtils() {
    }

    /**
     * False for null, and for an activity (also behind a ContextWrapper) that is finishing or
     * destroyed.
     */
    public static boolean canLoadImage(Context context) {
        if (context == null) {
            return false;
        }
        Context c = context;
        // Unwraps wrappers down to the activity. Stops at a null base or at a wrapper that returns
        // itself, which would otherwise loop forever.
        while (!(c instanceof Activity) && c instanceof ContextWrapper
                && ((ContextWrapper) c).getBaseContext() != null
                && ((ContextWrapper) c).getBaseContext() != c) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // An Application or any other non-activity context is always allowed.
        return true;
    }
}
