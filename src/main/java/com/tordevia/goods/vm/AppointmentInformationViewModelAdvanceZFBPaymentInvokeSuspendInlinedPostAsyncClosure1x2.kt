/*
 * Sends one POST request through the Net library on the calling thread and returns the body
 * converted to HiResponse<PrePayZFBBean>. The request is assembled in a fixed order: path, method,
 * group and tag first, then the optional caller block, then the global request interceptor, so
 * each later step can override what earlier ones set. The expected result type is attached to the
 * request before the call and passed again to the converter.
 */
package com.tordevia.goods.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.base.net.HiResponse
import com.tordevia.common.bean.PrePayZFBBean
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class AppointmentInformationViewModelAdvanceZFBPaymentInvokeSuspendInlinedPostAsyncClosure1x2(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> HiResponse<PrePayZFBBean> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): HiResponse<PrePayZFBBean> {
        // Fails fast if the scope is already cancelled, before anything is built or sent.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // The scope's CoroutineExceptionHandler, or null if it has none, serves as the request
        // group.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<HiResponse<PrePayZFBBean>>())
        // execute() blocks the current thread until the reply arrives.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        // Converter failures other than cancellation and network errors are wrapped
        try {
            return response.request.converter()
                .onConvert<HiResponse<PrePayZFBBean>>(typeOf<HiResponse<PrePayZFBBean>>().javaType, response) as HiResponse<PrePayZFBBean>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
