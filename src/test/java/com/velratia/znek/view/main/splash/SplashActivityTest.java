/*
 * Tests the launch flow with a fresh local content server for each test and a 60-second length for
 * every media source. On a first launch, the consent dialog blocks routing. Agreeing stores
 * consent, registers a tourist through the server and routes to LoginActivity; skipping login
 * leads to MainActivity, and so does a later launch. A saved token goes straight to MainActivity,
 * and disagreeing finishes the splash. The last test checks that each of MainActivity's four tabs
 * shows exactly one resumed page. nextScreen waits for the tourist flag that registration stores
 * before it reads the started intent.
 */
package com.velratia.znek.view.main.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.umeng.commonsdk.UMConfigure;
import com.velratia.znek.R;
import com.velratia.znek.activity.MainActivity;
import com.velratia.znek.utils.SPUtils;
import com.velratia.znek.view.base.BaseFragment;
import com.velratia.znek.view.main.login.LoginActivity;
import com.velratia.znek.view.main.product.ProductFragment;
import com.velratia.znek.view.main.sleep.SleepFragment;
import com.velratia.znek.view.main.tools.AiToolsFragment;
import com.velratia.znek.view.main.tools.ToolsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import contentserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        // Every data source reports a 60 000 ms length, so any sound played during launch has a
        // known duration.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        server = ContentServer.start(Uri.parse(baseUrl).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Class<?> nextScreen(Activity activity) throws InterruptedException {
        // There are at most 40 rounds of 50 ms, about 2 s; the loop ends early once
        // SP_KEY_REGISTER_TOURIST is true, which means the registration answer has been handled.
        for (int i = 0; i < 40 && !SPUtils.getInstance().getBoolean("SP_KEY_REGISTER_TOURIST", false); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The result is null when nothing was started; otherwise it is the class of the started
        // screen.
        return next == null ? null : shadowOf(next).getIntentClass();
    }

    @Test
    public void firstLaunchAsksConsentThenRoutesToLoginAndLaterToMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No screen is started while the consent dialog is still waiting for an answer.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        dialog.findViewById(R.id.btn_agree).performClick();
        assertEquals(LoginActivity.class, nextScreen(splash));
        SPUtils sp = SPUtils.getInstance();
        assertTrue(sp.getBoolean("KEY_DEVICE_PRIVACY_POLICY", false));
        assertFalse(sp.getString("KEY_UID").isEmpty());
        assertTrue(sp.getBoolean("SP_KEY_REGISTER_TOURIST", false));
        // The analytics SDK is initialised as part of agreeing.
        assertTrue(UMConfigure.initialized);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_skip_login).performClick();
        assertEquals(MainActivity.class, shadowOf(shadowOf(login).getNextStartedActivity()).getIntentClass());

        // A second launch reads the preferences written above, so it skips consent and login and
        // goes to MainActivity.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class, shadowOf(shadowOf(again).getNextStartedActivity()).getIntentClass());
    }

    @Test
    public void savedTokenGoesStraightToMain() {
        // Consent and a token are stored before the activity is built, so the consent dialog is
        // skipped.
        SPUtils.getInstance().putBoolean("KEY_DEVICE_PRIVACY_POLICY", true);
        SPUtils.getInstance().putString("KEY_TOKEN", "token");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class, shadowOf(shadowOf(splash).getNextStartedActivity()).getIntentClass());
    }

    @Test
    public void disagreeClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
        assertTrue(splash.isFinishing());
        // Disagreeing stores no consent, so the next launch asks again.
        assertFalse(SPUtils.getInstance().getBoolean("KEY_DEVICE_PRIVACY_POLICY", false));
    }

    @Test
    public void mainScreenSwitchesBetweenTheFourPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays are parallel: clicking tabs[i] must leave only pages[i] visible.
        int[] tabs = {R.id.tab_sleep, R.id.tab_tools, R.id.tab_ai_tools, R.id.tab_product};
        Class<?>[] pages = {SleepFragment.class, ToolsFragment.class, AiToolsFragment.class, ProductFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = main.findViewById(tabs[i]);
            tab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The loop counts BaseFragment pages that are not hidden; exactly one must qualify,
            // and it must be resumed.
            int visible = 0;
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                if (page instanceof BaseFragment && !page.isHidden()) {
                    visible++;
                    assertEquals(pages[i], page.getClass());
                    assertTrue(page.isResumed());
                }
            }
            assertEquals(1, visible);
            // The selected tab's text takes the base_purple colour.
            assertEquals(main.getResources().getColor(R.color.base_purple), tab.getCurrentTextColor());
        }
    }
}
