package com.android.baselibrary.widget;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slide-in and slide-out of bottom panels.
 */
public class AnimationUtil {

    /**
     * Milliseconds; slideToDown also waits exactly this long before onFinish, so both stay equal.
     */
    public static final long DURATION = 300;

    public interface AnimationListener {
        void onFinish();
    }

    private AnimationUtil() {
    }

    /**
     * Slides the view up from below its own bottom edge into place.
     */
    public static void slideToUp(View view) {
        // Y goes from 1 to 0 of the view's own height: it starts one full height lower.
        Animation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        slide.setDuration(DURATION);
        view.startAnimation(slide);
    }

    /**
     * Slides the view down out of sight, then calls listener.onFinish() once the slide time has
     * passed (also when the view is not drawn, so the caller's dismiss always happens).
     */
    public static void slideToDown(View view, final AnimationListener listener) {
        Animation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        slide.setDuration(DURATION);
        // Keeps the view at its lowered position after the slide, so it does not flash back before
        // the caller hides it.
        slide.setFillAfter(true);
        view.startAnimation(slide);
        // Posted to the main looper, so onFinish runs on the UI thread DURATION ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }, DURATION);
    }
}
