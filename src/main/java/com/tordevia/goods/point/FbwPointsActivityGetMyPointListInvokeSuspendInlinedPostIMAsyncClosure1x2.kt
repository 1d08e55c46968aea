/*
 * Runs one POST to the given path inside a coroutine and converts the reply into a
 * NumberListEntity, which may be null. The steps run in a fixed order: path and method, the
 * scope's exception handler as group, tag, the caller's block, then the global NetConfig
 * interceptor, so the interceptor sees everything the block set. The call executes synchronously
 * on the calling thread.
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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

class FbwPointsActivityGetMyPointListInvokeSuspendInlinedPostIMAsyncClosure1x2(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> NumberListEntity? {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): NumberListEntity? {
        // Stops with a cancellation before anything is built if the scope is already cancelled.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        val exceptionHandler = scope.coroutineContext[CoroutineExceptionHandler]
        request.setGroup(exceptionHandler)
        request.setTag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // Records the expected result type on the OkHttp request before it is built.
        request.okHttpRequest.setKType(typeOf<NumberListEntity?>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            return response.request.converter()
                .onConvert<NumberListEntity>(typeOf<NumberListEntity?>().javaType, response) as NumberListEntity?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
