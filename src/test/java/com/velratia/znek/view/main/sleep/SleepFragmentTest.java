package com.velratia.znek.view.main.sleep;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velratia.znek.App;
import com.velratia.znek.R;
import com.velratia.znek.utils.SPUtils;
import com.velratia.znek.utils.SharedPreferenceUtils;
import com.velratia.znek.view.main.module.sleep.PlayMusicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;
import unnamed.CountdownTimerManager;
import unnamed.MusicPlayMode;
import unnamed.MusicPlayerManager;

@RunWith(RobolectricTestRunner.class)
public class SleepFragmentTest {
    private final int port = Uri.parse(App.getContext().getString(R.string.base_url)).getPort();
    private ContentServer server;
    private FragmentActivity activity;
    private SleepFragment page;

    @Before
    public void setUp() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        ReflectionHelpers.setStaticField(MusicPlayerManager.class, "instance", null);
        ReflectionHelpers.setStaticField(SPUtils.class, "instance", null);
        server = ContentServer.start(port);
    }

    @After
    public void tearDown() {
        server.stop();
        CountdownTimerManager.stopCountdown();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    private void openPage() throws InterruptedException {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = SleepFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        await(() -> page.binding.loadingView.getVisibility() == View.GONE || page.binding.loadingView.findViewById(R.id.no_net_layout).isShown());
    }

    private void playTrack(int position, String name) throws InterruptedException {
        // The pager keeps the first tab fragments it was given; later tab loads reuse them by tag.
        RecyclerView list = (RecyclerView) page.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0").getView();
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        await(() -> name.contentEquals(page.binding.musicNameText.getText()));
    }

    private PlayMusicActivity openPlayer() {
        page.binding.playerBar.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(PlayMusicActivity.class, intent).setup().get();
    }

    private boolean shows(View view, int drawable) {
        return view.getBackground().getConstantState() == activity.getDrawable(drawable).getConstantState();
    }

    @Test
    public void pageListsTracksAndPlaysThem() throws Exception {
        openPage();
        assertEquals(View.VISIBLE, page.binding.banner.getVisibility());
        assertEquals(3, page.binding.tabLayout.getTabCount());
        playTrack(1, "Forest");
        MusicPlayerManager player = MusicPlayerManager.getInstance();
        assertTrue(player.isPlaying() && page.binding.playerBar.isShown());
        assertTrue(shows(page.binding.playButton, R.drawable.ic_sleep_home_suspend));
        page.binding.playButton.performClick();
        assertTrue(player.isPaused() && shows(page.binding.playButton, R.drawable.ic_sleep_home_play));
        page.binding.playButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(player.isPlaying() && shows(page.binding.playButton, R.drawable.ic_sleep_home_suspend));
    }

    @Test
    public void favouritesFromThePlayerFillThePlaylist() throws Exception {
        openPage();
        playTrack(0, "Rain");
        openPlayer().findViewById(R.id.favorite_button).performClick();
        playTrack(1, "Forest");
        TextView favourite = openPlayer().findViewById(R.id.favorite_button);
        favourite.performClick();
        assertEquals("取消收藏", favourite.getText().toString());

        page.binding.playlistButton.performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.favorite_list);
        assertEquals(2, list.getCount());
        assertEquals("正在播放：Forest", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        TextView mode = ShadowDialog.getLatestDialog().findViewById(R.id.play_mode_button);
        mode.performClick();
        assertEquals("单曲循环", mode.getText().toString());
        assertEquals(MusicPlayMode.MODE_REPEAT_ONE, SharedPreferenceUtils.get(activity, "music_loop_mode", 0));
        list.performItemClick(null, 0, 0);
        await(() -> "Rain".contentEquals(page.binding.musicNameText.getText()) && MusicPlayerManager.getInstance().isPlaying());
    }

    @Test
    public void sleepTimerCountsDownOnThePageAndPauses() throws Exception {
        openPage();
        playTrack(0, "Rain");
        openPlayer().findViewById(R.id.timer_15).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(page.binding.countdownText.isShown());
        assertEquals("00:14:59", page.binding.countdownText.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertTrue(MusicPlayerManager.getInstance().isPaused());
        assertEquals(View.GONE, page.binding.countdownText.getVisibility());
    }

    @Test
    public void noNetworkRetriesThenCacheShowsFirst() throws Exception {
        server.stop();
        openPage();
        assertTrue(page.binding.loadingView.findViewById(R.id.no_net_layout).isShown());
        server = ContentServer.start(port);
        page.binding.loadingView.findViewById(R.id.retry_button).performClick();
        await(() -> page.binding.tabLayout.getTabCount() == 3 && page.binding.banner.isShown());

        server.stop();
        openPage();
        assertEquals(3, page.binding.tabLayout.getTabCount());
        assertTrue(page.binding.banner.isShown() && !page.binding.loadingView.isShown());
        server = ContentServer.start(port);
    }
}
