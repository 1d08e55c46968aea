/*
 * Builds a POST BodyRequest for a URL and lets the caller's block and then the global interceptor
 * adjust it. It executes the request synchronously and converts the response into HiResponse<Any?>
 * with the request's own converter.
 */
package com.tordevia.login.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.base.net.HiResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.sendPhoneCodeRequest(
    url: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?,
): HiResponse<Any?>  {
    // Throws at once if the calling coroutine is already cancelled, before any request is built.
    ensureActive()
    val lifecycleExceptionHandler = coroutineContext[CoroutineExceptionHandler.Key]
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(lifecycleExceptionHandler)
        setTag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<HiResponse<Any?>>())
    // execute blocks the thread, so callers run this on an IO dispatcher, and its own failures
    // escape before the try below.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Cancellation and NetException pass through unchanged, and any other converter failure is
    // wrapped in a ConvertException that carries the response.
    return try {
        response.request.converter().onConvert<Any?>(typeOf<HiResponse<Any?>>().javaType, response) as HiResponse<Any?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
