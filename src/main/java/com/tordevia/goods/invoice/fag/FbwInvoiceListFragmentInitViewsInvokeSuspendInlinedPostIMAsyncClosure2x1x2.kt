/*
 * Runs a POST to path synchronously inside a coroutine and converts the reply into
 * BaseListResult<NotInvoiceEntity>. The request takes the scope's exception handler as its group
 * and the given tag. block configures it next, then the global request interceptor, so the
 * interceptor sees the caller's settings.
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
import com.tordevia.goods.invoice.bean.NotInvoiceEntity
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class FbwInvoiceListFragmentInitViewsInvokeSuspendInlinedPostIMAsyncClosure2x1x2(
    internal val path: String,
    internal val tag: Any?,
    internal val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> BaseListResult<NotInvoiceEntity> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): BaseListResult<NotInvoiceEntity> {
        // A cancelled scope stops here, before any request is built.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<BaseListResult<NotInvoiceEntity>>())
        // execute blocks the calling thread, and any failure while sending is thrown as it is,
        // because this call sits outside the try below.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            return response.request.converter()
                .onConvert<BaseListResult<NotInvoiceEntity>>(typeOf<BaseListResult<NotInvoiceEntity>>().javaType, response)
                    as BaseListResult<NotInvoiceEntity>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
