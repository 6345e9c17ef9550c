package com.android.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key/value store on SharedPreferences. The stored type follows the value: String,
 * Integer, Long, Float and Boolean keep their type; anything else is stored as its toString().
 */
public class SpUtils {

    /**
     * Name of the preferences file.
     */
    public static final String FILE_NAME = "share_data";

    private SpUtils() {
    }

    private static SharedPreferences sp(Context context) {
        // Every helper uses this one file, so all keys share one namespace.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores value under key. A null value removes the key. Nothing happens without a context.
     */
    public static void put(Context context, String key, Object value) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = sp(context).edit();
        // Storing null removes the key rather than storing a null string.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Other types lose their type: a Double 1.5 comes back only as the string "1.5".
            editor.putString(key, value.toString());
        }
        // apply writes to disk in the background; get sees the new value at once.
        editor.apply();
    }

    /**
     * Reads key with the type of defaultObject, which is returned when the key is not stored
     * (or when there is no context). Callers cast the result to the type of the default.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        if (context == null) {
            return defaultObject;
        }
        SharedPreferences sp = sp(context);
        // The default's type picks the getter. A key stored with another type makes
        // SharedPreferences throw ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        // A null or other default reads the value as a string.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void remove(Context context, String key) {
        if (context == null) {
            return;
        }
        sp(context).edit().remove(key).apply();
    }

    public static boolean contains(Context context, String key) {
        return context != null && sp(context).contains(key);
    }

    public static void clear(Context context) {
        if (context == null) {
            return;
        }
        // Removes every key in the file, not just those of one feature.
        sp(context).edit().clear().apply();
    }

    /**
     * True when a usable home id is stored: "HOMEID" is present and not 0.
     */
    public static boolean gethomeIDIsEnable(Context context) {
        // The default 0L makes get read a long. A HOMEID stored as an Integer throws
        // ClassCastException here, so it must be put as a Long.
        long homeId = (Long) get(context, "HOMEID", 0L);
        return homeId != 0L;
    }
}
