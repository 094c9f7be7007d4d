/*
 * Stand-in for Umeng's event reporting (com.umeng.analytics.MobclickAgent), which no public
 * registry serves. It uploads nothing: it keeps the events it is given, in order, and only once
 * UMConfigure has been started, as the real SDK drops events before init.
 */
package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

public final class MobclickAgent {
    public static final List<String> events = new ArrayList<>();

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        if (UMConfigure.initialized) {
            events.add(eventId);
        }
    }
}
