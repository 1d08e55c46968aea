// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: its log interceptor.
package com.drake.net.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each exchange (method, URL, status, time) when [enabled]; otherwise passes it on untouched. */
class LogRecordInterceptor(private val enabled: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!enabled) return chain.proceed(request)
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val ms = (System.nanoTime() - start) / 1_000_000
        Log.d("NET_LOG", "${request.method} ${request.url} -> ${response.code} (${ms}ms)")
        return response
    }
}
