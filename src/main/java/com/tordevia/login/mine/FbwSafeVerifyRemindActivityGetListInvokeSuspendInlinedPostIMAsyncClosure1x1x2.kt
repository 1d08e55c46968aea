/*
 * Runs one POST request synchronously inside a coroutine and converts the response to
 * SetDataEntity. The request gets its path, tag and the scope's CoroutineExceptionHandler as
 * group, then the caller's block, then the global interceptor, so the interceptor sees the
 * caller's settings. Cancellation and NetException pass through unchanged, and other converter
 * failures become ConvertException carrying the response. Failures of execute itself happen
 * outside the try and propagate as thrown.
 */
package com.tordevia.login.mine

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.login.mine.bean.SetDataEntity
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class FbwSafeVerifyRemindActivityGetListInvokeSuspendInlinedPostIMAsyncClosure1x1x2(
    val path: String,
    val tag: Any?,
    val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> SetDataEntity {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): SetDataEntity {
        // A cancelled scope throws here, before any request is built or sent.
        scope.coroutineContext.ensureActive()
        val otherRequest = BodyRequest()
        otherRequest.setPath(path)
        otherRequest.method = Method.POST
        otherRequest.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        otherRequest.setTag(tag)
        block?.invoke(otherRequest)
        NetConfig.requestInterceptor?.interceptor(otherRequest)
        otherRequest.okHttpRequest.setKType(typeOf<SetDataEntity>())
        val response = otherRequest.okHttpClient.newCall(otherRequest.buildRequest()).execute()
        try {
            return response.request.converter().onConvert<SetDataEntity>(typeOf<SetDataEntity>().javaType, response) as SetDataEntity
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
