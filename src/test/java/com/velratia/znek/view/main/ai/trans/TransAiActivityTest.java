/*
 * Drives TransAiActivity, which opens with the permissions granted before each test while
 * Talk.Server supplies translations. Each phrase said on the record button is shown, translated
 * and spoken. sayAndHear waits for the synthesizer's last text, so checks made after it see the
 * finished row. The tests cover a restart, overlapping requests, a press without permission, the
 * language picker, and partial results joining into the spoken words.
 */
package com.velratia.znek.view.main.ai.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iflytek.cloud.SpeechSynthesizer;
import com.velratia.znek.R;
import com.velratia.znek.view.main.ai.Talk;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TransAiActivityTest {
    private ActivityController<TransAiActivity> screen;

    @Rule
    public final Talk.Server server = new Talk.Server();

    @Before
    public void open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Talk.PERMISSIONS);
        // setup runs create, start and resume, so the screen is ready to touch.
        screen = Robolectric.buildActivity(TransAiActivity.class).setup();
    }

    private RecyclerView list() {
        return screen.get().findViewById(R.id.rv_messages);
    }

    /** Says the words and waits until their translation has been spoken. */
    private void sayAndHear(String words, String spoken) throws InterruptedException {
        Talk.say(screen.get().findViewById(R.id.btn_record), words);
        // The synthesizer's last text shows that both translation and playback have finished.
        Talk.await(spoken, SpeechSynthesizer::getLastText);
    }

    @Test
    public void speechIsStoredTranslatedSpokenAndKept() throws Exception {
        sayAndHear("你好世界", "[en] 你好世界");
        // With English as the target, the voice is catherine.
        assertEquals("catherine", SpeechSynthesizer.getLastVoice());
        assertEquals("你好世界", Talk.row(list(), 0, R.id.tv_result));
        assertEquals("[en] 你好世界", Talk.row(list(), 0, R.id.tv_trans_result));

        for (int i = 1; i <= 10; i++) {
            sayAndHear("m" + i, "[en] m" + i);
        }
        // After eleven phrases and a full restart only ten rows come back, starting at m1, so only
        // the latest ten are kept.
        screen.pause().stop().destroy();
        screen = Robolectric.buildActivity(TransAiActivity.class).setup();
        assertEquals(10, list().getAdapter().getItemCount());
        assertEquals("m1", Talk.row(list(), 0, R.id.tv_result));
        assertEquals("m10", Talk.row(list(), 9, R.id.tv_result));
    }

    /** Both said before either translation has come: each translation goes to its own row. */
    @Test
    public void translationsFindTheirOwnRows() throws Exception {
        // This phrase's result waits on the main thread until say drains it, so both requests are
        // in flight together.
        Talk.press(screen.get().findViewById(R.id.btn_record), "早");
        Talk.say(screen.get().findViewById(R.id.btn_record), "晚");
        Talk.await("[en] 早", () -> Talk.row(list(), 0, R.id.tv_trans_result));
        Talk.await("[en] 晚", () -> Talk.row(list(), 1, R.id.tv_trans_result));
    }

    /** Without the permissions a press asks for them and does not try to record. */
    @Test
    public void pressWithoutPermissionOnlyAsksForIt() {
        // Revoked after the screen opened, so only the press is affected.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Talk.PERMISSIONS);
        Talk.say(screen.get().findViewById(R.id.btn_record), "你好");
        assertEquals(200, shadowOf(screen.get()).getLastRequestedPermission().requestCode);
        // No toast means no recording was attempted.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickerChangesTargetLanguageKeyAndVoice() throws Exception {
        screen.get().findViewById(R.id.tv_to_language).performClick();
        SelectTransActivity picker = Robolectric.buildActivity(SelectTransActivity.class,
                shadowOf(screen.get()).getNextStartedActivity()).setup().get();
        RecyclerView languages = picker.findViewById(R.id.recycler_view);
        // A layout pass creates the rows, so getChildAt and findViewHolderForAdapterPosition
        // return them.
        languages.layout(0, 0, 1080, 4000);
        for (int i = 0; i < 7; i++) { // English, the current target, is checked
            assertEquals(i == 1, languages.getChildAt(i).findViewById(R.id.check_icon).isShown());
        }
        // Position 4 is Russian, as the label and the [ru] translation below confirm. Choosing it
        // finishes the picker.
        languages.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertTrue(picker.isFinishing());

        // Pausing and resuming makes the screen pick up the choice before the next phrase.
        screen.pause().resume();
        assertEquals(screen.get().getString(R.string.ai_trans_ru), ((TextView) screen.get().findViewById(R.id.tv_to_language)).getText().toString());
        sayAndHear("你好", "[ru] 你好");
        // The Russian target switches the voice to xiaoyan.
        assertEquals("xiaoyan", SpeechSynthesizer.getLastVoice());
    }

    /** rpl, apd and last results add up to exactly what was said, shown live and translated. */
    @Test
    public void resultsAddUpToWhatWasSaid() throws Exception {
        for (String words : new String[]{"how are you", "ok", "早"}) {
            sayAndHear(words, "[en] " + words);
            // The latest dialog's first content child shows the recognized words. They must equal
            // the whole phrase, with no part lost or repeated.
            ViewGroup dialog = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
            assertEquals(words, ((TextView) dialog.getChildAt(0)).getText().toString());
        }
    }
}
