/*
 * Runs one POST call to url inside a coroutine and converts the reply into a BaseListResult of
 * LawyerFaceRecordBean. Before the call, the request gets the scope's exception handler as its
 * group and the given tag. The caller's block is applied next, then the global request
 * interceptor, in that order.
 */
package com.tordevia.lawyer.fag

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.base.net.BaseListResult
import com.tordevia.lawyer.fag.bean.LawyerFaceRecordBean
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LawyerFaceRecordFragmentInitViewsInvokeSuspendInlinedPostIMAsyncClosure1x1x2(
    private val url: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> BaseListResult<LawyerFaceRecordBean> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): BaseListResult<LawyerFaceRecordBean> {
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(url)
        request.method = Method.POST
        val requestBuilder = request
        requestBuilder.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        requestBuilder.setTag(tag)
        block?.invoke(requestBuilder)
        // This runs after the block, so it sees the fields the block has set, including the sign.
        NetConfig.requestInterceptor?.interceptor(requestBuilder)

        requestBuilder.okHttpRequest.setKType(typeOf<BaseListResult<LawyerFaceRecordBean>>())
        val okHttpRequest = requestBuilder.buildRequest()
        // execute is synchronous, so the coroutine's thread is held until the response arrives.
        val response = requestBuilder.okHttpClient.newCall(okHttpRequest).execute()
        return try {
            // Cancellation and NetException pass through unchanged. Any other converter failure is
            // wrapped in a ConvertException that carries the response.
            response.request.converter().onConvert<Any>(typeOf<BaseListResult<LawyerFaceRecordBean>>().javaType, response)
                as BaseListResult<LawyerFaceRecordBean>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
