/*
 * Stand-in for the iFlytek MSC SDK (com.iflytek.cloud.SpeechUtility), which no public registry
 * serves. The real one registers the app id with iFlytek; this one has nothing to register.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
