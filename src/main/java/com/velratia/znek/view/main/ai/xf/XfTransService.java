package com.velratia.znek.view.main.ai.xf;

import android.content.Context;
import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

/**
 * Speech synthesis (iFlytek TTS) that speaks a translation: one synthesizer, the voice chosen per
 * call.
 */
public final class XfTransService {
    private static final String TAG = "XfTransService";
    private static SpeechSynthesizer synthesizer;

    private static final InitListener initListener = code -> {
        if (code != ErrorCode.SUCCESS) {
            Log.d(TAG, "init failed: " + code);
        }
    };

    private XfTransService() {
    }

    public static void initTrans(Context context) {
        synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);
    }

    /**
     * Speaks the text with the given voice (e.g. xiaoyan, catherine); returns the SDK's code.
     */
    public static int play(String text, SynthesizerListener listener, String voiceName) {
        synthesizer.setParameter(SpeechConstant.VOICE_NAME, voiceName);
        return synthesizer.startSpeaking(text, listener);
    }

    public static void destroy() {
        synthesizer.destroy();
    }
}
