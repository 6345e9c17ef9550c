package com.android.baselibrary.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * View helpers.
 */
public class UIUtils {

    private UIUtils() {
    }

    /**
     * A drawable ready for TextView.setCompoundDrawables: its bounds are set to its intrinsic
     * size. Returns null for resource 0 ("no image") or without a context.
     */
    public static Drawable getCompoundDrawables(Context context, @DrawableRes int resId) {
        if (context == null || resId == 0) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            // Without bounds, setCompoundDrawables draws nothing.
            // setCompoundDrawablesWithIntrinsicBounds would not need this step.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }
}
