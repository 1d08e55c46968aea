/*
 * Builds one logOutCheck POST and runs it as a blocking call inside the caller's coroutine,
 * returning whatever the converter makes of the body as Any. Setup goes in a fixed order: defaults
 * first, then the caller block, then the global interceptor, then the type and the build.
 */
package com.tordevia.main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * logOutCheck 的 POST 请求：在当前协程中同步执行，响应转换为 Any（可能为 null）。
 */
class LogOutCheckRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run(scope: CoroutineScope): Any? {
        // Throws CancellationException before any network work if the scope is already cancelled.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        // Runs after the defaults so the caller block can override path, method or tag, and before
        // the interceptor so global rules see the final settings.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<Any>())
        val okHttpRequest = request.buildRequest()
        val call = request.okHttpClient.newCall(okHttpRequest)
        val response = call.execute()
        try {
            return response.request.converter().onConvert<Any>(typeOf<Any>().javaType, response)
        } catch (throwable: Throwable) {
            // Cancellation and the library's own NetException pass through unchanged; any other
            // converter failure is wrapped with the response attached.
            if (throwable is CancellationException) throw throwable
            if (throwable is NetException) throw throwable
            throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
        }
    }

}
