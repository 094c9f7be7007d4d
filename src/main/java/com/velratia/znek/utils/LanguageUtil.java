/*
 * Applies the device's default locale to an activity's resources, so its strings follow the system
 * language.
 */
package com.velratia.znek.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class LanguageUtil {
    private LanguageUtil() {
    }

    /**
     * Shows the screen in the system's current language.
     */
    public static void setLanguage(Activity activity) {
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(Locale.getDefault());
        // Applies the changed configuration, so that later resource lookups in the activity use
        // the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
