/*
 * Sends one POST to the given path from a coroutine and converts the reply into a non-null
 * MyNumberEntity. After the cancellation check it sets the path, method, the scope's exception
 * handler as group, and the tag. The caller's block runs next, then the global NetConfig
 * interceptor. The request then executes synchronously.
 */
package com.tordevia.goods.point

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.goods.point.bean.MyNumberEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

class FbwPointsActivityGetMyPointNumberInvokeSuspendInlinedPostIMAsyncClosure1x2(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> MyNumberEntity {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): MyNumberEntity {
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        val exceptionHandler = scope.coroutineContext[CoroutineExceptionHandler]
        request.setGroup(exceptionHandler)
        request.setTag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<MyNumberEntity>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            // A null result fails the non-null cast with a NullPointerException, which the
            // Throwable branch wraps in a ConvertException.
            return response.request.converter()
                .onConvert<MyNumberEntity>(typeOf<MyNumberEntity>().javaType, response) as MyNumberEntity
        } catch (e: CancellationException) {
            // Cancellation is rethrown untouched so the coroutine can stop normally.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
