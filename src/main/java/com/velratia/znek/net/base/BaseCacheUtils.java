package com.velratia.znek.net.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.velratia.znek.App;

/**
 * Keeps the last answers of the content server as JSON, in a preferences file of its own.
 */
public final class BaseCacheUtils {
    private static final String CACHE_NAME = "znek_cache";

    private BaseCacheUtils() {
    }

    /** Returns "" when nothing is cached under the key. */
    public static String getCacheData(String key) {
        return prefs().getString(key, "");
    }

    public static void putToCache(String key, String json) {
        prefs().edit().putString(key, json).apply();
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
    }
}
