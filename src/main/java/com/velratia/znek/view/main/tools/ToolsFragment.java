/*
 * Plays a one-minute audio track for one of two tools chosen by tab: the first tab picks the
 * cleaning track and any other picks the drainage track. The screen has a start/pause button, a
 * reset button, a progress view and a countdown label. setMediaPlayer is the one place that
 * replaces the shared MediaPlayer, cancelling the shared RxTimer first. Tab changes, reset and
 * playback completion all go through it, so each returns the button to Start with a fresh player.
 * While playing, the timer polls the player every second. On each resume Utils.requestAd decides
 * whether to fetch an ad config, and a successful fetch shows an interstitial and updates the
 * stored state that check reads.
 */
package com.velratia.znek.view.main.tools;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.velratia.znek.R;
import com.velratia.znek.bean.adconfig.AdConfigInfoBean;
import com.velratia.znek.utils.CalendarUtil;
import com.velratia.znek.utils.RxTimer;
import com.velratia.znek.utils.SPUtils;
import com.velratia.znek.utils.Utils;
import com.velratia.znek.view.base.BaseFragment;
import com.velratia.znek.widget.dialog.InterstitialAdFullDialog;

import unnamed.AdConfigPresenter;
import unnamed.AdConfigView;
import unnamed.FragmentToolsBinding;
import unnamed.StatisticsManager;
import unnamed.TimeUtils;

public class ToolsFragment extends BaseFragment<FragmentToolsBinding> implements AdConfigView {

    /**
     * Replaced on every tool switch or reset. The start handler uses it without a null check, so
     * setToolType must have run in initView before any tap.
     */
    public MediaPlayer mediaPlayer;
    public AdConfigPresenter adHelper;
    /**
     * Drives the one-second progress polling; it is cancelled whenever the player is replaced and
     * in onDestroy.
     */
    public final RxTimer timer = new RxTimer();

    private void initUI() {
        binding.tabLayout.setTabRippleColor(null);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.tabLayout.setTabRippleColor(null);
                // Position 0 maps to tool 1 (cleaning) and every other position to tool 2
                // (drainage). reset and the start handler repeat this mapping, so all three must
                // change together.
                int toolType = tab.getPosition() == 0 ? 1 : 2;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                int resId = R.raw.cleanning;
                switch (toolType) {
                    case 1:
                        resId = R.raw.cleanning;
                        break;
                    case 2:
                        resId = R.raw.drainage;
                        break;
                }
                // Swaps in the new track, which also cancels the timer and sets the button back to
                // Start.
                setMediaPlayer(resId);
                int tipResId = R.string.tools_cleanning_tip2;
                switch (toolType) {
                    case 1:
                        tipResId = R.string.tools_cleanning_tip2;
                        break;
                    case 2:
                        tipResId = R.string.tools_drainage_tip2;
                        break;
                }
                binding.tvTip.setText(getString(tipResId));
                // 开始按钮样式
                int startBtnBgRes = R.drawable.shape_add_device_bg;
                switch (toolType) {
                    case 1:
                        startBtnBgRes = R.drawable.shape_add_device_bg;
                        break;
                    case 2:
                        startBtnBgRes = R.drawable.shape_btn_blue;
                        break;
                }
                binding.btnStart.setBackgroundResource(startBtnBgRes);
                // 进度条颜色
                int standColorRes = R.color.base_purple;
                int saveColorRes = R.color.base_blue;
                switch (toolType) {
                    case 1:
                        standColorRes = R.color.base_purple;
                        saveColorRes = R.color.base_blue;
                        break;
                    case 2:
                        standColorRes = R.color.base_blue;
                        saveColorRes = R.color.base_purple;
                        break;
                }
                binding.progressView.setProgColor(standColorRes, saveColorRes);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void reset() {
        // Rebuilds the player for the selected tab, so playback starts again from the beginning.
        int toolType = binding.tabLayout.getSelectedTabPosition() == 0 ? 1 : 2;
        setToolType(toolType);
    }

    private void setListener() {
        // 开始
        binding.btnStart.setOnClickListener(v -> {
            // Acts as a toggle: pause keeps the playback position, so the next Start resumes from
            // there.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                binding.btnStart.setText(getString(R.string.text_start));
            } else {
                mediaPlayer.start();
                binding.btnStart.setText(getString(R.string.text_player_pause));
                // 设置进度条
                timer.interval(0, 1000, e -> {
                    // Integer math on whole seconds: at 30500 ms the position is 30 s, giving
                    // progress 30*100/60 = 50 and 60-30 = 30 s left. Progress reaches 100 at 60 s.
                    binding.progressView.setProgress(mediaPlayer.getCurrentPosition() / 1000 * 100 / 60);
                    binding.tvTime.setText(CalendarUtil.formatSeconds2(60 - mediaPlayer.getCurrentPosition() / 1000));
                });
                // Every press that starts playback, including resuming after a pause, logs one
                // event for the current tool.
                int toolType = binding.tabLayout.getSelectedTabPosition() == 0 ? 1 : 2;
                if (toolType == 1) {
                    StatisticsManager.getInstance().onEvent(getActivity(), "tools_clean");
                } else {
                    StatisticsManager.getInstance().onEvent(getActivity(), "tools_drainage");
                }
            }

        });
        // 重置
        binding.btnReset.setOnClickListener(v -> reset());
    }

