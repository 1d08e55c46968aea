/*
 * Builds a POST request to the given url for the calling coroutine scope, runs it synchronously
 * through OkHttp and converts the response into a VersionBean with the request's converter. The
 * request takes the scope's CoroutineExceptionHandler as its group and the caller's tag. The
 * caller's configuration runs before the global NetConfig interceptor, so the interceptor sees the
 * configured request.
 */
package com.tordevia.base.update

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.checkVersionTipPostAsync(
    url: String,
    tag: Any?,
    configuration: (BodyRequest.() -> Unit)? = null
): VersionBean {
    // Throws CancellationException before anything is built if the scope is already cancelled.
    ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    configuration?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores VersionBean's KType on the OkHttp request builder before it is built.
    request.okHttpRequest.setKType(typeOf<VersionBean>())
    val okRequest: Request = request.buildRequest()
    val okCall: Call = request.okHttpClient.newCall(okRequest)
    // Blocks the current thread until the response arrives, and errors thrown here are not caught
    // by the try below.
    val okResponse: Response = okCall.execute()
    // Only converter failures are wrapped; cancellation and network errors pass through
    try {
        return okResponse.request.converter().onConvert<VersionBean>(typeOf<VersionBean>().javaType, okResponse) as VersionBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Keeps the response and the original cause, so the caller can still inspect what failed.
        throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
    }
}
