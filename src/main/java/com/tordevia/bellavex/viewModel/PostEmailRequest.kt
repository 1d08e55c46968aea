/*
 * Builds a POST BodyRequest, runs it synchronously through the request's OkHttp client, and
 * converts the response with the converter attached to the request, asking it for Any?. The
 * caller's block runs before the global interceptor, so the interceptor sees, and may override,
 * what the caller set. Converter failures that are cancellations or NetException are rethrown
 * unchanged; any other failure is wrapped in ConvertException along with the response.
 */
package com.tordevia.bellavex.viewModel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType

import java.util.concurrent.CancellationException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** Executes a POST request and returns the converted response. */
class PostEmailRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> Any? {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Throws CancellationException at once if the scope is already cancelled, before any
        // network work starts.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // The scope's exception handler becomes the request group and may be null.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<Any?>())
        val okhttpRequest = request.buildRequest()
        // execute() blocks the current thread until the response arrives.
        val response = request.okHttpClient.newCall(okhttpRequest).execute()
        return try {
            response.request.converter().onConvert<Any?>(typeOf<Any?>().javaType, response)
        } catch (cause: CancellationException) {
            throw cause
        } catch (throwable: NetException) {
            throw throwable
        } catch (cause: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", cause)
        }
    }
}
