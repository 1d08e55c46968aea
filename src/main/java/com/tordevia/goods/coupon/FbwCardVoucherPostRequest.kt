/*
 * Runs a blocking POST from a coroutine and converts the response into the reified type T. The
 * BodyRequest gets its path, method, the scope's exception handler as its group, and the tag, then
 * the caller's block and the global interceptor. Finally T's KType is recorded on the OkHttp
 * builder so the converter can read it. Cancellation and NetException propagate unchanged; any
 * other converter failure becomes a ConvertException.
 */
package com.tordevia.goods.coupon

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

/**
 *  特殊请求
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T : Any?> CoroutineScope.postIMRequest(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): T {
    // Throws right away if the scope is already cancelled, before any request is built.
    this.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.setPath(path)
        this.method = Method.POST
        this.setGroup(this@postIMRequest.coroutineContext[CoroutineExceptionHandler])
        this.setTag(tag)
        if (block != null) {
            block()
        }
        // The interceptor runs after the caller's block, so it sees and can override the caller's
        // settings.
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<T>())
    }
    // Built after apply, so the KType set on the builder above is part of this request.
    val okHttpRequest = request.buildRequest()
    // execute() is OkHttp's synchronous call, so it blocks the thread this coroutine runs on.
    return request.okHttpClient.newCall(okHttpRequest).execute().let {
        try {
            val type = typeOf<T>().javaType
            (it.request.converter().onConvert<T>(type, it) as T)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // The response is attached so the error keeps the failed call's context.
            throw ConvertException(it, "An unexpected error occurred in the converter", cause = e)
        }
    }
}
