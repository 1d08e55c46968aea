package com.tordevia.imcommon.http;

import com.tordevia.base.net.url.UrlConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared Retrofit for the IM base URL over AIOkHttpClient's client (longer timeouts), for the IM
 * requests that take longer (group search).
 */
public class IMAIAppClient {
    public static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (IMAIAppClient.class) {
                if (retrofit == null) {
                    retrofit = new Retrofit.Builder()
                            .baseUrl(UrlConfig.getImBaseUrl())
                            .client(AIOkHttpClient.createClient(true))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }
}
