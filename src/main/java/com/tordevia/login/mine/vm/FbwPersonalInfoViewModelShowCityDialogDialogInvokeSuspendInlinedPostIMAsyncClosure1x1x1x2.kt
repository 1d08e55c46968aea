/*
 * Executes a POST BodyRequest for the given path inside a coroutine and hands the response to the
 * request's converter with Any as the target type, so the result's shape depends entirely on that
 * converter. Before sending, it checks that the scope is still active and sets the scope's
 * CoroutineExceptionHandler as the group. It then applies the tag and the caller's block, and lets
 * the global interceptor adjust the request.
 */
package com.tordevia.login.mine.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class FbwPersonalInfoViewModelShowCityDialogDialogInvokeSuspendInlinedPostIMAsyncClosure1x1x1x2(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> Any? {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): Any? {
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<Any>())
        val okHttpRequest = request.buildRequest()
        // Blocking execute: the calling thread waits for the response.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        // Only unexpected converter errors are wrapped in ConvertException; cancellation and
        // NetException are rethrown as is.
        try {
            return response.request.converter().onConvert<Any>(typeOf<Any>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
