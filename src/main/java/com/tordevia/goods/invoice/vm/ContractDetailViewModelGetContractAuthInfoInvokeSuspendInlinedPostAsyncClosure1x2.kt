/*
 * Builds a POST request for the given path, runs it on the calling coroutine, and converts the
 * response into a ContractAuthBean. The caller's block sets up the request first, then the global
 * interceptor runs. The target type is stored on the OkHttp request so the response converter
 * knows what to produce. Execution is synchronous through OkHttp's execute, so the calling thread
 * waits for the response.
 */
package com.tordevia.goods.invoice.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.common.bean.ContractAuthBean
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class ContractDetailViewModelGetContractAuthInfoInvokeSuspendInlinedPostAsyncClosure1x2(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> ContractAuthBean {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): ContractAuthBean {
        // Stops before any network work if the scope is already cancelled.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // Uses the scope's exception handler, if any, as the request group, so requests from one
        // scope share a group.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        // Runs after the caller's block, so the global interceptor sees, and can override, what
        // the block set.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<ContractAuthBean>())
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        try {
            return response.request.converter()
                .onConvert<ContractAuthBean>(typeOf<ContractAuthBean>().javaType, response) as ContractAuthBean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other converter failure is wrapped together with the response. Cancellation and
            // the library's network errors are rethrown unchanged, so callers can tell them apart.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
