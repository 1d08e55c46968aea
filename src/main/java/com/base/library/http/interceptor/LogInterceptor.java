/*
 * Writes one debug log line before each request and one after its response, timing the call in
 * between.
 */
package com.base.library.http.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request (method and url) and its response (code, time and the first part of the
 * body), leaving the body for the caller.
 */
public class LogInterceptor implements Interceptor {
    private static final String TAG = "HttpLog";
    /**
     * Upper bound, in bytes, on how much of the response body is copied into the log line.
     */
    private static final long MAX_BODY = 4096;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // Covers the rest of the chain and the network, in milliseconds. For example, 250,000,000
        // ns gives 250.
        long ms = (System.nanoTime() - start) / 1_000_000;
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + ms + "ms) "
                + response.peekBody(MAX_BODY).string());
        return response;
    }
}
