/*
 * Adds AiToolsFragment to a bare FragmentActivity and checks that the chat entry starts
 * ChatAiActivity and the translation entry starts TransAiActivity. getNextStartedActivity removes
 * each recorded intent as it reads it, so the second check sees only the intent from the second
 * click.
 */
package com.velratia.znek.view.main.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.velratia.znek.R;
import com.velratia.znek.view.main.ai.ChatAiActivity;
import com.velratia.znek.view.main.ai.trans.TransAiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AiToolsFragmentTest {
    @Test
    public void entriesOpenChatAndTranslation() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, AiToolsFragment.newInstance()).commitNow();
        activity.findViewById(R.id.chat_ai_layout).performClick();
        // The check compares the component's class name, which is set when the intent names its
        // target class.
        assertEquals(ChatAiActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.trans_ai_layout).performClick();
        assertEquals(TransAiActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
