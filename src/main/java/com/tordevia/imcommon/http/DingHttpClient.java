package com.tordevia.imcommon.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The OkHttp client of the DingTalk applet server (DingClient): the same timeouts and version
 * headers as AIOkHttpClient; that server is reached over plain HTTP, so no certificate is pinned.
 */
public class DingHttpClient {

    public static OkHttpClient createClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(AIOkHttpClient.timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(AIOkHttpClient.timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(AIOkHttpClient.timeoutSeconds, TimeUnit.SECONDS)
                .addNetworkInterceptor(new AIOkHttpClient.TokenHeaderInterceptor())
                .build();
    }
}
