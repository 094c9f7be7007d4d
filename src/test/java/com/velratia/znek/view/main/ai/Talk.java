package com.velratia.znek.view.main.ai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iflytek.cloud.SpeechRecognizer;
import com.velratia.znek.App;
import com.velratia.znek.R;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.net.URL;
import java.util.function.Supplier;

import contentserver.ContentServer;

/** The user's part in the speech tests. */
public final class Talk {
    public static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Runs the content server (translations) on the port of R.string.base_url during a test. */
    public static final class Server extends ExternalResource {
        private ContentServer server;

        @Override
        protected void before() throws IOException {
            server = ContentServer.start(new URL(App.getContext().getString(R.string.base_url)).getPort());
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** Holds the button while the words are said (null: nothing said), then releases it. */
    public static void say(View button, String words) {
        press(button, words);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As say, with the results left waiting on the main thread. */
    public static void press(View button, String words) {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        SpeechRecognizer.setHeardSpeech(words);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** Runs main-thread work until actual gives expected (translations come from a server thread). */
    public static void await(String expected, Supplier<String> actual) throws InterruptedException {
        for (int i = 0; i < 500 && !expected.equals(actual.get()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, actual.get());
    }

    /** The text of view id in the row at position. */
    public static String row(RecyclerView list, int position, int id) {
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