    private void setMediaPlayer(int resource) {
        // The timer is cancelled first so no tick reads the player that is being replaced, which
        // is then released. The button label also returns to Start.
        timer.cancel();
        binding.btnStart.setText(getString(R.string.text_start));
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // The player is built from the raw resource and plays once. On completion it calls reset,
        // which builds a fresh player and returns the controls to their start state.
        mediaPlayer = MediaPlayer.create(requireActivity(), resource);
        mediaPlayer.setLooping(false);
        mediaPlayer.setOnPreparedListener(e -> {
            binding.progressView.setProgress(0);
            // The countdown starts at a full minute, matching the 60-second math in the timer
            // tick.
            binding.tvTime.setText("01:00");
        });
        mediaPlayer.setOnCompletionListener(e -> {
            // 播放完毕时重置
            reset();
        });
    }

    private void setToolType(int toolType) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        int resId = R.raw.cleanning;
        switch (toolType) {
            case 1:
                resId = R.raw.cleanning;
                break;
            case 2:
                resId = R.raw.drainage;
                break;
        }
        setMediaPlayer(resId);
    }

    @Override
    public void initView() {
        super.initView();
        adHelper = new AdConfigPresenter(this);
        initUI();
        setListener();
        // Starts on the cleaning track to match the first tab; this also creates the player the
        // start button needs.
        setToolType(1);
    }

    @Override
    public void onDestroy() {
        // Stops the polling before the player is released, and nulls the field so later null
        // checks skip the released instance.
        timer.cancel();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    public static ToolsFragment newInstance() {
        return new ToolsFragment();
    }

    @Override
    public FragmentToolsBinding provideViewBinding(ViewGroup container) {
        return FragmentToolsBinding.inflate(getLayoutInflater(),container,false);
    }



    @Override
    public void loadData() {

    }
    @Override
    public void setDataSuccess(AdConfigInfoBean adConfigData, boolean isShowLoading, boolean isErrorView) {
        // A null config shows nothing. Otherwise an interstitial loads the config, the click count
        // goes up (0 becomes 1) and today's date and the current milliseconds are stored. These go
        // under the same three keys that onFragmentResume passes to Utils.requestAd.
        if(adConfigData != null){
            Log.d("aaaaaaaa","adConfigData ="+adConfigData);
            InterstitialAdFullDialog interstitialAdFullDialog = new InterstitialAdFullDialog(getActivity());
            interstitialAdFullDialog.loadProduct(adConfigData);
            int toolClickCount = SPUtils.getInstance().getInt("SP_TOOL_CLICK_COUNT", 0);
            SPUtils.getInstance().putInt("SP_TOOL_CLICK_COUNT", toolClickCount + 1);
            //刷新SP
            SPUtils.getInstance().putString("SP_TOOL_TIME", TimeUtils.getToDayStr());
            SPUtils.getInstance().putLong("SP_TOOL_REQUEST_INTERVAL", System.currentTimeMillis());
        }
    }

    @Override
    public void loadFail() {

    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        Log.d("aaaaaaaa","toole Utils.requestAd(id,keyTime,keyCount,requestInterval,clickCount)="
                + Utils.requestAd(2,"SP_TOOL_TIME","SP_TOOL_CLICK_COUNT","SP_TOOL_REQUEST_INTERVAL"));
        // requestAd runs twice, once inside the log message and once here; only this second result
        // decides whether refreshData(2) is called.
        if(Utils.requestAd(2,"SP_TOOL_TIME","SP_TOOL_CLICK_COUNT","SP_TOOL_REQUEST_INTERVAL")){
            adHelper.refreshData(2);
        }
    }

    @Override
    public String getPageName() {
        return "tools";
    }
}
