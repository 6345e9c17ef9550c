package com.android.baselibrary.utils;

/**
 * Null-safe string checks.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * True for null and "".
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * Compares ignoring case. Two nulls are equal; null never equals a non-null value.
     */
    public static boolean equalsIgnoreCase(CharSequence a, CharSequence b) {
        // Also covers two nulls.
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        // Different lengths never match, so toString is skipped for them.
        if (a.length() != b.length()) {
            return false;
        }
        return a.toString().equalsIgnoreCase(b.toString());
    }
}
