/*
 * Stand-in for Umeng's analytics SDK (com.umeng.commonsdk.UMConfigure), which no public registry
 * serves. It sends nothing anywhere: it only records what the app tells it, so that a run or a
 * test can see that consent was given and the SDK was started.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static boolean logEnabled;
    public static boolean policyGranted;
    public static String appKey;
    public static boolean initialized;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        appKey = key;
        initialized = true;
    }
}
