/*
 * Suspending POST helper: it builds a BodyRequest, then lets the caller's block and after it the
 * global NetConfig.requestInterceptor modify the request. It then executes the OkHttp call on the
 * current thread and converts the response to the reified type T. Because execute() blocks,
 * callers run it on an IO dispatcher, as the complaint screen does.
 */
package com.tordevia.lawyer

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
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
    ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Attaches the full type of T, for example HiResponse<Any?> with its generic argument, to the
    // OkHttp request.
    request.okHttpRequest.setKType(typeOf<T>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    // Cancellation and NetException propagate unchanged. Any other converter failure is wrapped in
    // a ConvertException that carries the response.
    try {
        return response.request.converter().onConvert<Any>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
