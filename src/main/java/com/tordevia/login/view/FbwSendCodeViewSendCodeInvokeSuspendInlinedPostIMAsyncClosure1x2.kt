/*
 * Performs a single POST from a coroutine: the stored path, tag and caller block shape a
 * BodyRequest, the global interceptor runs last, the call executes on the current thread and the
 * body is converted to HiResponse.
 */
package com.tordevia.login.view

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.tordevia.base.net.HiResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Builds and executes a POST request synchronously and converts the response to [HiResponse].
 */
class FbwSendCodeViewSendCodeInvokeSuspendInlinedPostIMAsyncClosure1x2(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) : suspend (CoroutineScope) -> HiResponse<Any?> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): HiResponse<Any?> {
        // Stops before any work if the scope has been cancelled.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // The group is the scope's CoroutineExceptionHandler, or null when the context holds none.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<HiResponse<Any?>>())
        val okHttpRequest = request.buildRequest()
        // execute blocks the calling thread until the response arrives.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        return try {
            // Uses the converter attached to the sent request; the cast to HiResponse is
            // unchecked.
            response.request.converter()
                .onConvert<Any?>(typeOf<HiResponse<Any?>>().javaType, response) as HiResponse<Any?>
        } catch (e: CancellationException) {
            // Cancellation and NetException are rethrown as they are; everything else becomes a
            // ConvertException carrying the response.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
