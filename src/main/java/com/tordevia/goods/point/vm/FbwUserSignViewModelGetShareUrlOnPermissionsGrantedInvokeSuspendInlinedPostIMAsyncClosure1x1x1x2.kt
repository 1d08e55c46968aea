package com.tordevia.goods.point.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.RequestBuilderKt
import com.drake.net.request.RequestExtensionKt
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
        // Fails fast if the scope was cancelled before any request is built.
        scope.coroutineContext.ensureActive()
        val req = BodyRequest()
        req.X(urlPath)
        req.U(Method.POST)
        req.O(scope.coroutineContext[CoroutineExceptionHandler])
        req.g0(tag)
        init?.invoke(req)
        NetConfig.a.i()?.a(req)

        // Records String as the expected result type, so the converter returns the body in that
        // form.
        RequestBuilderKt.k(req.o(), typeOf<String>())
        // Blocking execute runs on the calling coroutine's thread and is not cancellable midway.
        val okResponse = req.n().newCall(req.g()).execute()
        try {
            return RequestExtensionKt.a(okResponse.request)
                .a(typeOf<String>().javaType, okResponse) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Cancellation and network errors pass through unchanged. Any other converter failure
            // is wrapped together with the response.
            throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
        }
    }
}
