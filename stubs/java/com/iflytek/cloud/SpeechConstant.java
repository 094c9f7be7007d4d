/*
 * Stand-in for the iFlytek MSC SDK (com.iflytek.cloud.SpeechConstant), which no public registry
 * serves: the parameter names the app sets.
 */
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String LANGUAGE = "language";
    public static final String ACCENT = "accent";
    public static final String RESULT_TYPE = "result_type";
    public static final String VOICE_NAME = "voice_name";
}
