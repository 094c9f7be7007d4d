/*
 * Builds the sleep home page: a banner carousel, a row of category tabs each backed by a list
 * fragment, a bottom player bar driven by music play events, and a sleep-timer countdown. loadData
 * first renders the banner and tabs from cached JSON when both caches exist, then always asks both
 * presenters for fresh data; a non-empty successful load rewrites its cache and rebuilds its view.
 * Play events fill the shared musicId, musicName, musicUrl and musicImageUrl fields, which the
 * player bar's click handlers read at click time. initView subscribes to play events, registers
 * the network receiver and may start the ticker, and onDestroy undoes all three. An interstitial
 * ad is gated and counted through the SP_SLEEP preference keys.
 */
package com.velratia.znek.view.main.sleep;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.velratia.znek.R;
import com.velratia.znek.bean.MusicBean;
import com.velratia.znek.bean.adconfig.AdConfigInfoBean;
import com.velratia.znek.bean.sleep.ResponseBannerBean;
import com.velratia.znek.bean.sleep.ResponseTabBean;
import com.velratia.znek.bean.sleep.SleepBannerBean;
import com.velratia.znek.bean.sleep.SleepTabItemBean;
import com.velratia.znek.net.base.BaseCacheUtils;
import com.velratia.znek.net.base.BaseResponse;
import com.velratia.znek.net.cache.CacheKeyEnum;
import com.velratia.znek.utils.CommonUtils;
import com.velratia.znek.utils.GsonUtils;
import com.velratia.znek.utils.RxTimer;
import com.velratia.znek.utils.SPUtils;
import com.velratia.znek.utils.SharedPreferenceUtils;
import com.velratia.znek.utils.Utils;
import com.velratia.znek.utils.notification.NotificationCenter;
import com.velratia.znek.utils.notification.Subscriber;
import com.velratia.znek.view.base.BaseFragment;
import com.velratia.znek.view.main.module.sleep.PlayMusicActivity;
import com.velratia.znek.view.main.module.sleep.SleepSortListFragment;
import com.velratia.znek.widget.LoadingView;
import com.velratia.znek.widget.dialog.FavoriteMusicListDialog;
import com.velratia.znek.widget.dialog.InterstitialAdFullDialog;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.SleepBannerView;
import unnamed.MusicPlayEvent;
import unnamed.AdConfigView;
import unnamed.MusicPlayMode;
import unnamed.SleepTabView;
import unnamed.MusicPlayerManager;
import unnamed.AdConfigPresenter;
import unnamed.FragmentSleepBinding;
import unnamed.TabFragmentPagerAdapter;
import unnamed.TimeUtils;
import unnamed.SleepTabPresenter;
import unnamed.SleepBannerAdapter;
import unnamed.NetworkStateReceiver;
import unnamed.SleepBannerPresenter;
import unnamed.CountdownTimerManager;

public class SleepFragment extends BaseFragment<FragmentSleepBinding> implements SleepBannerView, SleepTabView, LoadingView.CallBack, AdConfigView {

    /**
     * Set in provideViewBinding; listeners, the subscriber and the ticker all reach views through
     * this reference.
     */
    public FragmentSleepBinding binding;

    /**
     * Raw JSON array strings read from the cache; they are reread in loadData, showNetError and
     * onFragmentResume, and an empty value in either field means cached content is treated as
     * absent.
     */
    public String cacheBannerData;

    public String cacheTabData;

    /**
     * Created and registered in initView, given its listener in loadData, and unregistered in
     * onDestroy.
     */
    public NetworkStateReceiver networkReceiver;

    // banner
    public SleepBannerAdapter adapter;
    // head
    public String musicId;
    /**
     * Together with musicId these hold the track shown in the player bar; play events and picks in
     * the favorites dialog write them, and the play, playlist and bar click handlers read them.
     */
    public String musicName;
    public String musicUrl;
    public String musicImageUrl;

    /**
     * Tab selected each time tabs are rebuilt; no shown code changes it from 0, so every rebuild
     * returns to the first tab.
     */
    public  int selectedTabIndex = 0;
    // current timer
    public long currentTimer = 0;

    public SleepTabPresenter tabPresenter;
    public SleepBannerPresenter sleepPresenter;
    public AdConfigPresenter adPresenter;
    /**
     * Cleared and refilled by initTabView on every tab load, so a cached render followed by a
     * network load replaces all tab fragments.
     */
    public List<Fragment> tabList = new ArrayList<>();
    /**
     * One ticker shared by initView and the play-event subscriber; each start there is preceded by
     * cancel.
     */
    public final RxTimer rxTimer = new RxTimer();

