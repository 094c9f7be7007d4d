package com.velratia.znek.utils;

import java.util.Locale;

/**
 * Time labels for the pages.
 */
public class CalendarUtil {

    /**
     * Formats a number of seconds as mm:ss, e.g. 15 as "00:15".
     */
    public static String formatSeconds2(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
