/*
 * Sends a POST to the given path from the calling coroutine and converts the response to a
 * non-null OfficeFileEntity. The optional block sets up the request before the global interceptor,
 * and the request is built only after both have run. The expected type is stored on the OkHttp
 * request for the converter. The call is synchronous.
 */
package com.tordevia.goods.invoice.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.goods.invoice.bean.OfficeFileEntity
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class ContractDetailViewModelGetContractDownloadInfoInvokeSuspendInlinedPostIMAsyncClosure1x2(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> OfficeFileEntity {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): OfficeFileEntity {
        // Checks for cancellation before creating the request, so a cancelled scope sends nothing.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // Must be set before buildRequest, since the converter reads the type from the built
        // request carried by the response.
        request.okHttpRequest.setKType(typeOf<OfficeFileEntity>())
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        try {
            return response.request.converter()
                .onConvert<OfficeFileEntity>(typeOf<OfficeFileEntity>().javaType, response) as OfficeFileEntity
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Converter errors other than cancellation and network exceptions become a
            // ConvertException that keeps the response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
