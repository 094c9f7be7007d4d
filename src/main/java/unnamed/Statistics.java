package unnamed;

import android.content.Context;

/**
 * An analytics service that StatisticsManager reports to.
 */
public interface Statistics {
    void init(Context context);

    void onEvent(Context context, String eventId);
}