    public static SleepFragment newInstance() {
        return new SleepFragment();
    }

    @Override
    public FragmentSleepBinding provideViewBinding(ViewGroup container) {
        // Stored as well as returned so the rest of the class can use the views directly.
        binding = FragmentSleepBinding.inflate(getLayoutInflater(), container, false);
        return binding;
    }

    @Override
    public String getPageName() {
        return "sleep";
    }

    @Override
    public void initView() {
        super.initView();
        // Registered here, but its listener is attached only in loadData.
        networkReceiver = new NetworkStateReceiver(getActivity());
        networkReceiver.registerNetworkReceiver();
        // If a sleep timer is already running, the remaining time is copied into currentTimer and
        // the ticker is started with 0 and 1000, each tick taking one second off in
        // updateRemainingTimerView.
        if (CountdownTimerManager.isCountdownRunning()) {
            currentTimer = CountdownTimerManager.getRemainingTime();
            binding.countdownText.setVisibility(View.VISIBLE);
            rxTimer.cancel();
            rxTimer.interval(0, 1000, number -> updateRemainingTimerView());
        } else {
            binding.countdownText.setVisibility(View.GONE);
            rxTimer.cancel();
        }
        // Subscribed with the same field instance that onDestroy passes to unsubscribe.
        NotificationCenter.defaultCenter().subscriber(MusicPlayEvent.class, playStateSubscriber);

        binding.loadingView.setLoadingViewCallBack(this);
        // The presenters are created here and used by loadData, onRetry and onFragmentResume,
        // which is why onRetry and the boolean resume check them for null.
        tabPresenter = new SleepTabPresenter(this);
        sleepPresenter = new SleepBannerPresenter(this);
        adPresenter = new AdConfigPresenter(this);

        // 禁用嵌套滚动
        binding.tabLayout.setNestedScrollingEnabled(false);
        // 隐藏标签栏
        binding.tabContainer.setVisibility(View.GONE);

        // 读取保存的播放模式并应用
        int mode = (Integer) SharedPreferenceUtils.get(getContext(), "music_loop_mode", MusicPlayMode.MODE_SEQUENTIAL);
        // The saved loop mode, defaulting to sequential, is applied again every time the view is
        // built.
        MusicPlayMode.setMusicPlayOrderMode(getContext(), mode);
    }

