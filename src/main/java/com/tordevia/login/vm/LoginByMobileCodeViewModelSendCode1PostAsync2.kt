/*
 * Runs a blocking OkHttp POST inside a suspend function and converts the response body to String
 * with the request's converter. The request is built in order: path, method, group, tag, the
 * caller's body block, then the global interceptor, so the interceptor sees the caller's params.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.tordevia.login.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 以 POST 请求 [path]，并把响应转换为 String。
 */
@Throws(Throwable::class)
suspend fun loginByMobileCodeViewModelSendCode1PostAsync2(
    path: String,
    tag: Any?,
    postBodyBlock: ((BodyRequest) -> Unit)?,
): String? {
    // Checked up front because execute below blocks the thread and does not react to coroutine
    // cancellation.
    currentCoroutineContext().ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The group is the context's CoroutineExceptionHandler, which may be null.
    request.setGroup(currentCoroutineContext()[CoroutineExceptionHandler])
    request.setTag(tag)
    postBodyBlock?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okRequest = request.buildRequest()
    val call = request.okHttpClient.newCall(okRequest)
    val response = call.execute()
    // Cancellation and NetException pass through unchanged; any other converter error is wrapped
    // in a ConvertException that carries the response.
    return try {
        response.request.converter().onConvert<Any?>(typeOf<String>().javaType, response) as String?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(
            response, "An unexpected error occurred in the converter", e
        )
    }
}
