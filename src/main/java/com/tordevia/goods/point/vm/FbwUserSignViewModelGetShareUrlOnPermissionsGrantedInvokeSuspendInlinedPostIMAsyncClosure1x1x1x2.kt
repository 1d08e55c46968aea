/*
 * Performs one blocking POST from a coroutine and returns the converted body as a String. The
 * BodyRequest gets the path, the tag and the scope's exception handler, then init and the global
 * interceptor run on it in that order. OkHttp executes the request and the request's converter
 * turns the response into the result.
 */
package com.tordevia.goods.point.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 以 POST 请求获取分享链接
 * 
 * @param urlPath 请求路径
 * @param tag 请求标签
 * @param init 请求配置
 */
class FbwUserSignViewModelGetShareUrlOnPermissionsGrantedInvokeSuspendInlinedPostIMAsyncClosure1x1x1x2(
    private val urlPath: String,
    private val tag: Any?,
    private val init: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> String {

    /**
     * @return 响应字符串
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): String {
        // Throws at once if the scope was cancelled, so no request is sent.
        scope.coroutineContext.ensureActive()
        val req = BodyRequest()
        req.setPath(urlPath)
        req.method = Method.POST
        req.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        req.setTag(tag)
        init?.invoke(req)
        NetConfig.requestInterceptor?.interceptor(req)

        req.okHttpRequest.setKType(typeOf<String>())
        // execute() holds the current thread until the response arrives instead of suspending.
        val okResponse = req.okHttpClient.newCall(req.buildRequest()).execute()
        try {
            // Cancellation and NetException are rethrown as they are; every other converter
            // failure becomes a ConvertException that carries the response.
            return okResponse.request.converter()
                .onConvert<String>(typeOf<String>().javaType, okResponse) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
        }
    }
}