    @Override
    public void loadData() {
        // Every reconnection refreshes both the banner and the tabs; a disconnection does nothing
        // and leaves the current content in place.
        networkReceiver.setNetworkStateListener(new NetworkStateReceiver.NetworkStateListener() {
            @Override
            public void onNetworkConnected() {
                sleepPresenter.refreshData();
                tabPresenter.refreshData();
            }
            @Override
            public void onNetworkDisconnected() {

            }
        });

        cacheBannerData = BaseCacheUtils.getCacheData(CacheKeyEnum.SLEEP_BANNER_CACHE_KEY.getKey());
        cacheTabData = BaseCacheUtils.getCacheData(CacheKeyEnum.SLEEP_TAB_CACHE_KEY.getKey());
        // Cached content is shown only when both the banner and tab caches are non-empty; with
        // only one present, the page waits for the network refresh below.
        if (!TextUtils.isEmpty(cacheBannerData)&&!TextUtils.isEmpty(cacheTabData)){
            hideLoadingView();
            try {
                // Each cache holds a bare JSON array written by GsonUtils.toJson of a list, so it
                // is wrapped as {"data": ...} to reuse the response beans; for example [] becomes
                // {"data":[]}.
                Gson gson = new Gson();
                Log.e("SleepFragment","cacheBannerData ="+cacheBannerData);
                // set banner
                ResponseBannerBean bannerBean = gson.fromJson("{\"data\":" + cacheBannerData + "}", ResponseBannerBean.class);
                setBanner(bannerBean.getData(), false);

                // set tab
                ResponseTabBean tabBean = gson.fromJson("{\"data\":" + cacheTabData + "}", ResponseTabBean.class);
                initTabView(tabBean.getData());
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        // refresh data
        sleepPresenter.refreshData();
        // Both presenters refresh even after a cached render, so fresh data replaces the cached
        // views when it arrives.
        tabPresenter.refreshData();

    }

    /**
     * Only STATE_PLAYER updates the player bar. The countdown check below runs for every event.
     */
    public final Subscriber<MusicPlayEvent> playStateSubscriber = event -> {

        if (event.state == MusicPlayEvent.STATE_PLAYER) {
            binding.playerBar.setVisibility(View.VISIBLE);
            // The icon reflects the player state when the event arrives: the suspend icon while
            // playing, the play icon otherwise.
            if (MusicPlayerManager.getInstance().isPlaying()){
                binding.playButton.setBackgroundResource(R.drawable.ic_sleep_home_suspend);
            }else{
                binding.playButton.setBackgroundResource(R.drawable.ic_sleep_home_play);
            }
            // The click lambdas below read these fields when clicked, so a later event or dialog
            // pick changes what a click plays or opens.
            musicId = event.musicId;
            musicName = event.musicName;
            musicUrl = event.musicUrl;
            musicImageUrl = event.imageUrl;

            initBottom();
            // setOnClickListener replaces the previous listener, so reassigning on every player
            // event never stacks handlers.
            binding.playButton.setOnClickListener(v -> {
                if (MusicPlayerManager.getInstance().isPlaying()) {
                    MusicPlayerManager.getInstance().pauseMusic();
                    binding.playButton.setBackgroundResource(R.drawable.ic_sleep_home_play);
                } else {
                    // When not playing, the click calls playMusic with the stored url, id and
                    // name.
                    MusicPlayerManager.getInstance().playMusic(getActivity(),musicUrl,musicId,musicName);
                    binding.playButton.setBackgroundResource(R.drawable.ic_sleep_home_suspend);
                }
            });
            binding.playlistButton.setOnClickListener(v -> {
                FavoriteMusicListDialog dialog = new FavoriteMusicListDialog(musicName,getActivity(), new FavoriteMusicListDialog.OnClickListener() {
                    @Override
                    public void onItemClick(MusicBean musicBean) {
                        // A pick replaces all four track fields, starts that track and refreshes
                        // the cover and title.
                        musicId = String.valueOf(musicBean.getId());
                        musicName = musicBean.getName();
                        musicUrl = musicBean.getDownloadUrl();
                        musicImageUrl = musicBean.getImgUrl();
                        MusicPlayerManager.getInstance().playMusic(getActivity(),musicUrl,musicId,musicName);
                        initBottom();
                    }

                    @Override
                    public void onPlayModel(int modelType, List<MusicBean> musicList) {
                        // Any mode type other than sequential or repeat-one is applied as shuffle.
                        if (MusicPlayMode.MODE_SEQUENTIAL == modelType){
                            MusicPlayMode.setMusicPlayOrderMode(getActivity(),MusicPlayMode.MODE_SEQUENTIAL);

                        }else if(MusicPlayMode.MODE_REPEAT_ONE == modelType){
                            MusicPlayMode.setMusicPlayOrderMode(getActivity(),MusicPlayMode.MODE_REPEAT_ONE);

                        }else{
                            MusicPlayMode.setMusicPlayOrderMode(getActivity(),MusicPlayMode.MODE_SHUFFLE);

                        }
                    }
                });
                dialog.show();
            });
            // Opens the full player with the track fields as they are at click time.
            binding.playerBar.setOnClickListener(v -> PlayMusicActivity.actionStart(getActivity(),musicId,musicUrl,musicName,musicImageUrl));
        }


        // Repeats the check from initView on every event; restarting the ticker resyncs
        // currentTimer with the manager's remaining time, and a stopped timer hides the countdown.
        if (CountdownTimerManager.isCountdownRunning()) {
            currentTimer = CountdownTimerManager.getRemainingTime();
            binding.countdownText.setVisibility(View.VISIBLE);
            rxTimer.cancel();
            rxTimer.interval(0, 1000, number -> updateRemainingTimerView());
        } else {
            binding.countdownText.setVisibility(View.GONE);
            rxTimer.cancel();
        }

    };



    /**
     * Refreshes the cover and title from the track fields, so callers must set those fields first.
     */
    private void initBottom() {
        binding.coverImage.showRoundImg(musicImageUrl);
        binding.musicNameText.setText(musicName);

    }

    @Override
    public void hideLoadingView() {
        if (null!= binding) {
            binding.loadingView.hide();
            binding.loadingView.hideAllView();
        }
    }




    @Override
    public void hideBanner() {
        // Passing null hides the banner view and also hands null to the adapter's setDatas.
        setBanner(null, false);
    }

    @Override
    public void loadFail() {
    }

    @Override
    public void loadTabSuccess(List<SleepTabItemBean> datas, boolean isLoadCache) {
        Log.i("SleepFragment", "loadTabSuccess:list:" + datas.size());
        // Only a non-empty result overwrites the cache and rebuilds the tabs; an empty one leaves
        // whatever tabs are already showing.
        if (!CommonUtils.isEmpty(datas)) {
            // put data to cache
            String json = GsonUtils.toJson(datas);
            BaseCacheUtils.putToCache(CacheKeyEnum.SLEEP_TAB_CACHE_KEY.getKey(), json);
            // set tab
            initTabView(datas);
        }
    }

    /**
     * Makes one SleepSortListFragment per item from its numeric id, its name and this fragment's
     * arguments, then attaches a new adapter and titles. Ids must be integer strings, because
     * Integer.parseInt throws NumberFormatException otherwise.
     */
    private void initTabView(List<SleepTabItemBean> datas){
        tabList.clear();
        binding.tabContainer.setVisibility(View.VISIBLE);
        String[] tabTitles = new String[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            String tabText = datas.get(i).getName();
            int id = Integer.parseInt(datas.get(i).getId());
            tabTitles[i] = tabText;
            tabList.add(SleepSortListFragment.newInstance(id,tabText,getArguments()));

        }
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(tabList, getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // The offscreen limit equals the tab count, so every tab fragment stays alive once
        // created; with 5 tabs, all 5 are kept.
        binding.viewPager.setOffscreenPageLimit(tabList.size());
//        禁止左右滑动
        binding.viewPager.setScroll(false);

        binding.tabLayout.setViewPager(binding.viewPager, tabTitles);
        binding.tabLayout.setCurrentTab(selectedTabIndex);
        binding.tabLayout.setIndicatorColor(getResources().getColor(R.color.base_purple));

        // Posted to the view's message queue, so the white selected-text color is applied after
        // the setup calls above.
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.tabLayout.setTextSelectColor( getResources().getColor(R.color.white));
            }
        });
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Ad type 4 with the sleep preference keys, which setDataSuccess updates after a showing.
        if(Utils.requestAd(4, "SP_SLEEP_TIME", "SP_SLEEP_CLICK_COUNT", "SP_SLEEP_REQUEST_INTERVAL")) {
            adPresenter.refreshData(4);
        }

    }
    @Override
    public void onRetry() {
        // Retry refreshes both parts; the null checks cover a retry that arrives before initView
        // has created the presenters.
        if (sleepPresenter != null) {
            sleepPresenter.refreshData();
        }
        if (tabPresenter != null) {
            tabPresenter.refreshData();
        }
    }

