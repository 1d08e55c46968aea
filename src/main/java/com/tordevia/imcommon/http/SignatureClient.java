/*
 * Holds the Retrofit instance for the CA base URL over a client from AIOkHttpClient.createClient.
 * getRetrofit builds it once, passing true to createClient and using plain Gson. rebuildRetrofit
 * replaces the instance with one on a client made for the given flag. It puts the custom Gson
 * converter (yyyy-MM-dd HH:mm:ss dates) ahead of plain Gson only when an instance already existed.
 */
package com.tordevia.imcommon.http;

import com.tordevia.base.net.url.UrlConfig;
import com.tordevia.imcommon.http.gson.CustomGsonConverterFactory;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SignatureClient {

    public static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        // Only the first call builds; later calls return whatever instance is cached, including
        // one set by rebuildRetrofit.
        if (retrofit == null) {
            synchronized (SignatureClient.class) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(UrlConfig.getCaBaseUrl())
                        .client(AIOkHttpClient.createClient(true))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
            }
        }
        return retrofit;
    }

    /**
     * While no instance exists this builds the same way as getRetrofit, except that the given flag
     * goes to createClient.
     */
    public static void rebuildRetrofit(boolean enabled) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(UrlConfig.getCaBaseUrl())
                    .client(AIOkHttpClient.createClient(enabled))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        } else {
            // The custom Gson converter is added before the plain Gson converter, so it has
            // priority for the types it accepts.
            retrofit = new Retrofit.Builder().baseUrl(UrlConfig.getCaBaseUrl())
                    .addConverterFactory(
                            CustomGsonConverterFactory.create(new GsonBuilder()
                                    .setDateFormat("yyyy-MM-dd HH:mm:ss").create()))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(AIOkHttpClient.createClient(enabled))
                    .build();
        }
    }

}
