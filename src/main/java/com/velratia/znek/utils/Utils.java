package com.velratia.znek.utils;

import unnamed.TimeUtils;

public final class Utils {
    /** Ads one slot may ask for in a day. */
    public static final int AD_DAY_MAX = 3;
    /** Least time between two asks of one slot. */
    public static final long AD_INTERVAL_MS = 10 * 60 * 1000L;

    private Utils() {
    }

    /**
     * Says whether the slot may ask for an ad now. The keys hold what the page saved after its last
     * ad: the day (String), the count that day (int) and the time in milliseconds (long). A new day
     * starts the count again.
     */
    public static boolean requestAd(int slotId, String keyTime, String keyClickCount, String keyRequestInterval) {
        SPUtils sp = SPUtils.getInstance();
        if (!TimeUtils.getToDayStr().equals(sp.getString(keyTime))) {
            sp.putInt(keyClickCount, 0);
            return true;
        }
        if (sp.getInt(keyClickCount, 0) >= AD_DAY_MAX) {
            return false;
        }
        return System.currentTimeMillis() - sp.getLong(keyRequestInterval, 0) >= AD_INTERVAL_MS;
    }
}
