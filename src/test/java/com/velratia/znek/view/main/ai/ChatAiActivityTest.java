/*
 * Drives ChatAiActivity through Talk, holding the Chinese or English button while scripted speech
 * is heard, with Talk.Server supplying translations. With permissions granted, each phrase adds a
 * row whose translation arrives later. Without them, a press only requests the permissions, and a
 * denial leads to the app's settings.
 */
package com.velratia.znek.view.main.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.velratia.znek.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatAiActivityTest {
    @Rule
    public final Talk.Server server = new Talk.Server();

    @Test
    public void buttonsTranslateBothWaysAndSilenceStoresNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Talk.PERMISSIONS);
        ChatAiActivity activity = Robolectric.buildActivity(ChatAiActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        // The Chinese button translates to en and the English button to cn, as the bracketed
        // prefixes show.
        Talk.say(activity.findViewById(R.id.chinese_button), "你好世界");
        Talk.await("[en] 你好世界", () -> Talk.row(list, 0, R.id.tv_trans_result));

        Talk.say(activity.findViewById(R.id.english_button), "good morning");
        Talk.await("[cn] good morning", () -> Talk.row(list, 1, R.id.tv_trans_result));
        assertEquals("good morning", Talk.row(list, 1, R.id.tv_result));

        // Releasing the button with nothing heard adds no row, so the count stays at the two
        // earlier ones.
        Talk.say(activity.findViewById(R.id.english_button), null);
        assertEquals(2, list.getAdapter().getItemCount());

        // Both said before either translation has come: each translation goes to its own row.
        Talk.press(activity.findViewById(R.id.chinese_button), "早");
        // The press before this left its result waiting on the main thread, so both phrases are
        // pending when say drains the looper.
        Talk.say(activity.findViewById(R.id.chinese_button), "晚");
        Talk.await("[en] 早", () -> Talk.row(list, 2, R.id.tv_trans_result));
        Talk.await("[en] 晚", () -> Talk.row(list, 3, R.id.tv_trans_result));
    }

    @Test
    public void deniedPermissionOpensAppSettings() {
        ChatAiActivity activity = Robolectric.buildActivity(ChatAiActivity.class).setup().get();
        Talk.say(activity.findViewById(R.id.chinese_button), "你好");
        // Request code 200 marks the permission request that the result below answers.
        assertEquals(200, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(ShadowToast.getTextOfLatestToast()); // no recording was tried
        // All three permissions denied (-1 is PERMISSION_DENIED) must open the app details
        // settings screen.
        activity.onRequestPermissionsResult(200, Talk.PERMISSIONS, new int[]{-1, -1, -1});
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
