/*
 * Stand-in for the iFlytek MSC SDK (com.iflytek.cloud.ErrorCode), which no public registry
 * serves: the codes this stand-in reports, with iFlytek's values.
 */
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** Nothing was said while listening. */
    public static final int MSP_ERROR_NO_DATA = 10118;
    /** The microphone could not be opened (no RECORD_AUDIO permission). */
    public static final int ERROR_AUDIO_RECORD = 20006;
}
