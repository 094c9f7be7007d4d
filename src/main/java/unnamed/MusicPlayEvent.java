package unnamed;

/**
 * Posted through NotificationCenter: state 1 when the player starts or pauses a track (with that
 * track), state 2 when the sleep timer is started, stopped or runs out.
 */
public class MusicPlayEvent {
    public static final int STATE_PLAYER = 1;
    public static final int STATE_TIMER = 2;

    public int state;
    public String musicId;
    public String musicName;
    public String musicUrl;
    public String imageUrl;

    public MusicPlayEvent(int state, String musicId, String musicName, String musicUrl, String imageUrl) {
        this.state = state;
        this.musicId = musicId;
        this.musicName = musicName;
        this.musicUrl = musicUrl;
        this.imageUrl = imageUrl;
    }
}
