/*
 * Formats epoch milliseconds in the default locale and time zone. Each call creates its own
 * SimpleDateFormat, so calls on different threads share no formatter.
 */
package com.android.baselibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting in the device's time zone.
 */
public class TimeUtils {

    private TimeUtils() {
    }

    public static String format(long millis, String pattern) {
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * "HH:mm", e.g. "08:05".
     */
    public static String getStandardTimeWithHour(long millis) {
        return format(millis, "HH:mm");
    }

    /**
     * "yyyyMMdd", e.g. "20240131".
     */
    public static String getYeayMonthDay(long millis) {
        return format(millis, "yyyyMMdd");
    }
}
