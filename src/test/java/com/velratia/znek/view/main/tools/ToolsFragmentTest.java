/*
 * Tests ToolsFragment's timed sound tool. The first test covers the cleaning sound's start, pause,
 * reset and end; the second covers the drainage tab's tip text, button colour and sound. setUp
 * registers a 60-second length for both raw sounds, initialises analytics and statistics, clears
 * recorded events, and then shows the fragment and binds its view. Tests drive the countdown and
 * the shadow player by advancing the main looper's clock with idle.
 */
package com.velratia.znek.view.main.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.velratia.znek.App;
import com.velratia.znek.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import unnamed.FragmentToolsBinding;
import unnamed.StatisticsImpl;
import unnamed.StatisticsManager;

@RunWith(RobolectricTestRunner.class)
public class ToolsFragmentTest {
    private ToolsFragment fragment;
    private FragmentToolsBinding b;

    private static DataSource sound(int resId) {
        // The URI has to equal the one the fragment gives its MediaPlayer; otherwise the
        // registered media info does not apply and the data-source checks fail.
        return DataSource.toDataSource("android.resource://" + App.getContext().getPackageName() + "/" + resId);
    }

    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Before
    public void setUp() {
        ShadowMediaPlayer.addMediaInfo(sound(R.raw.cleanning), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.addMediaInfo(sound(R.raw.drainage), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // As SplashActivity does once the user agrees.
        UMConfigure.init(App.getContext(), "key", "channel", UMConfigure.DEVICE_TYPE_PHONE, "");
        StatisticsManager.getInstance().setStatistics(StatisticsImpl.getInstance());
        // Clearing the recorded events keeps events from earlier tests from satisfying the
        // contains checks.
        MobclickAgent.events.clear();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = ToolsFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Binding to the fragment's own view, instead of inflating a new one, makes clicks reach
        // the fragment's listeners.
        b = FragmentToolsBinding.bind(fragment.requireView());
    }

    @Test
    public void startPausesResetsAndEndsTheCleaningSound() {
        assertEquals(sound(R.raw.cleanning), shadowOf(fragment.mediaPlayer).getDataSource());
        b.btnStart.performClick();
        idle(15);
        assertTrue(fragment.mediaPlayer.isPlaying());
        assertEquals("暂停", b.btnStart.getText().toString());
        // After 15 of the 60 seconds, progress is 15 / 60 = 25 % and the time left is 60 − 15 = 45
        // s, shown as "00:45" under the "暂停" (pause) label.
        assertEquals(25, b.progressView.getProgress());
        assertEquals("00:45", b.tvTime.getText().toString());
        assertTrue(MobclickAgent.events.contains("tools_clean"));

        b.btnStart.performClick();
        idle(5);
        assertFalse(fragment.mediaPlayer.isPlaying());
        assertEquals("开始", b.btnStart.getText().toString());
        // Five seconds after the pause, the time still reads 00:45, so the countdown stops along
        // with playback; the label is back to "开始" (start).
        assertEquals("00:45", b.tvTime.getText().toString());

        MediaPlayer paused = fragment.mediaPlayer;
        b.btnReset.performClick();
        assertNotSame(paused, fragment.mediaPlayer);
        // Reset releases the paused player, leaving it in END, and builds a new one.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState()); // released
        b.btnStart.performClick();
        // idle(0) runs posted work without moving the clock, so a fresh start shows the full 01:00
        // and 0 progress.
        idle(0);
        assertEquals("01:00", b.tvTime.getText().toString());
        assertEquals(0, b.progressView.getProgress());

        // Sixty-one seconds passes the 60-second length, so playback stops, the position returns
        // to 0 and the label returns to start.
        idle(61);
        assertFalse(fragment.mediaPlayer.isPlaying());
        assertEquals(0, fragment.mediaPlayer.getCurrentPosition());
        assertEquals("开始", b.btnStart.getText().toString());
    }

    @Test
    public void drainageTabChangesTipColourAndSound() {
        // Tab 1 switches the tool to drainage.
        b.tabLayout.getTabAt(1).select();
        assertEquals(App.getContext().getString(R.string.tools_drainage_tip2), b.tvTip.getText().toString());
        // The button background is a GradientDrawable, and its colour changes to base_blue for
        // this tab.
        assertEquals(App.getContext().getColor(R.color.base_blue),
                ((GradientDrawable) b.btnStart.getBackground()).getColor().getDefaultColor());
        assertEquals(sound(R.raw.drainage), shadowOf(fragment.mediaPlayer).getDataSource());
        b.btnStart.performClick();
        assertTrue(MobclickAgent.events.contains("tools_drainage"));
    }
}
