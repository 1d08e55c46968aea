/*
 * Sends a blocking POST request for a path from inside a coroutine and converts the response into
 * an UpLoadImgBean. The request gets its path, method, group and tag first. The caller's block and
 * then the global interceptor may change it before it runs on the request's OkHttp client.
 */
package com.tordevia.main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.base.bean.UpLoadImgBean
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 创建以post方式请求的BodyRequest
 */
class PostUploadImg(
    internal val path: String,
    internal val tag: Any?,
    internal val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> UpLoadImgBean {

    /**
     * The opt-in is needed for javaType, which invoke uses to turn the KType into a Java Type for
     * the converter.
     */
    @OptIn(ExperimentalStdlibApi::class)

    override suspend fun invoke(scope: CoroutineScope): UpLoadImgBean {
        // If the scope is already cancelled, this throws before any request is built.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // The group is the scope's CoroutineExceptionHandler, or null when the context has none.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        // The interceptor runs after the caller's block, so it sees the block's settings and may
        // override them.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<UpLoadImgBean>())
        // execute() blocks the current thread until the response or an I/O error arrives.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        // Cancellation and NetException pass through unchanged; any other converter failure is
        // wrapped in a ConvertException that carries the response.
        return try {
            response.request.converter().onConvert<UpLoadImgBean>(typeOf<UpLoadImgBean>().javaType, response) as UpLoadImgBean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
