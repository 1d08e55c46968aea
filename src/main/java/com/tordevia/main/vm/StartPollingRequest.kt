/*
 * Builds a POST BodyRequest from the path, tag and optional block, runs it as a blocking OkHttp
 * call on the current thread, and hands the response to the request's converter with PollingBean
 * as the target. Each run call sends exactly one request.
 */
package com.tordevia.main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.main.bean.PollingBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 轮询用的 POST 请求：在当前协程中同步执行，响应转换为 PollingBean（转换器可能返回 null）。
 */
class StartPollingRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run(scope: CoroutineScope): PollingBean? {
        // Stops with CancellationException when the scope's job is already cancelled, so no
        // request is sent.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // The PollingBean type is set on the builder here and passed to onConvert below, so both
        // must change together.
        request.okHttpRequest.setKType(typeOf<PollingBean>())
        val okHttpRequest = request.buildRequest()
        val call = request.okHttpClient.newCall(okHttpRequest)
        // execute blocks until the response arrives; an IOException from it is raised before the
        // try below.
        val response = call.execute()
        try {
            return response.request.converter().onConvert<PollingBean>(typeOf<PollingBean>().javaType, response)
        } catch (throwable: Throwable) {
            // Cancellation and NetException are rethrown as they are; every other converter error
            // becomes a ConvertException that carries the response.
            if (throwable is CancellationException) throw throwable
            if (throwable is NetException) throw throwable
            throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
        }
    }

}
