package com.tordevia.login.view

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.RequestBuilderKt
import com.drake.net.request.RequestExtensionKt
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
        // A scope cancelled before the call starts fails here, before any request is built or
        // sent.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.X(path)
        request.U(Method.POST)
        request.O(scope.coroutineContext[CoroutineExceptionHandler])
        request.g0(tag)
        // The caller's block runs after the defaults, so it can override path, method or tag.
        block?.invoke(request)
        NetConfig.a.i()?.a(request)
        RequestBuilderKt.k(request.o(), typeOf<HiResponse<Any?>>())
        val okHttpRequest = request.g()
        // execute() blocks the current thread until the response arrives.
        val response = request.n().newCall(okHttpRequest).execute()
        return try {
            RequestExtensionKt.a(response.request)
                .a(typeOf<HiResponse<Any?>>().javaType, response) as HiResponse<Any?>
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so it is not reported as a conversion error.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other converter failure is wrapped with the response so the caller still sees
            // it.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
