/*
 * Performs one blocking GET call inside a coroutine and turns the raw response into a typed result
 * through the configured converter. The request is built in a fixed order: defaults first, then
 * the caller's block, then the global interceptor, so each later step can override the earlier
 * ones. Cancellation and network errors are rethrown with their own type, while anything else
 * thrown by the converter becomes a ConvertException.
 */
package com.tordevia.main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.request.UrlRequest
import com.tordevia.base.bean.UpLoadImgBean
import com.tordevia.base.net.HiResponse

import java.util.concurrent.CancellationException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Runs a GET request on [path] and converts the response to a [HiResponse] of [UpLoadImgBean].
 */
class QrcodeViewModelStartPollingInvokeSuspendInlinedGetAsyncClosure1x2(
    private val path: String,
    private val tag: Any?,
    private val block: (UrlRequest.() -> Unit)?,
) : suspend (CoroutineScope) -> HiResponse<UpLoadImgBean> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): HiResponse<UpLoadImgBean> {
        // Fails fast with a CancellationException if the scope was cancelled before any network
        // work starts.
        scope.coroutineContext.ensureActive()
        val request = UrlRequest()
        request.setPath(path)
        request.method = Method.GET
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        val interceptor = NetConfig.requestInterceptor
        interceptor?.interceptor(request)
        // The type is attached before buildRequest, so the built request carries the expected
        // result type. The same request is read back through response.request below.
        request.okHttpRequest.setKType(typeOf<HiResponse<UpLoadImgBean>>())
        val okHttpRequest = request.buildRequest()
        // execute() blocks the current thread until the response arrives.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        return try {
            response.request.converter()
                .onConvert<HiResponse<UpLoadImgBean>>(typeOf<HiResponse<UpLoadImgBean>>().javaType, response) as HiResponse<UpLoadImgBean>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
