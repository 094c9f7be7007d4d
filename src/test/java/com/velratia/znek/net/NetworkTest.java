/*
 * Runs each presenter against a local content server, started on the port of the base_url resource
 * before every test and stopped after it. Views are dynamic proxies that record each call's
 * arguments under "Interface.method" in an insertion-ordered map. await polls that map, draining
 * the Robolectric main looper between sleeps so that callbacks posted there run. The last test
 * stops the server first to check how each presenter reports an unreachable host.
 */
package com.velratia.znek.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.velratia.znek.App;
import com.velratia.znek.R;
import com.velratia.znek.bean.MusicBean;
import com.velratia.znek.bean.adconfig.AdConfigInfoBean;
import com.velratia.znek.bean.ai.xf.ResponseData;
import com.velratia.znek.bean.ai.xf.TransResultBean;
import com.velratia.znek.bean.sleep.SleepBannerBean;
import com.velratia.znek.bean.sleep.SleepTabItemBean;
import com.velratia.znek.view.main.ai.AiContract;
import com.velratia.znek.view.main.ai.presenter.AiTranslatePresenter;
import com.velratia.znek.widget.dialog.InterstitialAdFullDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import contentserver.ContentServer;
import unnamed.AdConfigPresenter;
import unnamed.AdConfigView;
import unnamed.SleepBannerPresenter;
import unnamed.SleepBannerView;
import unnamed.SleepMusicPresenter;
import unnamed.SleepMusicView;
import unnamed.SleepTabPresenter;
import unnamed.SleepTabView;
import unnamed.SplashPresenter;
import unnamed.SplashView;

/** Each presenter against the content server replacement, run on the port of R.string.base_url. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * Insertion order lets sleepBannersAndTabs check which call came first. A repeated call
     * overwrites its arguments but keeps its first position.
     */
    private final Map<String, Object[]> calls = new LinkedHashMap<>();
    private String base;
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        // Expected URLs are built from this base, e.g. base + "static/banner_1.png".
        base = App.getContext().getString(R.string.base_url);
        // Only the port of base_url is taken, so the app's own requests to that address reach this
        // server.
        server = ContentServer.start(new URL(base).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A view that records each call as "View.method". */
    private <V> V view(Class<V> type) {
        // Every method returns null, which suits only void view methods. For a method without
        // parameters, the recorded array is null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            calls.put(type.getSimpleName() + "." + m.getName(), a);
            return null;
        }));
    }

    private Object[] await(String call) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds, before the assertion fails and lists the
        // calls seen so far.
        for (int i = 0; i < 500 && !calls.containsKey(call); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(call + " in " + calls.keySet(), calls.containsKey(call));
        return calls.get(call);
    }

    @Test
    public void splashConfig() throws Exception {
        new SplashPresenter(view(SplashView.class)).refreshData();
        Object[] a = await("SplashView.setDataSuccess");
        // The arguments arrive boxed, so the url and both flags compare as one list.
        assertEquals(Arrays.asList(base + "static/splash.png", false, true), Arrays.asList(a));
    }

    @Test
    public void adOfSlotShowsInDialogAndOpensLink() throws Exception {
        AdConfigPresenter presenter = new AdConfigPresenter(view(AdConfigView.class));
        // Slot 3 must yield an ad whose image is base + "static/ad_3.png"; slot 9 must end in
        // loadFail.
        presenter.refreshData(3);
        AdConfigInfoBean ad = (AdConfigInfoBean) await("AdConfigView.setDataSuccess")[0];
        assertEquals(base + "static/ad_3.png", ad.getImageUrl());
        presenter.refreshData(9);
        await("AdConfigView.loadFail");

        // A real activity is needed so the dialog can show and the started link intent can be
        // captured.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new InterstitialAdFullDialog(activity).loadProduct(ad);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Smart sleep speaker", ((TextView) dialog.findViewById(R.id.tv_ad_title)).getText().toString());
        // Clicking the ad area must both start an ACTION_VIEW intent for the product page and
        // dismiss the dialog.
        dialog.findViewById(R.id.ll_ad).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(base + "static/product.html", link.getDataString());
        assertFalse(dialog.isShowing());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void sleepBannersAndTabs() throws Exception {
        new SleepBannerPresenter(view(SleepBannerView.class)).refreshData();
        new SleepTabPresenter(view(SleepTabView.class)).refreshData();
        List<SleepBannerBean> banners = (List<SleepBannerBean>) await("SleepBannerView.setBannerSuccess")[0];
        List<SleepTabItemBean> tabs = (List<SleepTabItemBean>) await("SleepTabView.loadTabSuccess")[0];
        // The banner presenter calls showLoading synchronously, before the tab presenter even
        // starts, so its call is the first key.
        assertEquals("SleepBannerView.showLoading", calls.keySet().iterator().next());
        assertEquals(base + "static/banner_1.png", banners.get(0).getImageUrl());
        assertEquals("Nature", tabs.get(0).getName());
        // Tab ids are strings; the third one parses to 3.
        assertEquals(3, Integer.parseInt(tabs.get(2).getId()));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void tracksOfTabAndNoDataForUnknownTab() throws Exception {
        SleepMusicPresenter presenter = new SleepMusicPresenter(view(SleepMusicView.class));
        presenter.refreshData(1);
        List<MusicBean> tracks = (List<MusicBean>) await("SleepMusicView.loadMusicSuccess")[0];
        assertEquals("Rain", tracks.get(0).getName());
        // The track's download URL must serve a body whose Content-Length is 8044 bytes.
        assertEquals(8044, new URL(tracks.get(0).getDownloadUrl()).openConnection().getContentLength());
        presenter.refreshData(99);
        // An unknown tab reaches showNetError with code 1007, compared as a boxed Integer.
        assertEquals(1007, await("SleepMusicView.showNetError")[0]);
    }

    @Test
    public void translationIsMarkedWithTargetLanguage() throws Exception {
        // The server's translation prefixes the source with the bracketed target, so "你好世界" to en
        // becomes "[en] 你好世界".
        new AiTranslatePresenter(view(AiContract.AiTranslateView.class)).refreshData("你好世界", "cn", "en");
        ResponseData data = (ResponseData) await("AiTranslateView.loadRecListSuccess")[0];
        TransResultBean result = data.getData().getResult().getTrans_result();
        assertEquals("你好世界", result.getSrc());
        assertEquals("[en] 你好世界", result.getDst());
    }

    @Test
    public void serverDownReachesEachView() throws Exception {
        // Stopped before any request, so every presenter's call fails.
        server.stop();
        new SplashPresenter(view(SplashView.class)).refreshData();
        new AdConfigPresenter(view(AdConfigView.class)).refreshData(3);
        new SleepBannerPresenter(view(SleepBannerView.class)).refreshData();
        new SleepTabPresenter(view(SleepTabView.class)).refreshData();
        new SleepMusicPresenter(view(SleepMusicView.class)).refreshData(1);
        new AiTranslatePresenter(view(AiContract.AiTranslateView.class)).refreshData("hi", "en", "cn");
        await("SplashView.loadFail");
        await("AdConfigView.loadFail");
        // Presenters that pass a code report -1 when the server cannot be reached.
        assertEquals(-1, await("SleepBannerView.showNetError")[0]);
        assertEquals(-1, await("SleepTabView.showNetError")[0]);
        assertEquals(-1, await("SleepMusicView.showNetError")[0]);
        // The translate presenter reports this failure as loadRecListSuccess with a null result,
        // not through an error call.
        assertNull(await("AiTranslateView.loadRecListSuccess")[0]);
    }
}
