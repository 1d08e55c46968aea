package com.tordevia.login.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.a
import com.drake.net.request.k
import com.tordevia.base.net.HiResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.sendPhoneCodeRequest(
    url: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?,
): HiResponse<Any?>  {
    // Stops here if the scope is already cancelled, before any request is built.
    ensureActive()
    val lifecycleExceptionHandler = coroutineContext[CoroutineExceptionHandler.Key]
    val request = BodyRequest().apply {
        X(url)
        U(Method.POST)
        O(lifecycleExceptionHandler)
        g0(tag)
        block?.invoke(this)
    }
    NetConfig.i()?.a(request)
    // Records the expected response type on the request so the converter can build a HiResponse.
    request.o().k(typeOf<HiResponse<Any?>>())
    // A blocking execute() call, so this must run on a thread that may block.
    val response = request.n().newCall(request.g()).execute()
    return try {
        response.request.a().a(typeOf<HiResponse<Any?>>().javaType, response) as HiResponse<Any?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
