/*
 * Sends a POST and converts its reply to PrePayZFBBean, working as the body of an async coroutine.
 * The steps run in a fixed order: request setup, the caller's block, the global interceptor,
 * recording the expected type, then a blocking execute. The result is decoded by whichever
 * converter is attached to the request.
 */
package com.tordevia.goods.invoice.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.common.bean.PrePayZFBBean
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class ContractDetailViewModelOnPrePayZFBInvokeSuspendInlinedPostAsyncClosure1x2(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> PrePayZFBBean {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): PrePayZFBBean {
        // A scope that is already cancelled makes this throw before anything is sent.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // The group comes from the scope's CoroutineExceptionHandler and is null when the scope
        // has none.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        // The caller's block runs before the global interceptor, so the interceptor has the final
        // say on request fields.
        block?.invoke(request)
        // global request interceptor, if configured
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<PrePayZFBBean>())
        val okHttpRequest = request.buildRequest()
        // The thread stays blocked in execute until the server replies.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        try {
            // convert the response body with the converter attached to the request
            val converted: Any? = response.request.converter().onConvert(typeOf<PrePayZFBBean>().javaType, response)
            return converted as PrePayZFBBean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
