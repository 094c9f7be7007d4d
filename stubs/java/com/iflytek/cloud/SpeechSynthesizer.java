/*
 * Stand-in for the iFlytek MSC SDK (com.iflytek.cloud.SpeechSynthesizer), which no public registry
 * serves. There is no speech engine here: startSpeaking runs the listener's begin, progress and
 * completed callbacks on the main thread and keeps the last text and voice, so that a run or a
 * test can see what was spoken and with which voice.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private static String lastText;
    private static String lastVoice;

    private final Map<String, String> params = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener initListener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        synthesizer.mainHandler.post(() -> initListener.onInit(ErrorCode.SUCCESS));
        return synthesizer;
    }

    /** The text last spoken, or null. */
    public static String getLastText() {
        return lastText;
    }

    /** The voice (VOICE_NAME) the last text was spoken with, or null. */
    public static String getLastVoice() {
        return lastVoice;
    }

    public boolean setParameter(String key, String value) {
        params.put(key, value);
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        lastText = text;
        lastVoice = params.get(SpeechConstant.VOICE_NAME);
        mainHandler.post(() -> {
            listener.onSpeakBegin();
            listener.onSpeakProgress(100, 0, text.length());
            listener.onCompleted(null);
        });
        return ErrorCode.SUCCESS;
    }

    public boolean destroy() {
        return true;
    }
}
