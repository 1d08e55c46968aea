package com.tordevia.lawyer

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.a
import com.drake.net.request.k
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 同步执行一个POST请求, 并将响应转换为 [T]
 *
 * @param tag 指定此请求的标签
 * @param block 配置请求参数
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.postIMRequest(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)?
): T {
    // Fails fast if the scope is already cancelled, before any work is done.
    ensureActive()
    val request = BodyRequest()
    request.X(url)
    request.U(Method.POST)
    // The scope's exception handler is handed to the request so later failures reach it.
    request.O(coroutineContext[CoroutineExceptionHandler])
    request.g0(tag)
    block?.invoke(request)
    // The global request interceptor runs after the caller's block, so it sees the finished
    // parameters.
    NetConfig.i()?.a(request)
    request.o().k(typeOf<T>())
    val okHttpRequest = request.g()
    // execute blocks the current thread, so this must be called off the main thread.
    val response = request.n().newCall(okHttpRequest).execute()
    try {
        // Cancellation and network exceptions pass through unchanged; any other converter error
        // becomes a ConvertException.
        return response.request.a().a(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
