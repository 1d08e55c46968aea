/*
 * This suspend function object builds a POST for the given path and tags it. It lets the caller
 * block and any global interceptor adjust the request, then runs it through OkHttp on the calling
 * thread. It returns the body converted into a List of ConversationGroupBean. The result type is
 * recorded before buildRequest, so the converter knows what to produce. Failures leave as
 * CancellationException, NetException or a ConvertException that carries the response.
 */
package com.tordevia.main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.main.bean.ConversationGroupBean
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Builds and runs the POST for conversation groups and returns the parsed list.
 */
internal class ConversationGroupsRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?,
) : suspend (CoroutineScope) -> List<ConversationGroupBean> {
    /**
     * The opt-in is needed for javaType on the KType passed to the converter.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): List<ConversationGroupBean> {
        // Fails fast if the scope was already cancelled, before any request is built.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        // The method is set before block runs, so a caller block can still change it.
        request.method = Method.POST
        // Passes the scope's exception handler, if one is set, on to the request.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        // The caller block runs before the global interceptor, so the interceptor sees its
        // changes.
        block?.invoke(request)
        // NetConfig.requestInterceptor is global, so every request built this way passes through
        // the same interceptor when one is set.
        val interceptor = NetConfig.requestInterceptor
        interceptor?.interceptor(request)
        // Records the expected result type so the converter parses a List of
        // ConversationGroupBean.
        request.okHttpRequest.setKType(typeOf<List<ConversationGroupBean>>())
        val okHttpRequest = request.buildRequest()
        // Executes the POST synchronously and converts the body into the bean list
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        // Cancellation and network exceptions pass through unchanged; any other converter failure
        // is wrapped with the response.
        try {
            @Suppress("UNCHECKED_CAST")
            return response.request.converter()
                .onConvert<List<ConversationGroupBean>>(typeOf<List<ConversationGroupBean>>().javaType, response) as List<ConversationGroupBean>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
