package unnamed;

import android.content.Context;

import com.velratia.znek.utils.SharedPreferenceUtils;

/**
 * What plays when a track ends: the same track, the next favourite, or a random favourite.
 */
public final class MusicPlayMode {
    public static final int MODE_SEQUENTIAL = 0;
    public static final int MODE_REPEAT_ONE = 1;
    public static final int MODE_SHUFFLE = 2;
    static final String KEY = "music_loop_mode";

    private MusicPlayMode() {
    }

    public static void setMusicPlayOrderMode(Context context, int mode) {
        SharedPreferenceUtils.put(context, KEY, mode);
    }

    public static int getMusicPlayOrderMode(Context context) {
        return (Integer) SharedPreferenceUtils.get(context, KEY, MODE_SEQUENTIAL);
    }
}
