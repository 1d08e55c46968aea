/*
 * Holds the Retrofit instance for the IM base URL, built on first use by getRetrofit or replaced
 * by rebuildRetrofit, both over a client from IMOkHttpClient.createOkHttpClient. The converter
 * depends on the path taken. getRetrofit, and a rebuildRetrofit call made while no instance
 * exists, use plain Gson. A rebuild of an existing instance uses the custom Gson converter with
 * yyyy-MM-dd HH:mm:ss dates.
 */
package com.tordevia.imcommon.http;

import com.tordevia.base.net.url.UrlConfig;
import com.tordevia.imcommon.http.gson.CustomGsonConverterFactory;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class IMAppClient {
    public static Retrofit retrofit;

    /**
     * 获取Retrofit
     */
    public static Retrofit getRetrofit() {
        // Only the first call builds; later calls return whatever instance is cached, including
        // one replaced by rebuildRetrofit.
        if (retrofit == null) {
            synchronized (IMAppClient.class) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(UrlConfig.getImBaseUrl())
                        .client(IMOkHttpClient.createOkHttpClient(true))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
            }
        }
        return retrofit;
    }

    /**
     * Always makes a new client with the given flag; which converter gets installed depends on
     * whether retrofit was already set.
     */
    public static void rebuildRetrofit(boolean enabled) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(UrlConfig.getImBaseUrl())
                    .client(IMOkHttpClient.createOkHttpClient(enabled))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        } else {
            // The rebuild starts from a fresh builder so that CustomGsonConverterFactory is the
            // only converter, since Retrofit uses the first converter that accepts a type.
            retrofit = new Retrofit.Builder().baseUrl(UrlConfig.getImBaseUrl())
                    .addConverterFactory(
                            CustomGsonConverterFactory.create(new GsonBuilder()
                                    .setDateFormat("yyyy-MM-dd HH:mm:ss").create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(IMOkHttpClient.createOkHttpClient(enabled))
                    .build();
        }
    }
}