    @Override
    public void setBannerSuccess(List<SleepBannerBean> datas, boolean isSuccess, boolean isLoadCache) {
        Log.i("SleepFragment", "saveResultData:list:" + datas.size());
        // As with the tabs, only a non-empty list is cached and shown, and isLoadCache is passed
        // through to setBanner.
        if (!CommonUtils.isEmpty(datas)) {
            // put data to cache
            String json = GsonUtils.toJson(datas);
            Log.i("SleepFragment", "saveResultData:json:" + json);
            BaseCacheUtils.putToCache(CacheKeyEnum.SLEEP_BANNER_CACHE_KEY.getKey(), json);
            // set up banner
            setBanner(datas, isLoadCache);
        }

    }

    @Override
    public void setDataSuccess(AdConfigInfoBean adConfigInfoBean, boolean isSuccess, boolean isLoadCache) {
        // Shows the interstitial, then raises the count (1 becomes 2) and stores today's date
        // string and the current time in milliseconds under the keys the resume gate is given.
        if(adConfigInfoBean != null){
            InterstitialAdFullDialog interstitialAdFullDialog = new InterstitialAdFullDialog(getActivity());
            interstitialAdFullDialog.loadProduct(adConfigInfoBean);
            int clickCount = SPUtils.getInstance().getInt("SP_SLEEP_CLICK_COUNT",0);
            SPUtils.getInstance().putInt("SP_SLEEP_CLICK_COUNT", clickCount + 1); // 增加点击次数
            SPUtils.getInstance().putString("SP_SLEEP_TIME",TimeUtils.getToDayStr());
            SPUtils.getInstance().putLong("SP_SLEEP_REQUEST_INTERVAL", System.currentTimeMillis()); // 更新请求时间

        }
    }
    /**
     * Visibility follows whether the list is empty. The adapter and banner setup (lifecycle
     * observer, circle indicator, rounding of 20) happen only on the first call, so only that
     * call's isLoadCache reaches the adapter; later calls just swap the data.
     */
    private void setBanner(final List<SleepBannerBean> banners, boolean isLoadCache) {
        if (CommonUtils.isEmpty(banners)) {
            binding.banner.setVisibility(View.GONE);
        } else {
            binding.banner.setVisibility(View.VISIBLE);
        }
        if (adapter == null) {
            adapter = new SleepBannerAdapter(getActivity(), banners, isLoadCache);
            binding.banner.setAdapter(adapter)
                    .addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setIndicator(new CircleIndicator(getActivity()))
                    .setBannerRound2(20);
        }

        adapter.setDatas(banners);
    }

