/*
 * A process-wide singleton that forwards init and events to the Statistics given to setStatistics.
 * Until one is set, both calls do nothing. Events with a null context are dropped as well.
 */
package unnamed;

import android.content.Context;

/**
 * Hands statistics to the service set with setStatistics; before that, events are dropped.
 */
public final class StatisticsManager {
    private static final StatisticsManager INSTANCE = new StatisticsManager();
    private Statistics statistics;

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    public void setStatistics(Statistics statistics) {
        this.statistics = statistics;
    }

    public void init(Context context) {
        if (statistics != null) {
            statistics.init(context);
        }
    }

    public void onEvent(Context context, String eventId) {
        if (statistics != null && context != null) {
            statistics.onEvent(context, eventId);
        }
    }
}
