/*
 * Sends a GET request and turns the response into a HomeReadNunBean, from which
 * HomeViewModel.onResume reads group_red_dot_num. It follows the same steps as HomeModuleRequest
 * but builds a UrlRequest. The order is fixed: cancellation check, request setup, caller block,
 * global interceptor, result type, blocking execute, then conversion. The caller must switch to an
 * IO dispatcher, and HomeViewModel does this with withContext.
 */
package com.tordevia.main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.main.bean.HomeReadNunBean
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 创建以get方式请求的UrlRequest
 */
class HomeReadNumRequest(
    internal val path: String,
    internal val tag: Any?,
    internal val block: ((UrlRequest) -> Unit)?
) : suspend (CoroutineScope) -> HomeReadNunBean {

    /**
     * The opt-in covers javaType, which the conversion below uses.
     */
    @OptIn(ExperimentalStdlibApi::class)

    override suspend fun invoke(scope: CoroutineScope): HomeReadNunBean {
        // Fails fast if the scope was cancelled before the request is built or sent.
        scope.coroutineContext.ensureActive()
        val request = UrlRequest()
        request.setPath(path)
        request.method = Method.GET
        // The coroutine's exception handler, if present, is set as the request group; a null
        // handler is passed on as is.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        // The caller's block runs before the global interceptor, so the interceptor has the final
        // say on the configuration.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // The result type is attached to the OkHttp request, so the converter can read it from
        // response.request.
        request.okHttpRequest.setKType(typeOf<HomeReadNunBean>())
        // A blocking call, so the coroutine must be on a dispatcher that allows blocking.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        return try {
            // A null or wrongly typed converter result makes this cast throw, and that error is
            // wrapped by the last branch.
            response.request.converter().onConvert<HomeReadNunBean>(typeOf<HomeReadNunBean>().javaType, response) as HomeReadNunBean
        } catch (e: CancellationException) {
            // Cancellation passes through unchanged so it is not mistaken for a conversion error.
            throw e
        } catch (e: NetException) {
            // NetException subtypes reach the caller unchanged.
            throw e
        } catch (e: Throwable) {
            // Unexpected converter errors are wrapped with the response, so only NetException
            // types or cancellation reach the caller.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
