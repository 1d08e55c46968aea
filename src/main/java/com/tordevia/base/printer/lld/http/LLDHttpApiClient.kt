/*
 * Builds a single Retrofit LLDHttpService against LLDHttpSdk.baseUrl with 15-second timeouts. Logs
 * go out as HttpInterceptorEvent through EventBus.
 */
package com.tordevia.base.printer.lld.http

import com.tordevia.base.printer.LLDHttpSdk

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.greenrobot.eventbus.EventBus

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object LLDHttpApiClient {
    private val loggingInterceptor = HttpLoggingInterceptor { message ->
        EventBus.getDefault().post(HttpInterceptorEvent(message))
    }.apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .connectTimeout(15000, TimeUnit.MILLISECONDS)
        .readTimeout(15000, TimeUnit.MILLISECONDS)
        .writeTimeout(15000, TimeUnit.MILLISECONDS)
        .build()

    private val retrofit = Retrofit.Builder()
        .baseUrl(LLDHttpSdk.baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    val apiService: LLDHttpService = retrofit.create(LLDHttpService::class.java)
}
