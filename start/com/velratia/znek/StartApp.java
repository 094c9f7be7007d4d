/*
 * Drives the whole app inside Robolectric from a script of steps. It keeps its own stack of
 * activity controllers, because only these controllers move activities through their lifecycle.
 * After the launch and after every step, settle runs pending work, opens any activity the app
 * started, unwinds finished activities and prints the top screen with its dialog, any new toast
 * and any new speech. Taps and holds search the top window for a visible view by its text or its
 * resource entry name.
 */
package com.velratia.znek;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import contentserver.ContentServer;

/**
 * README's start: Robolectric hosts the app. It starts the content-server replacement, launches the
 * launcher activity as the home screen would and prints each screen. The host's part only: the
 * steps in -Dsteps stand for the user ("tap TEXT", "say WORDS" then "hold TEXT" for hold-to-talk,
 * "wait SECONDS", "back", "launch" from the home screen again) and the network ("offline",
 * "online"), the user has allowed the app's permissions, and the device plays any
 * media as 60 seconds long.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * The top of the deque is the screen on show; an empty deque means the app has closed.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * The last toast and the last speech are remembered so that print reports each one only once.
     */
    private String lastToast;
    private String lastSpoken;
    /**
     * Null while the "offline" step is in effect.
     */
    private ContentServer server;
    private int port;
    private Intent launcher;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The server listens on the port of the app's own base URL, so the app's requests reach
        // it.
        port = Uri.parse(app.getString(R.string.base_url)).getPort();
        server = ContentServer.start(port);
        // The finally block stops the server even when a step throws. The null check is needed
        // because "offline" clears the field.
        try {
            launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            open(launcher);
            settle();
            // Steps are separated by ';'. Each step splits at its first space into a verb and the
            // rest, so "tap Play all" becomes "tap" and "Play all".
            for (String step : System.getProperty("steps", "").split(";")) {
                if (!step.isBlank()) {
                    System.out.println("\n> " + step.trim());
                    perform(step.trim().split(" ", 2));
                    settle();
                }
            }
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The current screen is paused and stopped before the new one starts. If it is already
        // finishing, it is destroyed and dropped so that it is never resumed later.
        if (!screens.isEmpty()) {
            screens.peek().pause().stop();
            if (screens.peek().get().isFinishing()) {
                screens.pop().destroy();
            }
        }
        // setup takes the new activity through create, start and resume.
        screens.push(Robolectric.buildActivity(type, intent).setup());
    }

    private void perform(String[] step) throws Exception {
        String what = step.length > 1 ? step[1] : "";
        switch (step[0]) {
            case "tap":
                View view = find(what);
                // Climbs from the matched text to the nearest clickable ancestor, but stops below
                // an AdapterView. List rows react to item clicks, not to their own click
                // listeners.
                while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                    view = (View) view.getParent();
                }
                if (view.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    view.performClick();
                }
                break;
            case "say":
                // This only stores the words. They are delivered when the next hold's release
                // stops listening.
                SpeechRecognizer.setHeardSpeech(what);
                break;
            case "hold":
                View button = find(what);
                long now = SystemClock.uptimeMillis();
                // A press whose up event is stamped one second after its down event, at
                // coordinates 0,0 of the view.
                button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
                button.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 0, 0, 0));
                break;
            case "wait":
                // Runs main-thread work while advancing the clock, so "wait 61" lets a 60-second
                // track end.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(what)));
                break;
            case "offline":
                // Stops the server and marks it absent. A later "online" then starts a new server
                // on the same port.
                server.stop();
                server = null;
                break;
            case "online":
                server = ContentServer.start(port);
                break;
            case "launch":
                open(launcher);
                break;
            case "back":
                // A showing dialog takes the back press first. Otherwise it goes to the top
                // activity's dispatcher.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialog.onBackPressed();
                } else {
                    ((AppCompatActivity) screens.peek().get()).getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown step: " + step[0]);
        }
    }

    /** Lets the app's background work and the main thread finish, then follows screen changes. */
    private void settle() throws Exception {
        // Twenty rounds of a 50 ms sleep and a main-looper idle, about one second in all, give
        // background threads time to post their results and have them run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only activities in the app's own package are opened; intents for other apps are dropped.
        // The recursive settle follows a chain of starts before anything is printed.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            open(next);
            settle();
            return;
        }
        // Removes every finishing screen from the top. The screen beneath each one is restarted
        // and resumed, as when returning to it.
        while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
            screens.pop().pause().stop().destroy();
            if (!screens.isEmpty()) {
                screens.peek().restart().resume();
            }
        }
        print();
    }

    private View find(String text) {
        View view = findIn(topView(), text);
        if (view == null) {
            throw new IllegalArgumentException("Nothing on screen reads \"" + text + "\"");
        }
        return view;
    }

    private View findIn(View view, String text) {
        // An invisible view hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The search is depth-first and returns the first match, which must equal the whole text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The name lookup is limited to ids above 0x7f000000. Lower ids, such as generated ones,
        // may have no resource entry name to look up.
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000
                && text.equals(view.getResources().getResourceEntryName(view.getId()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View topView() {
        // A showing dialog covers the activity, so lookups search the dialog's window instead.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return screens.peek().get().getWindow().getDecorView();
    }

    private void print() {
        if (screens.isEmpty()) {
            System.out.println("== the app has closed");
            return;
        }
        System.out.println("== " + screens.peek().get().getClass().getSimpleName());
        printView(screens.peek().get().getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            printView(dialog.getWindow().getDecorView(), "  ");
        }
        // The toast and the speech are printed only when they differ from what was printed last.
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("== toast: " + toast);
            lastToast = toast;
        }
        String spoken = SpeechSynthesizer.getLastText();
        if (spoken != null && !spoken.equals(lastSpoken)) {
            System.out.println("== spoken (" + SpeechSynthesizer.getLastVoice() + "): " + spoken);
            lastSpoken = spoken;
        }
    }

    private void printView(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Clickable or listening text views are printed in brackets. Views without text but with a
        // click listener are printed by resource entry name. Every level uses the same indent.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            boolean button = view.isClickable() || view.hasOnClickListeners();
            System.out.println(indent + (button ? "[" + ((TextView) view).getText() + "]" : ((TextView) view).getText()));
        } else if (view.hasOnClickListeners() && view.getId() > 0x7f000000) {
            System.out.println(indent + "[" + view.getResources().getResourceEntryName(view.getId()) + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printView(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
