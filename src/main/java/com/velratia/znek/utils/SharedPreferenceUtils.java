/*
 * Chooses the typed SharedPreferences call from the runtime type of the value or the default, in
 * the file SPUtils names.
 */
package com.velratia.znek.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes single values in SPUtils' preferences file; the type of the default (or of the
 * value) decides how it is stored.
 */
public final class SharedPreferenceUtils {
    private SharedPreferenceUtils() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SPUtils.SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Integer, Boolean, Long and Float are stored as their own types. Anything else, null
     * included, is stored as its String.valueOf text, so null becomes "null" and a Double 1.5
     * becomes "1.5".
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * The default's type must match how the key was stored, or the typed getter throws
     * ClassCastException. A String or null default reads a string; any other default type, e.g. a
     * Double, fails the String cast.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }
}
