package com.android.baselibrary.utils;

import android.content.Context;

/**
 * Unit conversions.
 */
public class ConvertUtils {

    private ConvertUtils() {
    }

    /**
     * dp to px with the context's density, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        return DisplayUtil.dp2px(context, dpValue);
    }

    /**
     * px to dp, rounded to the nearest dp: 45 px at density 3 gives 15.
     */
    public static int px2dp(Context context, float pxValue) {
        return DisplayUtil.px2dp(context, pxValue);
    }
}
