package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.velratia.znek.utils.notification.NotificationCenter;

/**
 * The sleep timer: when it runs out the music pauses. Each start, stop and end is posted as a
 * MusicPlayEvent of state 2, so the sleep page can show or hide its countdown.
 */
public final class CountdownTimerManager {
    private static final Runnable END = () -> {
        stopCountdown();
        MusicPlayerManager.getInstance().pauseMusic();
    };
    private static Handler handler;
    private static long endTime;

    private CountdownTimerManager() {
    }

    public static void startCountdown(long millis) {
        if (handler != null) {
            handler.removeCallbacks(END);
        }
        handler = new Handler(Looper.getMainLooper());
        endTime = SystemClock.elapsedRealtime() + millis;
        handler.postDelayed(END, millis);
        postTimerEvent();
    }

    public static void stopCountdown() {
        if (handler != null) {
            handler.removeCallbacks(END);
            handler = null;
        }
        postTimerEvent();
    }

    public static boolean isCountdownRunning() {
        return handler != null;
    }

    /** Milliseconds until the music pauses, or 0 when no timer runs. */
    public static long getRemainingTime() {
        return handler == null ? 0 : Math.max(0, endTime - SystemClock.elapsedRealtime());
    }

    private static void postTimerEvent() {
        NotificationCenter.defaultCenter().post(new MusicPlayEvent(MusicPlayEvent.STATE_TIMER, null, null, null, null));
    }
}
