/*
 * Runs one blocking POST for a page of LawyerFaceBean items and converts the response into a
 * BaseListResult. invoke fails fast if the coroutine is already cancelled. It then builds a
 * BodyRequest with the path, the tag and the scope's exception handler as group, and applies the
 * caller's block and then the global interceptor. It records the expected type, executes the call
 * on the current thread and hands the response to the request's converter.
 */
package com.tordevia.lawyer.fag

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.base.net.BaseListResult
import com.tordevia.lawyer.fag.bean.LawyerFaceBean
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class LawyerFaceFragmentInitViewsInvokeSuspendInlinedPostIMAsyncClosure1x1x2(
    val path: String,
    val tag: Any?,
    val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> BaseListResult<LawyerFaceBean> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): BaseListResult<LawyerFaceBean> {
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        // Runs after block, so the global interceptor sees the caller's settings and can change
        // them.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<BaseListResult<LawyerFaceBean>>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            val converted: Any? = response.request.converter()
                .onConvert(typeOf<BaseListResult<LawyerFaceBean>>().javaType, response)
            return converted as BaseListResult<LawyerFaceBean>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
