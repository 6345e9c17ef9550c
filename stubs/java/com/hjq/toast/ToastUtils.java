// Stand-in for the hjq Toast library (not served by any registry): shows a real android.widget.Toast on the
// main thread, with or without init; not the vendor's code.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {

    private static Application application;
    private static Toast current;

    private ToastUtils() {
    }

    /** Optional: remembers the application whose context shows the toasts. */
    public static void init(Application app) {
        application = app;
    }

    public static void show(int resId) {
        Context context = context();
        if (context == null) {
            return;
        }
        show(context.getResources().getText(resId));
    }

    public static void show(final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final Context context = context();
        if (context == null) {
            return;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                // A new message replaces the one still on screen, as the library does.
                if (current != null) {
                    current.cancel();
                }
                current = Toast.makeText(context, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                current.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    /**
     * Falls back to the running application when init was never called; the library throws
     * IllegalStateException instead.
     */
    private static Context context() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                return null;
            }
        }
        return application;
    }
}
