package com.android.baselibrary.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A message bar that slides in at the top of the window, below the status bar. Built in code:
 * a TextView with the Prompt's background colour and optional loading icons.
 * <p>
 * Durations: LENGTH_INDEFINITE (-2) stays until dismiss(); LENGTH_SHORT (-1) and LENGTH_LONG (0)
 * time out; any positive value is a time in ms. A timed-out bar reports DISMISS_EVENT_TIMEOUT (2)
 * to its callback.
 */
public final class TSnackbar {

    /**
     * Same values as the platform Snackbar constants, so callers can pass the same ints.
     */
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static final long SHORT_DURATION_MS = 1500;
    private static final long LONG_DURATION_MS = 2750;
    private static final long ANIMATION_DURATION = 250;

    /**
     * Reports when the bar is shown and when it goes away.
     */
    public static abstract class Callback {
        public static final int DISMISS_EVENT_SWIPE = 0;
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_MANUAL = 3;
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;

        public void onDismissed(TSnackbar snackbar, int event) {
        }

        public void onShown(TSnackbar snackbar) {
        }
    }

    /**
     * One main-looper handler for all bars; timeouts and removals run on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final ViewGroup parent;
    private final TextView view;
    private final int duration;
    private Callback callback;
    private boolean shown;

    /**
     * One runnable per bar, so removeCallbacks cancels exactly this bar's timeout.
     */
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            dispatchDismiss(Callback.DISMISS_EVENT_TIMEOUT);
        }
    };

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        Context context = parent.getContext();
        view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xFFFFFFFF);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(context, 12);
        // Top padding adds the status bar height, so the text sits below it while the background
        // runs under it.
        view.setPadding(dp(context, 16), padding + statusBarHeight(context), dp(context, 16), padding);
        view.setCompoundDrawablePadding(dp(context, 8));
        // Success colour until setPromptThemBackground changes it.
        view.setBackgroundColor(Prompt.SUCCESS.getBackgroundColor());
        // Clickable so touches on the bar are consumed and do not reach views beneath it.
        view.setClickable(true);
        // setElevation exists from API 21 on.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            view.setElevation(dp(context, 6));
        }
    }

    /**
     * Makes a bar for the window that view belongs to. A ViewGroup is used as the parent itself;
     * for any other view its root view is used.
     */
    public static TSnackbar make(View view, CharSequence text, int duration) {
        // The cast takes the root view as a ViewGroup, as a window's decor view is.
        ViewGroup parent = view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getRootView();
        return new TSnackbar(parent, text, duration);
    }

    public static TSnackbar make(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    private static int dp(Context context, float dp) {
        // Rounds to the nearest px: 6 dp at density 2.75 is 16.5, stored as 17.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static int statusBarHeight(Context context) {
        // Read from the framework dimension; 0 when it is not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public TSnackbar setText(CharSequence text) {
        view.setText(text);
        return this;
    }

    public CharSequence getText() {
        return view.getText();
    }

    public int getDuration() {
        return duration;
    }

    public View getView() {
        return view;
    }

    /**
     * Colours the bar for the kind of message.
     */
    public TSnackbar setPromptThemBackground(Prompt prompt) {
        view.setBackgroundColor(prompt.getBackgroundColor());
        return this;
    }

    /**
     * Puts the (usually animated) drawable left and/or right of the text and starts it when it is
     * animatable.
     */
    public TSnackbar addIconProgressLoading(int drawableRes, boolean left, boolean right) {
        Context context = view.getContext();
        // Each side loads its own drawable, so the two icons animate separately.
        Drawable leftIcon = left ? loadIcon(context, drawableRes) : null;
        Drawable rightIcon = right ? loadIcon(context, drawableRes) : null;
        // Uses the bounds set in loadIcon; with left and right both false, both sides are cleared.
        view.setCompoundDrawables(leftIcon, null, rightIcon, null);
        if (leftIcon instanceof Animatable) {
            ((Animatable) leftIcon).start();
        }
        if (rightIcon instanceof Animatable) {
            ((Animatable) rightIcon).start();
        }
        return this;
    }

    private static Drawable loadIcon(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            // mutate keeps this copy's bounds and animation from affecting other users of the same
            // resource.
            drawable = drawable.mutate();
            int size = dp(context, 20);
            // 20 dp square; setCompoundDrawables draws with these bounds as given.
            drawable.setBounds(0, 0, size, size);
        }
        return drawable;
    }

    public TSnackbar setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public Callback getCallback() {
        return callback;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isShownOrQueued() {
        // There is no queue, so this is the same as isShown.
        return shown;
    }

    /**
     * Adds the bar at the top of the parent with a slide-down and starts its timeout.
     */
    public void show() {
        // A second show while shown is ignored.
        if (shown) {
            return;
        }
        shown = true;
        ViewGroup.LayoutParams lp;
        // In a FrameLayout the bar is pinned to the top; other parents place it by their own
        // rules.
        if (parent instanceof FrameLayout) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        } else {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        parent.addView(view, lp);
        // Starts one bar height above its place and slides down into view.
        Animation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        slide.setDuration(ANIMATION_DURATION);
        view.startAnimation(slide);
        if (callback != null) {
            callback.onShown(this);
        }
        // E.g. LENGTH_SHORT waits 1500 ms, LENGTH_LONG 2750 ms and 4000 waits 4000 ms before the
        // timeout dismiss.
        if (duration != LENGTH_INDEFINITE) {
            long ms = duration == LENGTH_SHORT ? SHORT_DURATION_MS
                    : duration == LENGTH_LONG ? LONG_DURATION_MS : duration;
            HANDLER.postDelayed(timeout, ms);
        }
    }

    /**
     * Slides the bar up and removes it; the callback gets DISMISS_EVENT_MANUAL.
     */
    public void dismiss() {
        dispatchDismiss(Callback.DISMISS_EVENT_MANUAL);
    }

    private void dispatchDismiss(int event) {
        // Only the first dismiss counts: a later dismiss or the timeout finds shown false and
        // returns, so the callback fires once.
        if (!shown) {
            return;
        }
        shown = false;
        // A manual dismiss cancels the pending timeout.
        HANDLER.removeCallbacks(timeout);
        Animation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        slide.setDuration(ANIMATION_DURATION);
        // Keeps the bar out of view until it is removed.
        slide.setFillAfter(true);
        view.startAnimation(slide);
        // Removal is timed by the handler, so it happens even when the window is not drawn.
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clears the filled-after animation before the view leaves its parent.
                view.clearAnimation();
                parent.removeView(view);
            }
        }, ANIMATION_DURATION);
        // The callback fires at once, before the bar has slid away and been removed.
        if (callback != null) {
            callback.onDismissed(this, event);
        }
    }
}
