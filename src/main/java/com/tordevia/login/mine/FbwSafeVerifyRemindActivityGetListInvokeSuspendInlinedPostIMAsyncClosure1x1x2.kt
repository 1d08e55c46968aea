package com.tordevia.login.mine

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.a
import com.drake.net.request.k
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
        // Checks for cancellation before building, so a cancelled scope sends no request.
        scope.coroutineContext.ensureActive()
        val otherRequest = BodyRequest()
        otherRequest.X(path)
        otherRequest.U(Method.POST)
        otherRequest.O(scope.coroutineContext[CoroutineExceptionHandler])
        otherRequest.g0(tag)
        block?.invoke(otherRequest)
        // The global interceptor runs after the caller's block and can still change anything that
        // block set.
        NetConfig.requestInterceptor?.interceptor(otherRequest)
        otherRequest.o().k(typeOf<SetDataEntity>())
        // A blocking execute; this must run off the main thread.
        val response = otherRequest.n().newCall(otherRequest.g()).execute()
        try {
            return response.request.a().a<SetDataEntity>(typeOf<SetDataEntity>().javaType, response) as SetDataEntity
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
