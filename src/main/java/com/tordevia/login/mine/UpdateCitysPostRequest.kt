/*
 * Runs a POST request inside a coroutine and converts the response into a list of Province. It
 * first checks for cancellation, then applies the scope's exception handler as group, the tag, the
 * caller's block and the global interceptor. It executes the call on the calling thread and hands
 * the response to the request's converter.
 */
package com.tordevia.login.mine

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.uilib.city.Province
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
class UpdateCitysPostRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> List<Province> {
    override suspend fun invoke(scope: CoroutineScope): List<Province> {

        scope.coroutineContext.ensureActive()

        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // Tags the request with the List<Province> type before it is built.
        request.okHttpRequest.setKType(typeOf<List<Province>>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        return try {
            // The cast checks only that the result is a List, not its elements. A null or non-list
            // result throws and is wrapped in a ConvertException below.
            response.request.converter().onConvert<List<Province>>(typeOf<List<Province>>().javaType, response) as List<Province>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
