package unnamed;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Statistics reported through Umeng, which SplashActivity starts once the user agrees.
 */
public final class StatisticsImpl implements Statistics {
    private static final StatisticsImpl INSTANCE = new StatisticsImpl();

    public static StatisticsImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }
}
