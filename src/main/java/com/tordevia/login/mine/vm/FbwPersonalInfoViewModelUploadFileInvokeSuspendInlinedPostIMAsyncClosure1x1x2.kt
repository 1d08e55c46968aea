/*
 * Sends one POST in the calling coroutine and converts the reply into a nullable list of
 * UploadEntity. The scope is used only for its cancellation state and exception handler. The
 * blocking execute call holds the current thread until the reply arrives. Setup order matches the
 * other request builders: path, method, group, tag, optional block, interceptor, then the expected
 * type. Converter errors other than cancellation and NetException are wrapped in ConvertException
 * together with the response.
 */
package com.tordevia.login.mine.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.login.mine.bean.UploadEntity
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class FbwPersonalInfoViewModelUploadFileInvokeSuspendInlinedPostIMAsyncClosure1x1x2(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> List<UploadEntity>? {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): List<UploadEntity>? {
        // Throws CancellationException before any work if the scope is already cancelled.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        // A null block leaves the defaults as set. The block runs before the interceptor so the
        // interceptor sees its changes.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<List<UploadEntity>?>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            val converted: Any? = response.request.converter().onConvert<Any?>(typeOf<List<UploadEntity>?>().javaType, response)
            // The target type is nullable, so a null from the converter comes back as null instead
            // of failing the cast.
            return converted as List<UploadEntity>?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
