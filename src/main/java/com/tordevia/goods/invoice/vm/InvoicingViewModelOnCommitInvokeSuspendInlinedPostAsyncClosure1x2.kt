/*
 * Sends a POST to path within the given coroutine scope and returns the converted body as Any?.
 * The request's group is the scope's CoroutineExceptionHandler, and it is tagged with tag. The
 * optional block runs next, then the global interceptor. The call uses OkHttp's synchronous
 * execute(), so it blocks the calling thread.
 */
package com.tordevia.goods.invoice.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Builds and executes a POST request, then converts the response with the request's converter.
 */
@OptIn(ExperimentalStdlibApi::class)
class InvoicingViewModelOnCommitInvokeSuspendInlinedPostAsyncClosure1x2(
    val path: String,
    val tag: Any?,
    val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Throws if the scope is already cancelled, before any request is built.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        // Runs after the caller's block, so the interceptor sees the caller's settings and can
        // override them.
        NetConfig.requestInterceptor?.interceptor(request)
        // Records the target type on the OkHttp request for the converter to read.
        request.okHttpRequest.setKType(typeOf<Any>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            return response.request.converter().onConvert(typeOf<Any>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
