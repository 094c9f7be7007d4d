/*
 * Checks Utils.requestAd through ask. ask stores the day as a String, the count as an int and the
 * last-shown time as a long, then asks for slot 3 with those keys.
 */
package com.velratia.znek.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TimeUtils;

/** The ad gate, with the keys written in the types the pages write them. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final SPUtils sp = SPUtils.getInstance();

    private boolean ask(String day, int count, long millisAgo) {
        sp.putString("T_TIME", day);
        sp.putInt("T_COUNT", count);
        sp.putLong("T_INTERVAL", System.currentTimeMillis() - millisAgo);
        return Utils.requestAd(3, "T_TIME", "T_COUNT", "T_INTERVAL");
    }

    @Test
    public void firstAskAndNewDayStartTheCountAgain() {
        assertTrue(Utils.requestAd(4, "N_TIME", "N_COUNT", "N_INTERVAL"));
        // A past day allows the ad even at the daily cap, and resets the stored count to 0.
        assertTrue(ask("2000-01-01", Utils.AD_DAY_MAX, 0));
        assertEquals(0, sp.getInt("T_COUNT", -1));
    }

    @Test
    public void sameDayKeepsDailyCapAndInterval() {
        String today = TimeUtils.getToDayStr();
        // Today at the cap fails despite a long gap, and one ad shown a minute ago fails the
        // interval.
        assertFalse(ask(today, Utils.AD_DAY_MAX, 2 * Utils.AD_INTERVAL_MS));
        assertFalse(ask(today, 1, 60_000));
        assertTrue(ask(today, Utils.AD_DAY_MAX - 1, Utils.AD_INTERVAL_MS));
    }
}
