/*
 * Runs a POST built from a BodyRequest and converts the reply to FbwUserInfo? inside a coroutine.
 * It sets path, method, the scope's CoroutineExceptionHandler as group and the tag, applies the
 * caller's block, and then applies the global NetConfig interceptor, so the interceptor sees the
 * caller's settings. execute() blocks the current thread until the reply arrives.
 */
package com.tordevia.goods.point.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.serviceslogin.FbwUserInfo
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
class FbwUserSignViewModelGetUserInfoInvokeSuspendInlinedPostIMAsyncClosure1x2(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> FbwUserInfo? {

    override suspend fun invoke(scope: CoroutineScope): FbwUserInfo? {
        // Throws CancellationException before any request is made if the scope is already
        // cancelled.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<FbwUserInfo?>())
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        // Cancellation and NetException pass through unchanged; any other converter failure is
        // wrapped in a ConvertException that keeps the response.
        try {
            return response.request.converter().onConvert<FbwUserInfo?>(typeOf<FbwUserInfo?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
