package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.velratia.znek.App;
import com.velratia.znek.utils.FavoriteMusicUtils;
import com.velratia.znek.utils.SPUtils;
import com.velratia.znek.utils.notification.NotificationCenter;
import com.velratia.znek.utils.notification.Subscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerManagerTest {
    private String playing;

    private String playToEnd() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        return playing;
    }

    @Test
    public void nextTrackFollowsThePlayMode() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ReflectionHelpers.setStaticField(MusicPlayerManager.class, "instance", null);
        ReflectionHelpers.setStaticField(SPUtils.class, "instance", null);
        Context context = App.getContext();
        Subscriber<MusicPlayEvent> subscriber = event -> playing = event.musicName + " " + event.imageUrl;
        NotificationCenter.defaultCenter().subscriber(MusicPlayEvent.class, subscriber);
        FavoriteMusicUtils.toggle("1", "http://a", "A", "cover-a");
        FavoriteMusicUtils.toggle("2", "http://b", "B", "cover-b");
        FavoriteMusicUtils.toggle("3", "http://c", "C", "cover-c");

        MusicPlayerManager.getInstance().setImageUrl("cover-x");
        MusicPlayerManager.getInstance().playMusic(context, "http://x", "9", "X");
        shadowOf(getMainLooper()).idle();
        assertEquals("X cover-x", playing);
        // Sequential: the first favourite after a track that is none, then the next, wrapping.
        assertEquals("A cover-a", playToEnd());
        assertEquals("B cover-b", playToEnd());
        assertEquals("C cover-c", playToEnd());
        assertEquals("A cover-a", playToEnd());
        MusicPlayMode.setMusicPlayOrderMode(context, MusicPlayMode.MODE_REPEAT_ONE);
        assertEquals("A cover-a", playToEnd());
        MusicPlayMode.setMusicPlayOrderMode(context, MusicPlayMode.MODE_SHUFFLE);
        FavoriteMusicUtils.toggle("1", null, null, null);
        FavoriteMusicUtils.toggle("2", null, null, null);
        assertEquals("C cover-c", playToEnd());
        NotificationCenter.defaultCenter().unsubscribe(MusicPlayEvent.class, subscriber);
    }
}
