package com.velratia.znek.net.base;

/**
 * The content server's answer: code 0 with data, or an error code (CODE_NO_DATA when there is
 * nothing to show).
 */
public class BaseResponse<T> {
    public static final int CODE_NO_DATA = 1007;

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
