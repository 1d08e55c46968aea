/*
 * Performs a blocking POST and converts its response to PrePayBean, and is meant to run as an
 * async coroutine body. The request is set up first, then changed by the caller's block, then by
 * any global interceptor. The expected type is recorded, the call runs on the current thread, and
 * the request's own converter turns the response into the result.
 */
package com.tordevia.goods.invoice.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.common.bean.PrePayBean
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class ContractDetailViewModelOnPrePayInvokeSuspendInlinedPostAsyncClosure1x2(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> PrePayBean {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): PrePayBean {
        // Throws before any request is built if the scope is already cancelled.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // The group is the scope's CoroutineExceptionHandler, which may be null.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        // The interceptor runs after the block, so it sees the block's changes and can override
        // them.
        block?.invoke(request)
        // global request interceptor, if configured
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<PrePayBean>())
        val okHttpRequest = request.buildRequest()
        // execute blocks the calling thread until the response arrives.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        try {
            // convert the response body with the converter attached to the request
            val converted: Any? = response.request.converter().onConvert(typeOf<PrePayBean>().javaType, response)
            return converted as PrePayBean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
