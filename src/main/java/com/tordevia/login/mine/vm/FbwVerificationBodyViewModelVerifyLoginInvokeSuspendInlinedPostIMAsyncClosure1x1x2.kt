/*
 * Builds and synchronously executes a POST for the given path and tag, then converts the response
 * to HiResponse<Any?>. The optional block runs after path, method, group and tag are set and
 * before the global request interceptor. The caller picks the dispatcher, since execute() blocks
 * the thread.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.tordevia.login.mine.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.base.net.HiResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class FbwVerificationBodyViewModelVerifyLoginInvokeSuspendInlinedPostIMAsyncClosure1x1x2(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> HiResponse<Any?> {

    override suspend fun invoke(scope: CoroutineScope): HiResponse<Any?> {
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // The group is the scope's CoroutineExceptionHandler, or null when its context has none.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<HiResponse<Any?>>())
        val okRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okRequest).execute()
        return try {
            // Cancellation and NetException propagate unchanged; any other converter failure
            // becomes a ConvertException holding the response.
            response.request.converter().onConvert<Any?>(typeOf<HiResponse<Any?>>().javaType, response) as HiResponse<Any?>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
