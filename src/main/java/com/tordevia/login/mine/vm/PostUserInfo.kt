/*
 * Performs one synchronous POST whose response is converted straight into FbwUserInfo; callers
 * must run it off the main thread, as getUserInfo does on the IO dispatcher. Cancellation is
 * checked once before the request is built, and the configuring block runs before the global
 * request interceptor, so the interceptor sees the finished request.
 */
package com.tordevia.login.mine.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.serviceslogin.FbwUserInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal fun CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?
): FbwUserInfo? {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    val interceptor = NetConfig.requestInterceptor
    interceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<FbwUserInfo>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Cancellation and the library's own network errors pass through unchanged; anything else
    // becomes a ConvertException carrying the response.
    try {
        return response.request.converter().onConvert<FbwUserInfo>(typeOf<FbwUserInfo>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
