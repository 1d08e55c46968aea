/*
 * Runs one blocking POST and converts the reply into BaseListResult<InvoiceListEntity>. It checks
 * that the coroutine is still active, builds a BodyRequest from path, tag and the caller's block,
 * and lets the global NetConfig interceptor adjust it. It then executes the call on the current
 * thread and hands the response to the request's converter.
 */
package com.tordevia.goods.invoice.fag

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.base.net.BaseListResult
import com.tordevia.goods.invoice.bean.InvoiceListEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

class InvoiceListRequestBlock (
    val path:String,
    val tag:Any?,
    val block: (BodyRequest.()->Unit)?
) : suspend (CoroutineScope) -> BaseListResult<InvoiceListEntity> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): BaseListResult<InvoiceListEntity> {
        // Stops before any network work if the scope is already cancelled.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // The context's exception handler, possibly null, becomes the request group.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        val interceptor = NetConfig.requestInterceptor
        // The interceptor runs after block, so it sees and can change the caller's fields.
        interceptor?.interceptor(request)
        // Records the target type on the request so the converter knows what to build.
        request.okHttpRequest.setKType(typeOf<BaseListResult<InvoiceListEntity>>())
        val okHttpRequest = request.buildRequest()
        // execute blocks the thread, which is why callers run this on Dispatchers.IO.
        val okHttpResponse = request.okHttpClient.newCall(okHttpRequest).execute()
        // Cancellation and NetException pass through unchanged; any other converter failure is
        // wrapped in a ConvertException carrying the response.
        try {
            return okHttpResponse.request.converter().onConvert<BaseListResult<InvoiceListEntity>>(
                typeOf<BaseListResult<InvoiceListEntity>>().javaType,
                okHttpResponse
            ) as BaseListResult<InvoiceListEntity>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (t: Throwable) {
            throw ConvertException(okHttpResponse, "An unexpected error occurred in the converter", t)
        }
    }

}
