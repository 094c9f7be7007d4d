/*
 * Wraps one private preferences file behind a single shared instance, looking the file up through
 * the application context on each call. getString returns "" for a missing key, the other getters
 * take the caller's default, and every put writes in the background with apply.
 */
package com.velratia.znek.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.velratia.znek.App;

/**
 * The app's preferences, kept in one file that SharedPreferenceUtils reads too.
 */
public final class SPUtils {
    /**
     * Public so that SharedPreferenceUtils opens the same file; renaming it makes both lose the
     * values stored so far.
     */
    public static final String SP_NAME = "znek_sp";
    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    /**
     * App.onCreate must have run first, since the context comes from App.
     */
    private static SharedPreferences sp() {
        return App.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }
}
