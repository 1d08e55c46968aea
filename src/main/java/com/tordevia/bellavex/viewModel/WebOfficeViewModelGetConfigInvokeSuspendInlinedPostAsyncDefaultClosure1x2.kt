/*
 * Runs the same POST flow as PostEmailRequest, but with a type. The KType of ConfigBean is stored
 * on the OkHttp request builder, and the converter is asked for ConfigBean's Java type. The result
 * is then cast to ConfigBean inside the try. If the converter returns null or another type, the
 * cast throws, and that error is wrapped in ConvertException.
 */
package com.tordevia.bellavex.viewModel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.common.bean.ConfigBean

import java.util.concurrent.CancellationException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** Executes a POST request and converts the response to [ConfigBean]. */
class WebOfficeViewModelGetConfigInvokeSuspendInlinedPostAsyncDefaultClosure1x2(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> ConfigBean {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): ConfigBean {
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // The group is the scope's CoroutineExceptionHandler and is null when the context has
        // none.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // This must come before buildRequest(), because the OkHttp request is built from this
        // builder and would otherwise lack the ConfigBean type.
        request.okHttpRequest.setKType(typeOf<ConfigBean>())
        val okhttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okhttpRequest).execute()
        return try {
            response.request.converter().onConvert<ConfigBean>(typeOf<ConfigBean>().javaType, response) as ConfigBean
        } catch (cause: CancellationException) {
            // Cancellation and NetException pass through unwrapped, so only other converter errors
            // become ConvertException.
            throw cause
        } catch (throwable: NetException) {
            throw throwable
        } catch (cause: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", cause)
        }
    }
}
