/*
 * Sends one blocking POST and returns the body converted to NumberListEntity. It builds a
 * BodyRequest from path and tag, applies the caller's block and then the global request
 * interceptor, and marks the OkHttp request with the target type. It then executes the call
 * synchronously and hands the response to the request's converter, wrapping any unexpected
 * converter failure.
 */
package com.tordevia.goods.point

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.goods.point.bean.NumberListEntity
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

class FbwPointsActivityIntegralExchangeInvokeSuspendInlinedPostIMAsyncClosure1x2(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> NumberListEntity {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): NumberListEntity {
        // Throws at once if the scope is already cancelled, before any request is built.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)

        block?.invoke(request)
        // Runs after the block, so the interceptor sees the caller's path, fields and client.
        NetConfig.requestInterceptor?.interceptor(request)

        // Set before buildRequest, so the built request carries the target type.
        request.okHttpRequest.setKType(typeOf<NumberListEntity>())
        val newRequest = request.buildRequest()
        // execute blocks the current thread until the response arrives or the call fails.
        val response = request.okHttpClient.newCall(newRequest).execute()
        return try {
            response.request.converter()
                .onConvert<NumberListEntity>(typeOf<NumberListEntity>().javaType, response) as NumberListEntity
        } catch (throwable: Throwable) {
            // Cancellation and the library's own network errors pass through unchanged. Anything
            // else becomes a ConvertException that holds the response.
            if (throwable is CancellationException) throw throwable
            if (throwable is NetException) throw throwable
            throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
        }
    }
}
