package com.tordevia.imcommon.http;

import com.tordevia.imcommon.http.safe.OkHostnameVerifier;
import com.tordevia.imcommon.http.safe.SSLSocketUtils;
import com.tordevia.utils.AppUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The OkHttp client of the DingTalk applet server (DingClient): the same timeouts and version
 * headers as AIOkHttpClient; that server is reached over plain HTTP. Over HTTPS (the back-end
 * stand-in that UrlConfig's setting names) it trusts the app's certificate, as the other clients do.
 */
public class DingHttpClient {

    public static OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        try {
            SSLSocketUtils.INSTANCE.setCertificates(builder, AppUtils.getApp().getAssets().open("fbwfullchain.pem"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return builder.hostnameVerifier(new OkHostnameVerifier())
                .connectTimeout(AIOkHttpClient.timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(AIOkHttpClient.timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(AIOkHttpClient.timeoutSeconds, TimeUnit.SECONDS)
                .addNetworkInterceptor(new AIOkHttpClient.TokenHeaderInterceptor())
                .build();
    }
}
