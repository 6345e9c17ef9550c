/*
 * Rewrites an activity's density, scaledDensity and densityDpi so that layouts measured in dp span
 * a fixed design size. setDensity captures the application's original density and scaled density
 * once. setAppOrientation derives target values from the application's pixel size and writes them
 * into the activity's DisplayMetrics.
 */
package com.android.baselibrary.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Screen adaptation by density: an activity's density is set so that the screen is
 * DESIGN_WIDTH_DP wide (or DESIGN_HEIGHT_DP high), whatever the device.
 */
public class Density {

    public static final float DESIGN_WIDTH_DP = 360f;
    public static final float DESIGN_HEIGHT_DP = 640f;

    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";

    /**
     * appDensity == 0 also marks that the original values have not been recorded yet.
     */
    private static float appDensity;
    private static float appScaledDensity;
    private static DisplayMetrics appDisplayMetrics;

    private Density() {
    }

    /**
     * Records the application's own metrics and follows font-size changes. Called once from
     * Application.onCreate.
     */
    public static void setDensity(final Application application) {
        appDisplayMetrics = application.getResources().getDisplayMetrics();
        // The guard registers the callback only once across repeated calls, while
        // appDisplayMetrics is still refreshed on every call.
        if (appDensity == 0) {
            appDensity = appDisplayMetrics.density;
            appScaledDensity = appDisplayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    // Only the scaled density is refreshed after a font-size change, so the user's
                    // font scale applies to sp in activities adapted afterwards.
                    if (newConfig != null && newConfig.fontScale > 0) {
                        appScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
    }

    /**
     * Adapts the activity to the design width.
     */
    public static void setDefault(Activity activity) {
        setAppOrientation(activity, WIDTH);
    }

    /**
     * Adapts the activity to the design width ("width") or height ("height").
     */
    public static void setOrientation(Activity activity, String orientation) {
        setAppOrientation(activity, orientation);
    }

    private static void setAppOrientation(Activity activity, String orientation) {
        // Lets an activity be adapted even when the application never called setDensity.
        if (appDisplayMetrics == null) {
            setDensity(activity.getApplication());
        }
        float targetDensity;
        if (HEIGHT.equals(orientation)) {
            // For example, in height mode 1920 px gives 1920 / 640 = 3.0.
            targetDensity = appDisplayMetrics.heightPixels / DESIGN_HEIGHT_DP;
        } else {
            // For example, 1080 px wide gives 1080 / 360 = 3.0, so 1 dp becomes 3 px.
            targetDensity = appDisplayMetrics.widthPixels / DESIGN_WIDTH_DP;
        }
        // Keeps the user's font scale. With appDensity 2.75 and appScaledDensity 3.3 (a scale of
        // 1.2), a target of 3.0 gives 3.6.
        float targetScaledDensity = targetDensity * (appScaledDensity / appDensity);
        // 160 dpi corresponds to density 1.0, so 3.0 gives 480. The cast truncates.
        int targetDensityDpi = (int) (160 * targetDensity);

        // Every later dp or sp conversion that reads this activity's resources sees these values,
        // including DisplayUtil when given this activity.
        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }
}
