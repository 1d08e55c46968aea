/*
 * Lazily builds and caches the Retrofit instance for the Ding base URL, on DingHttpClient's client
 * with RxJava2 call adapters and plain Gson conversion.
 */
package com.tordevia.imcommon.http;

import com.tordevia.base.net.url.UrlConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DingClient {
    public static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // The lock is IMAppClient's class object, the same one IMAppClient.getRetrofit takes.
            synchronized (IMAppClient.class) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(UrlConfig.getDingBaseUrl())
                        .client(DingHttpClient.createClient())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
            }
        }
        return retrofit;
    }
}
