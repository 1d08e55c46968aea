/*
 * Sends a blocking POST to a path and converts the response into a list of HomeShareEntity using
 * the request's converter. Setup runs in a fixed order: path, method, group, tag, the caller's
 * block, then the global request interceptor, so the interceptor sees the block's changes.
 */
package com.tordevia.goods.point.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.goods.point.bean.HomeShareEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.requestHomeShareList(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): List<HomeShareEntity>? {
    // Throws CancellationException before any request is built if the scope is already cancelled.
    ensureActive()
    return BodyRequest().run {
        setPath(path)
        method = Method.POST
        // The scope's CoroutineExceptionHandler, which may be null, becomes the request group.
        setGroup(this@requestHomeShareList.coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        // The target type is stored on the OkHttp request so the converter can read it from the
        // response's request.
        okHttpRequest.setKType(typeOf<List<HomeShareEntity>>())
        val okRequest = buildRequest()
        // execute() blocks the calling thread. I/O errors from it are thrown before the try, so
        // they are not wrapped.
        val okResponse = okHttpClient.newCall(okRequest).execute()
        // Cancellation and NetException are rethrown unchanged. Any other converter failure is
        // wrapped in a ConvertException that carries the response.
        try {
            okResponse.request.converter()
                .onConvert<List<HomeShareEntity>>(typeOf<List<HomeShareEntity>>().javaType, okResponse)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (t: Throwable) {
            throw ConvertException(
                okResponse,
                "An unexpected error occurred in the converter",
                t
            )
        }
    }
}
