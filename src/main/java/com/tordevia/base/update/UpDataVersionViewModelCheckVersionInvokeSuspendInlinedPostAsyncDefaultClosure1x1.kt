/*
 * Runs the same POST version check as checkVersionTipPostAsync, but as a suspend function object
 * bound to a url, tag and optional configuration. It can therefore be passed wherever a suspend
 * (CoroutineScope) -> VersionBean is expected. Each invoke builds a fresh BodyRequest, so one
 * instance can be invoked repeatedly.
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

/**
 * Runs the POST request for the version check and converts the response into a [VersionBean].
 */
class UpDataVersionViewModelCheckVersionInvokeSuspendInlinedPostAsyncDefaultClosure1x1(
    private val url: String,
    private val tag: Any?,
    private val configuration: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> VersionBean {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): VersionBean {
        // Checks the scope passed in, not the caller's, and throws CancellationException if it is
        // already cancelled.
        scope.ensureActive()
        val request = BodyRequest()
        request.setPath(url)
        request.method = Method.POST
        // Groups the request by the scope's exception handler, which may be null if the scope has
        // none.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        // The configuration runs before the global interceptor, so headers or parameters it sets
        // are visible to the interceptor.
        configuration?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // Stores the target type on the OkHttp builder before buildRequest freezes the request.
        request.okHttpRequest.setKType(typeOf<VersionBean>())
        val okRequest: Request = request.buildRequest()
        val okCall: Call = request.okHttpClient.newCall(okRequest)
        // A synchronous call that blocks this thread until the response arrives.
        val okResponse: Response = okCall.execute()
        // Only converter failures are wrapped; cancellation and network errors pass through
        try {
            return okResponse.request.converter().onConvert<VersionBean>(typeOf<VersionBean>().javaType, okResponse) as VersionBean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // A parse failure such as a JsonSyntaxException reaches the caller as a
            // ConvertException that wraps it.
            throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
        }
    }
}
