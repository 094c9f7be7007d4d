/*
 * Plays a track that is not a favourite, then lets each track run out on Robolectric's clock and
 * checks which favourite the player moves to under the sequential, repeat-one and shuffle modes.
 * The name and cover that are checked come from the MusicPlayEvent the player posts through the
 * notification center.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.velratia.znek.App;
import com.velratia.znek.utils.FavoriteMusicUtils;
import com.velratia.znek.utils.notification.NotificationCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerManagerTest {
    private String playing;

    /**
     * Idling 61 seconds runs past the 60-second length that the media info provider gives every
     * source, so the current track completes and the next track's event arrives.
     */
    private String playToEnd() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        return playing;
    }

    @Test
    public void nextTrackFollowsThePlayMode() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Clearing the singleton field gives this test a new manager instead of one left behind by
        // an earlier test.
        ReflectionHelpers.setStaticField(MusicPlayerManager.class, "instance", null);
        Context context = App.getContext();
        NotificationCenter.defaultCenter().subscriber(MusicPlayEvent.class, event -> playing = event.musicName + " " + event.imageUrl);
        FavoriteMusicUtils.toggle("1", "http://a", "A", "cover-a");
        FavoriteMusicUtils.toggle("2", "http://b", "B", "cover-b");

        MusicPlayerManager.getInstance().setImageUrl("cover-x");
        MusicPlayerManager.getInstance().playMusic(context, "http://x", "9", "X");
        shadowOf(getMainLooper()).idle();
        assertEquals("X cover-x", playing);
        // Sequential: a track that is no favourite goes on to the first one.
        assertEquals("A cover-a", playToEnd());
        assertEquals("B cover-b", playToEnd());
        // After B, the last favourite, playback wraps around to A.
        assertEquals("A cover-a", playToEnd());
        MusicPlayMode.setMusicPlayOrderMode(context, MusicPlayMode.MODE_REPEAT_ONE);
        assertEquals("A cover-a", playToEnd());
        MusicPlayMode.setMusicPlayOrderMode(context, MusicPlayMode.MODE_SHUFFLE);
        FavoriteMusicUtils.toggle("1", null, null, null);
        // With A removed, B is the only favourite left, so shuffle can only pick it.
        assertEquals("B cover-b", playToEnd());
    }
}
