package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import com.velratia.znek.bean.MusicBean;
import com.velratia.znek.utils.FavoriteMusicUtils;
import com.velratia.znek.utils.notification.NotificationCenter;

import java.io.IOException;
import java.util.List;
import java.util.Random;

/**
 * Plays one track at a time from its URL. Each start and pause is posted as a MusicPlayEvent of
 * state 1; when a track ends, the saved play mode picks what plays next.
 */
public class MusicPlayerManager {
    private static MusicPlayerManager instance;
    private final Random random = new Random();
    private Context context;
    private MediaPlayer mediaPlayer;
    private boolean paused;
    private String musicUrl;
    private String musicId;
    private String musicName;
    private String imageUrl;

    public static synchronized MusicPlayerManager getInstance() {
        if (instance == null) {
            instance = new MusicPlayerManager();
        }
        return instance;
    }

    /** The cover sent with the events of the tracks played from now on. */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /** Continues the paused track when it is this one, otherwise plays url from the start. */
    public void playMusic(Context context, String url, String id, String name) {
        this.context = context.getApplicationContext();
        if (mediaPlayer != null && paused && id.equals(musicId)) {
            paused = false;
            mediaPlayer.start();
            postState();
            return;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        musicUrl = url;
        musicId = id;
        musicName = name;
        paused = false;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            postState();
        });
        mediaPlayer.setOnCompletionListener(mp -> playNext());
        // Handled, so a track that cannot be played does not count as ended.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> true);
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void pauseMusic() {
        if (isPlaying()) {
            mediaPlayer.pause();
            paused = true;
            postState();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Repeat-one plays the same track again; sequential plays the favourite after this one (the
     * first when this one is not a favourite); shuffle plays a random favourite. Without favourites
     * only repeat-one goes on.
     */
    private void playNext() {
        int mode = MusicPlayMode.getMusicPlayOrderMode(context);
        if (mode == MusicPlayMode.MODE_REPEAT_ONE) {
            playMusic(context, musicUrl, musicId, musicName);
            return;
        }
        List<MusicBean> favorites = FavoriteMusicUtils.getFavorites();
        if (favorites.isEmpty()) {
            return;
        }
        int index = mode == MusicPlayMode.MODE_SHUFFLE ? random.nextInt(favorites.size())
                : (FavoriteMusicUtils.indexOf(favorites, musicId) + 1) % favorites.size();
        MusicBean next = favorites.get(index);
        imageUrl = next.getImgUrl();
        playMusic(context, next.getDownloadUrl(), String.valueOf(next.getId()), next.getName());
    }

    private void postState() {
        NotificationCenter.defaultCenter().post(new MusicPlayEvent(MusicPlayEvent.STATE_PLAYER, musicId, musicName, musicUrl, imageUrl));
    }
}
