/*
 * Builds a POST body request from the given path, tag and optional configuration block, then runs
 * it blocking and converts the response to TypeAndIndustryBean. The global request interceptor
 * runs after the caller's block, so it sees and can override the block's settings.
 */
package com.tordevia.goods.contract.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.goods.invoice.bean.TypeAndIndustryBean
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Synchronous POST request whose response body is converted to TypeAndIndustryBean
class FbwDownLoadContractListViewModelOnCreateInvokeSuspendInlinedPostIMAsyncClosure1x2(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> TypeAndIndustryBean? {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): TypeAndIndustryBean? {
        // Throws if the scope is already cancelled, before any request is built.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // Uses the scope's CoroutineExceptionHandler, or null when there is none, as the request
        // group.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // Stores the target type on the request so the converter can read it back from
        // response.request.
        request.okHttpRequest.setKType(typeOf<TypeAndIndustryBean>())
        val okRequest = request.buildRequest()
        // execute() blocks the calling thread until the response arrives.
        val response = request.okHttpClient.newCall(okRequest).execute()
        try {
            return response.request.converter()
                .onConvert<TypeAndIndustryBean>(typeOf<TypeAndIndustryBean>().javaType, response)
        } catch (e: CancellationException) {
            // Cancellation and NetException pass through unwrapped; any other converter failure is
            // wrapped with the response.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
