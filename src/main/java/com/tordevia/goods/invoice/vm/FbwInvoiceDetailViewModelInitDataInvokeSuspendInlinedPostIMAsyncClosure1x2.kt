/*
 * Runs a POST request on the calling thread and converts the response into an
 * InvoiceDetailsEntity. It first checks for cancellation, then builds the request with the path,
 * the group and the tag. Next come the caller's block and the global request interceptor, and the
 * expected result type is recorded on the request. After the blocking call, the request's
 * converter parses the body. Cancellation and NetException pass through unchanged, and any other
 * conversion error is wrapped in a ConvertException that carries the response.
 */
package com.tordevia.goods.invoice.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.goods.invoice.bean.InvoiceDetailsEntity
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class FbwInvoiceDetailViewModelInitDataInvokeSuspendInlinedPostIMAsyncClosure1x2(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?,
) : suspend (CoroutineScope) -> InvoiceDetailsEntity {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): InvoiceDetailsEntity {
        // A cancelled scope throws CancellationException here, before any network work starts.
        scope.ensureActive()
        val request = BodyRequest().apply {
            setPath(path)
            method = Method.POST
            setGroup(scope.coroutineContext[CoroutineExceptionHandler])
            setTag(tag)
        }
        block?.invoke(request)
        // The interceptor runs after the block, so it sees every field the block set.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<InvoiceDetailsEntity>())
        val okRequest = request.buildRequest()
        // This call blocks the current thread, and errors thrown here are outside the try, so they
        // reach the caller unwrapped.
        val okResponse = request.okHttpClient.newCall(okRequest).execute()
        return try {
            okResponse.request.converter()
                .onConvert<Any>(typeOf<InvoiceDetailsEntity>().javaType, okResponse) as InvoiceDetailsEntity
        } catch (error: CancellationException) {
            throw error
        } catch (error: NetException) {
            throw error
        } catch (error: Throwable) {
            throw ConvertException(
                okResponse,
                "An unexpected error occurred in the converter",
                error
            )
        }
    }
}
