/*
 * Sends one GET or form POST to the content server per call and hands the parsed answer back on
 * the main thread. request builds the full URL and runs the connection on a shared thread pool.
 * For an HTTP 200 it reads the body with Gson into the caller's type and takes the server's code
 * from it. The outcome then reaches the callback's onSuccess or onFail through a main-looper
 * Handler.
 */
package com.velratia.znek.net.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.velratia.znek.App;
import com.velratia.znek.R;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Asks the content server named by R.string.base_url on a background thread and answers on the
 * main thread: onSuccess for code 0, otherwise onFail with the server's code, the HTTP status, or
 * CODE_NO_CONNECTION when no answer could be read.
 */
public final class ApiClient {
    public static final int CODE_NO_CONNECTION = -1;
    private static final String TAG = "ApiClient";
    /**
     * A cached pool gives each request an idle or new thread, so several calls run at once and
     * their callbacks may arrive in any order.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface Callback<T> {
        void onSuccess(T response);

        void onFail(int code);
    }

    private ApiClient() {
    }

    public static <T extends BaseResponse<?>> void get(String path, Type type, Callback<T> callback) {
        request(path, null, type, callback);
    }

    /** Posts the fields form-encoded. */
    public static <T extends BaseResponse<?>> void post(String path, Map<String, String> form, Type type, Callback<T> callback) {
        request(path, form, type, callback);
    }

    private static <T extends BaseResponse<?>> void request(String path, Map<String, String> form, Type type, Callback<T> callback) {
        // The path is added to the base URL as given, with no separator in between.
        String url = App.getContext().getString(R.string.base_url) + path;
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            T response = null;
            int code;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                if (form != null) {
                    StringBuilder body = new StringBuilder();
                    for (Map.Entry<String, String> field : form.entrySet()) {
                        // Joins the fields as key=value with & between them, e.g. {q: "a b"} gives
                        // q=a+b. Only values are URL-encoded; keys go in as given. A null value
                        // makes encode throw, which ends as CODE_NO_CONNECTION.
                        body.append(body.length() == 0 ? "" : "&").append(field.getKey()).append('=')
                                .append(URLEncoder.encode(field.getValue(), "UTF-8"));
                    }
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                }
                code = conn.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    try (Reader in = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                        response = new Gson().fromJson(in, type);
                    }
                    // Any status other than 200 is passed on as the code itself, e.g. 404. A 200
                    // replaces it with the code inside the body, so only a 200 whose body says 0
                    // reaches onSuccess. An empty 200 body leaves response null, and the
                    // NullPointerException thrown here lands in the catch.
                    code = response.getCode();
                }
            } catch (Exception e) {
                Log.w(TAG, url, e);
                code = CODE_NO_CONNECTION;
            }
            // Copied into effectively final locals so the main-thread lambda can capture them.
            T result = response;
            int resultCode = code;
            main.post(() -> {
                if (resultCode == 0) {
                    callback.onSuccess(result);
                } else {
                    callback.onFail(resultCode);
                }
            });
        });
    }
}
