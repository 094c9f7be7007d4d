/*
 * Checks that ProductFragment shows its ad dialog only once inside the request interval, using a
 * local content server on the port from the app's base_url. The test adds the fragment to a bare
 * activity and polls until a dialog appears. It then checks the ad title, the stored click count,
 * today's date and a request timestamp in SPUtils. After dismissing the dialog and running a
 * pause/resume cycle, it checks that no new dialog opened and that the stored count and timestamp
 * are unchanged.
 */
package com.velratia.znek.view.main.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velratia.znek.App;
import com.velratia.znek.R;
import com.velratia.znek.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import contentserver.ContentServer;
import unnamed.TimeUtils;

@RunWith(RobolectricTestRunner.class)
public class ProductFragmentTest {

    /** Lets the ad request run on its thread and its answer on the main thread. */
    private static void settle() throws InterruptedException {
        // Fifty rounds of a 10 ms real sleep each give about half a second per call; the real
        // sleep lets the background request finish, and idling the looper then runs whatever it
        // posted back.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void resumeShowsProductAdOnceWithinInterval() throws Exception {
        // The server must be running before the fragment is added, because the fragment sends its
        // first request while it is being attached.
        ContentServer server = ContentServer.start(Uri.parse(App.getContext().getString(R.string.base_url)).getPort());
        try {
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
            controller.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ProductFragment.newInstance()).commitNow();
            // The loop stops as soon as any dialog exists; the worst case is 500 calls of half a
            // second each, about 250 s.
            for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() == null; i++) {
                settle();
            }
            Dialog ad = ShadowDialog.getLatestDialog();
            assertTrue(ad.isShowing());
            assertEquals("Smart sleep speaker", ((TextView) ad.findViewById(R.id.tv_ad_title)).getText().toString());
            SPUtils sp = SPUtils.getInstance();
            assertEquals(1, sp.getInt("SP_PRODUCT_CLICK_COUNT", 0));
            assertEquals(TimeUtils.getToDayStr(), sp.getString("SP_PRODUCT_TIME"));
            long askedAt = sp.getLong("SP_PRODUCT_REQUEST_INTERVAL", 0);
            assertTrue(askedAt > 0);

            ad.dismiss();
            controller.pause().resume();
            settle();
            // The latest dialog is still the dismissed instance, so the resume did not open a
            // second ad.
            assertSame(ad, ShadowDialog.getLatestDialog());
            assertEquals(1, sp.getInt("SP_PRODUCT_CLICK_COUNT", 0));
            assertEquals(askedAt, sp.getLong("SP_PRODUCT_REQUEST_INTERVAL", 0));
        } finally {
            // Stopping the server in finally frees the port even when an assertion fails.
            server.stop();
        }
    }
}
