/*
 * Runs a signed form POST on the IO dispatcher and returns a Deferred whose result is the body
 * parsed into HiResponse<LawyerNumBean?>. PostIMRequestParams fills and signs the fields first,
 * then the global interceptor runs, the call executes synchronously inside the coroutine, and the
 * configured converter turns the response into the typed result.
 */
package com.tordevia.lawyer.fag.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.base.net.HiResponse
import com.tordevia.lawyer.fag.bean.LawyerNumBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal fun CoroutineScope.postLawyerNum(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null
): Deferred<HiResponse<LawyerNumBean?>> {
    val requestParams = PostIMRequestParams(block)
    // The explicit SupervisorJob replaces the scope's Job as parent, so a failure of this call
    // surfaces only through await and does not cancel the calling scope.
    return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        // Signing happens here, before the interceptor, so fields the interceptor adds are not
        // part of the signed map.
        requestParams.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<HiResponse<LawyerNumBean?>>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            // Cancellation and network errors pass through unchanged; any other converter failure
            // is wrapped in ConvertException carrying the response.
            response.request.converter()
                .onConvert<Any>(typeOf<HiResponse<LawyerNumBean?>>().javaType, response) as HiResponse<LawyerNumBean?>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    })
}
