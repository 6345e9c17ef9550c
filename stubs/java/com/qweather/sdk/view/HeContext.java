// Stand-in for the QWeather SDK (not served by any registry): the context the SDK works with; not the vendor's code.
package com.qweather.sdk.view;

import android.content.Context;

public class HeContext {

    /** The application context: taken from the running application when first used, or set by HeConfig/QWeather. */
    public static Context context = currentApplication();

    static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    static void ensure(Context ctx) {
        if (context == null && ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }
}
