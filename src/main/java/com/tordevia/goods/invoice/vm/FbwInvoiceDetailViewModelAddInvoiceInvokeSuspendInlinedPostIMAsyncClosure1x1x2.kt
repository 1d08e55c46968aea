/*
 * Runs one POST request synchronously and returns its converted body. The request is built from
 * path and tag, customized by block, and passed through the global request interceptor. It is then
 * executed with OkHttp's blocking execute, and the response goes to the request's converter.
 */
package com.tordevia.goods.invoice.vm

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

class FbwInvoiceDetailViewModelAddInvoiceInvokeSuspendInlinedPostIMAsyncClosure1x1x2(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> Any? {

    /**
     * typeOf and javaType need this opt-in; the target type is Any, so the converter receives no
     * concrete type.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // A scope that is already cancelled throws here, before any request is built.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // The scope's CoroutineExceptionHandler, or null when it has none, becomes the request
        // group.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        // The global interceptor runs after block, so it sees every field block set and can change
        // it.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<Any>())
        val okHttpRequest = request.buildRequest()
        // execute blocks the calling thread until the response arrives, so callers have to run
        // this off the main thread.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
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
