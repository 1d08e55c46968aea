/*
 * Executes one POST request on the calling thread from a coroutine and returns whatever the
 * request's converter produces for the type Any?. It checks cancellation first. It then applies
 * the path, the method, the scope's CoroutineExceptionHandler as group, the tag and the caller's
 * block, and lets NetConfig's interceptor adjust the request before the OkHttp call is built and
 * run.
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

@OptIn(ExperimentalStdlibApi::class)
class FbwUserSignViewModelShareCheckInvokeSuspendInlinedPostIMAsyncClosure1x1x2(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // setKType is called before buildRequest so that the built request carries the target
        // type.
        request.okHttpRequest.setKType(typeOf<Any?>())
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        try {
            // Only cancellation and NetException leave unchanged; every other throwable becomes a
            // ConvertException with the response attached.
            return response.request.converter().onConvert<Any?>(typeOf<Any?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
