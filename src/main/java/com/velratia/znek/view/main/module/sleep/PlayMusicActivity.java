/*
 * Shows one track's player page from four values passed in the starting intent, and drives the
 * shared music player, the favourite store and the countdown timer from its buttons. actionStart
 * packs the id, url, name and cover url under fixed keys, and onCreate reads them back before any
 * view is bound. The play/pause state comes from the shared player, so the button shows the right
 * icon even when music was started elsewhere.
 */
package com.velratia.znek.view.main.module.sleep;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velratia.znek.R;
import com.velratia.znek.utils.FavoriteMusicUtils;
import com.velratia.znek.widget.BvImageView;

import unnamed.CountdownTimerManager;
import unnamed.MusicPlayerManager;

/**
 * The player page of one track: cover, name, play/pause, favourite toggle and the sleep timer.
 */
public class PlayMusicActivity extends AppCompatActivity {
    /**
     * These keys must match between actionStart and onCreate; a mismatch leaves the field null.
     */
    private static final String KEY_ID = "music_id";
    private static final String KEY_URL = "music_url";
    private static final String KEY_NAME = "music_name";
    private static final String KEY_IMAGE_URL = "music_image_url";
    private String musicId;
    private String musicUrl;
    private String musicName;
    private String imageUrl;
    private TextView favoriteButton;

    /**
     * Any of the four values may be null; they are passed through as they are.
     */
    public static void actionStart(Context context, String musicId, String musicUrl, String musicName, String imageUrl) {
        Intent intent = new Intent(context, PlayMusicActivity.class)
                .putExtra(KEY_ID, musicId)
                .putExtra(KEY_URL, musicUrl)
                .putExtra(KEY_NAME, musicName)
                .putExtra(KEY_IMAGE_URL, imageUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_music);
        // These are read before the listeners are set up, because the play and favourite handlers
        // use these fields.
        musicId = getIntent().getStringExtra(KEY_ID);
        musicUrl = getIntent().getStringExtra(KEY_URL);
        musicName = getIntent().getStringExtra(KEY_NAME);
        imageUrl = getIntent().getStringExtra(KEY_IMAGE_URL);

        ((BvImageView) findViewById(R.id.cover_image)).showRoundImg(imageUrl);
        ((TextView) findViewById(R.id.music_name_text)).setText(musicName);

        ImageView playButton = findViewById(R.id.play_button);
        MusicPlayerManager player = MusicPlayerManager.getInstance();
        // The suspend icon means music is playing and a tap pauses it; the play icon means the
        // reverse.
        playButton.setBackgroundResource(player.isPlaying() ? R.drawable.ic_sleep_home_suspend : R.drawable.ic_sleep_home_play);
        playButton.setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pauseMusic();
                playButton.setBackgroundResource(R.drawable.ic_sleep_home_play);
            } else {
                // The cover is handed to the player before playMusic is called, the same order the
                // sleep list uses.
                player.setImageUrl(imageUrl);
                player.playMusic(this, musicUrl, musicId, musicName);
                playButton.setBackgroundResource(R.drawable.ic_sleep_home_suspend);
            }
        });

        favoriteButton = findViewById(R.id.favorite_button);
        showFavorite();
        favoriteButton.setOnClickListener(v -> {
            // toggle flips the stored state. showFavorite then reads it back, so the label follows
            // the store rather than a local flag.
            FavoriteMusicUtils.toggle(musicId, musicUrl, musicName, imageUrl);
            showFavorite();
        });

        findViewById(R.id.timer_15).setOnClickListener(v -> startTimer(15));
        findViewById(R.id.timer_30).setOnClickListener(v -> startTimer(30));
        findViewById(R.id.timer_60).setOnClickListener(v -> startTimer(60));
        // Turning the timer off only stops the countdown; playback is left as it is.
        findViewById(R.id.timer_off).setOnClickListener(v -> {
            CountdownTimerManager.stopCountdown();
            Toast.makeText(this, R.string.sleep_timer_stopped, Toast.LENGTH_SHORT).show();
        });
    }

    private void showFavorite() {
        favoriteButton.setText(FavoriteMusicUtils.isFavorite(musicId) ? R.string.sleep_favorite_remove : R.string.sleep_favorite_add);
    }

    /**
     * Minutes become milliseconds: 15 gives 15 × 60,000 = 900,000 ms. The long literal keeps the
     * product in long arithmetic.
     */
    private void startTimer(int minutes) {
        CountdownTimerManager.startCountdown(minutes * 60_000L);
        Toast.makeText(this, getString(R.string.sleep_timer_set, minutes), Toast.LENGTH_SHORT).show();
    }
}
