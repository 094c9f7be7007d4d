/*
 * Tests SleepFragment against a local content server: first load, the track list and play/pause,
 * favourites and play mode in the playlist dialog, the sleep timer, and the no-network, retry and
 * cached-load paths. setUp gives every media source a one-hour length, clears the
 * MusicPlayerManager singleton and starts the server. tearDown stops the server and the countdown
 * and destroys every activity opened through open. openPage must run first, because playTrack,
 * openPlayer and shows all use the activity, page and binding it sets.
 */
package com.velratia.znek.view.main.sleep;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velratia.znek.App;
import com.velratia.znek.R;
import com.velratia.znek.utils.SharedPreferenceUtils;
import com.velratia.znek.view.main.module.sleep.PlayMusicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;
import unnamed.CountdownTimerManager;
import unnamed.FragmentSleepBinding;
import unnamed.MusicPlayMode;
import unnamed.MusicPlayerManager;

@RunWith(RobolectricTestRunner.class)
public class SleepFragmentTest {
    /**
     * This is the same port the app's base_url points at, so the page's requests reach the test
     * server.
     */
    private final int port = Uri.parse(App.getContext().getString(R.string.base_url)).getPort();
    private ContentServer server;
    /**
     * Every controller built by open is kept here so that tearDown can destroy it.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private FragmentActivity activity;
    private SleepFragment page;
    private FragmentSleepBinding b;

    @Before
    public void setUp() throws Exception {
        // 3_600_000 ms is one hour, so no track ends on its own, even while the 15-minute timer
        // test advances the clock.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        // Setting the static instance to null makes getInstance build a fresh player, so no
        // playing or paused state carries over from an earlier test.
        ReflectionHelpers.setStaticField(MusicPlayerManager.class, "instance", null);
        server = ContentServer.start(port);
    }

    @After
    public void tearDown() {
        server.stop();
        CountdownTimerManager.stopCountdown();
        opened.forEach(ActivityController::destroy);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // There are at most 200 rounds of a 20 ms real sleep plus 20 ms of looper time, about 4 s
        // in all; the final assert fails when the condition is still false.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private void openPage() throws InterruptedException {
        activity = open(FragmentActivity.class, null);
        page = SleepFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        b = page.binding;
        // A hidden loading layout means the first load has ended, showing either the content or
        // the no-network layout.
        await(() -> !b.loadingView.findViewById(R.id.loading_layout).isShown());
    }

    private void playTrack(int position, String name) throws InterruptedException {
        // The pager keeps its first tab fragments.
        RecyclerView list = (RecyclerView) page.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0").getView();
        // Clicking needs a laid-out row, so the wait lasts until the holder exists.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Playback has started only once the player bar shows the track name.
        await(() -> name.contentEquals(b.musicNameText.getText()));
    }

    private PlayMusicActivity openPlayer() {
        b.playerBar.performClick();
        // Robolectric only records the intent the click starts, so the player activity is built
        // from that recorded intent and tracked for teardown.
        return open(PlayMusicActivity.class, shadowOf(activity).getNextStartedActivity());
    }

    private boolean shows(View view, int drawable) {
        // Each getDrawable call returns a new object, so the check compares constant states, which
        // are shared per resource.
        return view.getBackground().getConstantState() == activity.getDrawable(drawable).getConstantState();
    }

    @Test
    public void pageListsTracksAndPlaysThem() throws Exception {
        openPage();
        assertTrue(b.banner.isShown() && b.tabLayout.getTabCount() == 3);
        playTrack(1, "Forest");
        MusicPlayerManager player = MusicPlayerManager.getInstance();
        // The suspend icon marks the playing state, and the play icon marks the paused state.
        assertTrue(player.isPlaying() && b.playerBar.isShown() && shows(b.playButton, R.drawable.ic_sleep_home_suspend));
        b.playButton.performClick();
        assertTrue(player.isPaused() && shows(b.playButton, R.drawable.ic_sleep_home_play));
        b.playButton.performClick();
        // Resuming posts work to the main looper, which has to run before the playing state and
        // icon are checked.
        shadowOf(getMainLooper()).idle();
        assertTrue(player.isPlaying() && shows(b.playButton, R.drawable.ic_sleep_home_suspend));
    }

    @Test
    public void favouritesFromThePlayerFillThePlaylist() throws Exception {
        openPage();
        playTrack(0, "Rain");
        // Rain becomes the first favourite and Forest the second, so the list below has two rows
        // in that order.
        openPlayer().findViewById(R.id.favorite_button).performClick();
        playTrack(1, "Forest");
        PlayMusicActivity player = openPlayer();
        assertEquals("Forest", ((TextView) player.findViewById(R.id.music_name_text)).getText().toString());
        player.findViewById(R.id.favorite_button).performClick();

        b.playlistButton.performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.favorite_list);
        assertEquals(2, list.getCount());
        // Row 1 is Forest with the "正在播放：" (now playing) prefix, because Forest is the current
        // track.
        assertEquals("正在播放：Forest", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        TextView mode = ShadowDialog.getLatestDialog().findViewById(R.id.play_mode_button);
        mode.performClick();
        // One click turns the mode into "单曲循环" (single-track repeat) and stores MODE_REPEAT_ONE
        // under music_loop_mode.
        assertEquals("单曲循环", mode.getText().toString());
        assertEquals(MusicPlayMode.MODE_REPEAT_ONE, SharedPreferenceUtils.get(activity, "music_loop_mode", 0));
        // Clicking row 0 switches playback back to Rain.
        list.performItemClick(null, 0, 0);
        await(() -> "Rain".contentEquals(b.musicNameText.getText()) && MusicPlayerManager.getInstance().isPlaying());
    }

    @Test
    public void sleepTimerCountsDownOnThePageAndPauses() throws Exception {
        openPage();
        playTrack(0, "Rain");
        openPlayer().findViewById(R.id.timer_15).performClick();
        shadowOf(getMainLooper()).idle();
        // The prefix "00:14:5" matches 00:14:50 to 00:14:59, so the display started from 15
        // minutes and at most ten seconds have passed.
        assertTrue(b.countdownText.isShown() && b.countdownText.getText().toString().startsWith("00:14:5"));
        // Advancing the clock by the full 15 minutes ends the countdown, which pauses playback and
        // hides the countdown text.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertTrue(MusicPlayerManager.getInstance().isPaused() && shows(b.playButton, R.drawable.ic_sleep_home_play) && !b.countdownText.isShown());

        // A one-minute countdown is started before a second page opens, so that page has a running
        // timer to tick.
        CountdownTimerManager.startCountdown(60_000);
        openPage();
        // The page's activity is taken out of opened before it is destroyed, so tearDown does not
        // destroy it a second time.
        opened.remove(opened.size() - 1).pause().stop().destroy();
        long left = page.currentTimer; // the countdown ticker stops with the page
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five more seconds of looper time leave the value unchanged.
        assertEquals(left, page.currentTimer);
    }

    @Test
    public void noNetworkRetryReconnectThenCacheFirst() throws Exception {
        // With the server down, the first load fails and the page shows the no-network layout
        // instead of content.
        server.stop();
        openPage();
        assertTrue(b.loadingView.findViewById(R.id.no_net_layout).isShown());
        server = ContentServer.start(port);
        b.loadingView.findViewById(R.id.retry_button).performClick();
        await(() -> b.tabLayout.getTabCount() == 3 && b.banner.isShown());
        // Delivering a connectivity broadcast straight to the page's receiver makes the page show
        // the loading layout and load again.
        page.networkReceiver.onReceive(activity, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(b.loadingView.findViewById(R.id.loading_layout).isShown());
        await(() -> !b.loadingView.isShown());

        server.stop();
        // This page opens with the server stopped, yet it shows three tabs and the banner, taken
        // from data cached by the earlier successful load.
        openPage();
        assertEquals(3, b.tabLayout.getTabCount());
        assertTrue(b.banner.isShown() && !b.loadingView.isShown());
        // Restarting the server means tearDown stops a running server.
        server = ContentServer.start(port);
    }
}
