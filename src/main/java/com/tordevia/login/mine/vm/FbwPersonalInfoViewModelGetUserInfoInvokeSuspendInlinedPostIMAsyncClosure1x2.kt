/*
 * Builds and executes a POST BodyRequest for the given path, then converts the response into
 * FbwUserInfo. It throws at once if the scope is already cancelled, groups the request under the
 * scope's CoroutineExceptionHandler, and applies the tag and the caller's block. The global
 * request interceptor runs last. The network call uses blocking execute on the current thread.
 */
package com.tordevia.login.mine.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.serviceslogin.FbwUserInfo
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class FbwPersonalInfoViewModelGetUserInfoInvokeSuspendInlinedPostIMAsyncClosure1x2(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> FbwUserInfo? {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): FbwUserInfo? {
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        // Runs after block, so the interceptor sees the caller's settings.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<FbwUserInfo>())
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        // Cancellation and NetException propagate unchanged; any other converter failure becomes a
        // ConvertException carrying the response.
        try {
            return response.request.converter().onConvert<FbwUserInfo>(typeOf<FbwUserInfo>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