    @Override
    public void showEmpty() {
        binding.loadingView.showNoDataView();
    }

    @Override
    public void showLoading() {
        binding.loadingView.showLoadingView();
    }

    @Override
    public void showNetError(int code) {
        // The cache is reread so that a network error with both caches present hides the loading
        // view instead of covering content. With any cache missing, CODE_NO_DATA shows the no-data
        // view and other codes show the no-network view.
        cacheBannerData = BaseCacheUtils.getCacheData(CacheKeyEnum.SLEEP_BANNER_CACHE_KEY.getKey());
        cacheTabData = BaseCacheUtils.getCacheData(CacheKeyEnum.SLEEP_TAB_CACHE_KEY.getKey());

        if (TextUtils.isEmpty(cacheBannerData)||TextUtils.isEmpty(cacheTabData)) {
            if (code == BaseResponse.CODE_NO_DATA) {
                binding.loadingView.showNoDataView();
            } else {
                binding.loadingView.showNoNetView();
            }
        }else{
            binding.loadingView.setVisibility(View.GONE);
        }

    }

    /**
     * Each tick subtracts 1000 ms first, then formats the rest as HH:MM:SS while more than 999 ms
     * remain: 3,723,000 ms becomes 3,722,000 and shows 01:02:02. At 999 or less the text is
     * hidden, but nothing here cancels the ticker.
     */
    private void updateRemainingTimerView() {
        currentTimer -= 1000;
        if (currentTimer > 999) {
            long hours = TimeUnit.MILLISECONDS.toHours(currentTimer);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(currentTimer) % 60;
            long seconds = TimeUnit.MILLISECONDS.toSeconds(currentTimer) % 60;
            String remainingTimerText = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
            // Ticks come from the timer rather than the view lifecycle, so the binding is checked
            // before use.
            if (binding != null){
                binding.countdownText.setText(remainingTimerText);
            }
        } else {
            if (binding != null){
                binding.countdownText.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the subscribe, register and countdown ticker started in initView.
        NotificationCenter.defaultCenter().unsubscribe(MusicPlayEvent.class, playStateSubscriber);
        networkReceiver.unregisterNetworkReceiver();
        rxTimer.cancel();
    }

    @Override
    public void onFragmentResume(boolean isResume) {
        super.onFragmentResume(isResume);
        if (binding != null){
            if (binding.playerBar.getVisibility() == View.VISIBLE){
                if (!MusicPlayerManager.getInstance().isPaused() && MusicPlayerManager.getInstance().isPlaying()){
                    binding.playButton.setBackgroundResource(R.drawable.ic_sleep_home_suspend);
                }else{
                    binding.playButton.setBackgroundResource(R.drawable.ic_sleep_home_play);
                }
            }
        }
        // If either cache is still empty, both presenters refresh again, so a first load that
        // failed is retried on every resume until both caches are filled.
        cacheBannerData = BaseCacheUtils.getCacheData(CacheKeyEnum.SLEEP_BANNER_CACHE_KEY.getKey());
        cacheTabData = BaseCacheUtils.getCacheData(CacheKeyEnum.SLEEP_TAB_CACHE_KEY.getKey());
        if (TextUtils.isEmpty(cacheBannerData)||TextUtils.isEmpty(cacheTabData)){
            Log.d("SleepFragment", "cache=======is===Empty");
            if (sleepPresenter != null) {
                sleepPresenter.refreshData();
            }
            if (tabPresenter != null) {
                tabPresenter.refreshData();
            }
        }
    }
}
