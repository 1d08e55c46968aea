/*
 * Builds and caches the Retrofit instance for work-order API calls, pointing it at the base URL
 * from UrlConfig and wiring in the signed, certificate-pinned OkHttp client from
 * FwcrmOkHttpClient, with RxJava2 call adapters and Gson conversion.
 */
package com.tordevia.imcommon.http.fwcrm;

import com.tordevia.base.net.url.UrlConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class FwcrmAppClient {
    public static Retrofit retrofit;


    /**
     * Creates the Retrofit instance on first call and returns the stored one afterwards.
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null)
            synchronized (FwcrmAppClient.class) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(UrlConfig.getWorkOrderBaseUrl())
                        .client(FwcrmOkHttpClient.getClient())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(
                                GsonConverterFactory.create()
                        )
                        .build();
            }
        return retrofit;
    }


}
