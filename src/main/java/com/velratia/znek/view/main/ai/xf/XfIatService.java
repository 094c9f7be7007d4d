package com.velratia.znek.view.main.ai.xf;

import android.content.Context;
import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechRecognizer;

/**
 * Speech recognition (iFlytek IAT) shared by the translation and chat screens: one recognizer,
 * results as JSON to the listener given to play.
 */
public final class XfIatService {
    private static final String TAG = "XfIatService";
    private static SpeechRecognizer recognizer;

    private static final InitListener initListener = code -> {
        if (code != ErrorCode.SUCCESS) {
            Log.d(TAG, "init failed: " + code);
        }
    };

    private XfIatService() {
    }

    public static void initSpeech(Context context) {
        recognizer = SpeechRecognizer.createRecognizer(context, initListener);
    }

    /**
     * Starts listening in the given language (e.g. zh_cn, en_us); Chinese is heard as Mandarin.
     * Returns the SDK's code, ErrorCode.SUCCESS (0) when listening started.
     */
    public static int play(String iatLanguage, RecognizerListener listener) {
        recognizer.setParameter(SpeechConstant.LANGUAGE, iatLanguage);
        recognizer.setParameter(SpeechConstant.ACCENT, "zh_cn".equals(iatLanguage) ? "mandarin" : null);
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
        return recognizer.startListening(listener);
    }

    public static void stop() {
        recognizer.stopListening();
    }

    public static void destroy() {
        recognizer.destroy();
    }
}
