/*
 * Lazily builds one Retrofit LLDHttpService with a fixed base URL and 30-second timeouts. Every
 * request and response line, bodies included, is posted to EventBus as an HttpInterceptorEvent.
 */
package com.tordevia.base.printer.lld.http

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.greenrobot.eventbus.EventBus

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object FileApiClient {
    private val loggingInterceptor = HttpLoggingInterceptor { message ->
        EventBus.getDefault().post(HttpInterceptorEvent(message))
    }.apply {
        // BODY logs headers and full bodies, so large payloads flood the EventBus.
        level = HttpLoggingInterceptor.Level.BODY
    }

    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .connectTimeout(30000, TimeUnit.MILLISECONDS)
        .readTimeout(30000, TimeUnit.MILLISECONDS)
        .writeTimeout(30000, TimeUnit.MILLISECONDS)
        .build()

    private val retrofit = Retrofit.Builder()
        .baseUrl("https://files.example")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * This uses the same interface as LLDHttpApiClient, but with a different host and longer
     * timeouts.
     */
    val apiService: LLDHttpService = retrofit.create(LLDHttpService::class.java)
}
