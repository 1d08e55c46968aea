/*
 * Runs a single blocking POST and converts its body to FbwUserInfo. The request takes the given
 * path, tag and the coroutine's exception handler as its group, then the caller's block and the
 * global interceptor, in that order. It is marked with the result type, executed synchronously,
 * and its response goes through the converter stored on the request.
 */
package com.tordevia.goods.point

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.serviceslogin.FbwUserInfo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

class FbwPointsActivityIntegralExchangeInvokeSuspendInlinedPostIMAsyncClosure1x4(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> FbwUserInfo {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): FbwUserInfo {
        // Stops before building anything when the coroutine is already cancelled.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)

        block?.invoke(request)
        // Applied after the caller's block, so it acts on the fully configured request.
        NetConfig.requestInterceptor?.interceptor(request)


        // Must come before buildRequest, so the OkHttp request that gets built carries the result
        // type.
        request.okHttpRequest.setKType(typeOf<FbwUserInfo>())
        val newRequest = request.buildRequest()
        // Blocks the calling thread until OkHttp returns a response or throws.
        val response = request.okHttpClient.newCall(newRequest).execute()
        return try {
            response.request.converter()
                .onConvert<FbwUserInfo>(typeOf<FbwUserInfo>().javaType, response) as FbwUserInfo
        } catch (throwable: Throwable) {
            // Cancellation and NetException are rethrown as they are. Other failures are wrapped
            // together with the response in a ConvertException.
            if (throwable is CancellationException) throw throwable
            if (throwable is NetException) throw throwable
            throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
        }
    }
}
