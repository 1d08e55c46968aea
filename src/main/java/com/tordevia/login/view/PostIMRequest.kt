/*
 * Sends a POST to path from a coroutine and returns the body converted to HiResponse<Any?>. It
 * blocks the current thread through execute(). Setup runs in this order: the caller's block, the
 * global request interceptor, the expected type, then building the request.
 */
package com.tordevia.login.view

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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postIMRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): HiResponse<Any?> {
    // Stops before any request is built if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    // The block runs before the interceptor, so the interceptor sees the caller's settings.
    if (block != null) request.block()
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<HiResponse<Any?>>())
    val newRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(newRequest).execute()
    // Cancellation and NetException pass through unchanged. Any other conversion failure is
    // wrapped in a ConvertException that carries the response.
    return try {
        response.request.converter()
            .onConvert<Any?>(typeOf<HiResponse<Any?>>().javaType, response) as HiResponse<Any?>
    } catch (e: CancellationException) {
        throw e //不处理协程取消异常
    } catch (e: NetException) {
        throw e // 不进行二次封装
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
