/*
 * Builds and sends a POST request for the home page modules and turns the response into a
 * HomeModuleBean. It is a suspending function object: the caller passes its scope and the request
 * is configured from path, tag and the optional block. The global interceptor then runs, the
 * request is executed synchronously, and the converter attached to the request produces the bean.
 * HomeViewModel calls it inside withContext on Dispatchers.IO and puts the result into homeData.
 */
package com.tordevia.main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.main.bean.HomeModuleBean
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 创建以post方式请求的BodyRequest
 */
class HomeModuleRequest(
    internal val path: String,
    internal val tag: Any?,
    internal val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> HomeModuleBean {

    /**
     * The opt-in is needed for javaType, which turns the reified type into the Type the converter
     * expects.
     */
    @OptIn(ExperimentalStdlibApi::class)

    override suspend fun invoke(scope: CoroutineScope): HomeModuleBean {
        // Fails fast if the scope was cancelled before any request object is built or any network
        // call is made.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // The coroutine's exception handler, which may be null, becomes the request's group.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        // The caller's block runs before the global interceptor, so the interceptor sees and may
        // override whatever the caller configured.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // The expected result type is stored on the OkHttp request, so the converter can read it
        // back from response.request.
        request.okHttpRequest.setKType(typeOf<HomeModuleBean>())
        // This is a blocking execute, so the invoking coroutine must run on a dispatcher that
        // tolerates blocking, such as IO.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        return try {
            // If the converter returns null or another type, this cast throws, and the last branch
            // wraps that as a ConvertException.
            response.request.converter().onConvert<HomeModuleBean>(typeOf<HomeModuleBean>().javaType, response) as HomeModuleBean
        } catch (e: CancellationException) {
            // Cancellation is rethrown untouched so coroutine cancellation is not reported as a
            // conversion failure.
            throw e
        } catch (e: NetException) {
            // NetException and its subtypes are already network errors, so they pass through
            // without wrapping.
            throw e
        } catch (e: Throwable) {
            // Any other converter failure is wrapped together with the response, so callers only
            // see NetException subtypes or cancellation.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
