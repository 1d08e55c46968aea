/*
 * Suspends to send a POST to path. It builds a BodyRequest that uses the scope's exception handler
 * as its group, then applies the caller block and after it the global interceptor. It executes the
 * call on the current thread and converts the response into a list of integers.
 */
package com.tordevia.goods.point.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class FbwUserSignViewModelGetSignHistoryInvokeSuspendInlinedPostIMAsyncClosure1x2(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> List<Int> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): List<Int> {
        // Fails fast with cancellation before any request is built.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)

        block?.invoke(request)

        // Runs after the block, so it sees the caller's settings and may change them.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<List<Int>>())

        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        return try {
            // Cancellation and network errors pass through unchanged, and any other error is
            // wrapped together with the response.
            response.request.converter().onConvert<List<Int>>(typeOf<List<Int>>().javaType, response) as List<Int>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
