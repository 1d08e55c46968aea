/*
 * Sends one POST call to path on the calling thread and turns the response into a VipEquityBean.
 * The request gets its tag, its group from the coroutine's exception handler and the caller's
 * setup. The global request interceptor then runs, so it sees the caller's fields.
 */
package com.tordevia.login.mine

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.login.mine.bean.VipEquityBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 权益接口的 POST 请求：同步执行请求，并用请求对应的转换器解析为 [VipEquityBean]。
 */
class FbwVipEquityActivityGetVipDataInvokeSuspendInlinedPostIMAsyncClosure1x2(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> VipEquityBean {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): VipEquityBean {
        // Throws at once if the coroutine is already cancelled, before any request is built.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)

        val config = NetConfig.requestInterceptor
        config?.interceptor(request)

        // Stores the expected result type on the OkHttp request before the call is built from it.
        request.okHttpRequest.setKType(typeOf<VipEquityBean>())

        val call = request.okHttpClient.newCall(request.buildRequest())
        // execute blocks the current thread until the response arrives.
        val response = call.execute()

        return runCatching {
            response.request.converter().onConvert<Any?>(typeOf<VipEquityBean>().javaType, response) as VipEquityBean
        }.onFailure {
            if (it !is CancellationException && it !is NetException) {
                throw ConvertException(response, "An unexpected error occurred in the converter", it)
            }
        }.getOrThrow()
    }
}
