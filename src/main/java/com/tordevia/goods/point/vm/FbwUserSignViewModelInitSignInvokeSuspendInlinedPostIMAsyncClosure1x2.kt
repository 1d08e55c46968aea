/*
 * Sends a POST described by a BodyRequest and converts the response to a non-null IsSignEntity.
 * Setup runs in a fixed order: cancellation check, path, POST method, the scope's exception
 * handler as group, tag, the caller's block, and then the global NetConfig interceptor, which
 * therefore sees the final settings. execute() blocks the current thread until the reply arrives.
 */
package com.tordevia.goods.point.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.goods.point.bean.IsSignEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 自定义POST请求
 */
@OptIn(ExperimentalStdlibApi::class)
class FbwUserSignViewModelInitSignInvokeSuspendInlinedPostIMAsyncClosure1x2(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> IsSignEntity {

    override suspend fun invoke(scope: CoroutineScope): IsSignEntity {
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<IsSignEntity>())
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        try {
            // If the converter returns null, the cast throws a NullPointerException, and the
            // Throwable branch wraps it in a ConvertException that carries the response.
            return response.request.converter()
                .onConvert<IsSignEntity>(typeOf<IsSignEntity>().javaType, response) as IsSignEntity
        } catch (e: CancellationException) {
            // A cancellation or a NetException from the converter is rethrown as is.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
