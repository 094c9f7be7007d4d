/*
 * Stand-in for the iFlytek MSC SDK (com.iflytek.cloud.SpeechRecognizer), which no public registry
 * serves. There is no microphone or speech service here: setHeardSpeech stands for the user
 * speaking while the button is held. stopListening turns those words into iFlytek-shaped JSON
 * results (sn, ls, pgs "apd"/"rpl", rg, ws[].cw[].w), partial ones then the last, on the main
 * thread; with nothing said it reports a SpeechError instead.
 */
package com.iflytek.cloud;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechRecognizer {
    private static String heardSpeech;

    private final Context context;
    private final Map<String, String> params = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RecognizerListener listener;

    private SpeechRecognizer(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Stands for the user speaking: the words are heard by the session that stops next.
     */
    public static void setHeardSpeech(String words) {
        heardSpeech = words;
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer(context);
        recognizer.mainHandler.post(() -> initListener.onInit(ErrorCode.SUCCESS));
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        params.put(key, value);
        return true;
    }

    /**
     * Opens the "microphone": fails with ERROR_AUDIO_RECORD without the RECORD_AUDIO permission.
     */
    public int startListening(RecognizerListener listener) {
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return ErrorCode.ERROR_AUDIO_RECORD;
        }
        this.listener = listener;
        return ErrorCode.SUCCESS;
    }

    /**
     * Ends the session and delivers what was heard during it.
     */
    public void stopListening() {
        final RecognizerListener current = listener;
        listener = null;
        final String words = heardSpeech;
        heardSpeech = null;
        if (current == null) {
            return;
        }
        if (words == null || words.trim().isEmpty()) {
            mainHandler.post(() -> current.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "no speech heard")));
            return;
        }
        List<String> results = buildResults(words);
        for (int i = 0; i < results.size(); i++) {
            final RecognizerResult result = new RecognizerResult(results.get(i));
            final boolean isLast = i == results.size() - 1;
            mainHandler.post(() -> current.onResult(result, isLast));
        }
    }

    public boolean destroy() {
        listener = null;
        return true;
    }

    /**
     * Splits the words into tokens (words keeping their leading space, or single characters when
     * there is no space) and builds the results as iFlytek's dynamic correction sends them: the
     * first token appended ("apd"), then the first two tokens replacing it ("rpl" with rg), then
     * each further token appended, then the last result (ls true) with the final token. There is
     * always at least one partial result; with a single token it has no words.
     */
    private static List<String> buildResults(String words) {
        String[] tokens = words.contains(" ") ? words.split("(?=\\s)") : words.split("(?!^)");
        List<String> results = new ArrayList<>();
        try {
            int partials = Math.max(1, tokens.length - 1);
            for (int sn = 1; sn <= partials; sn++) {
                if (sn == 2) {
                    results.add(result(sn, false, tokens, 0, 2).put("pgs", "rpl").put("rg", new JSONArray().put(1).put(1)).toString());
                    continue;
                }
                JSONObject json = result(sn, false, tokens, sn - 1, Math.min(sn, tokens.length - 1));
                json.put("pgs", "apd");
                results.add(json.toString());
            }
            results.add(result(partials + 1, true, tokens, tokens.length - 1, tokens.length).put("pgs", "apd").toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return results;
    }

    /**
     * One result with the tokens from (inclusive) to (exclusive) as its ws entries.
     */
    private static JSONObject result(int sn, boolean last, String[] tokens, int from, int to) throws JSONException {
        JSONArray ws = new JSONArray();
        for (int i = from; i < to; i++) {
            ws.put(new JSONObject().put("cw", new JSONArray().put(new JSONObject().put("w", tokens[i]))));
        }
        return new JSONObject().put("sn", sn).put("ls", last).put("ws", ws);
    }
}
