/*
 * Runs a POST to path inside a coroutine scope and converts the response body to a BaseListResult
 * of ContractBean. The request is built in order: set path, method, group and tag, apply the
 * caller's block, then the global request interceptor, then declare the target type. The call
 * executes on the current thread. Cancellation and NetException propagate unchanged; any other
 * converter failure is wrapped in a ConvertException carrying the response.
 */
package com.tordevia.goods.contract

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.base.net.BaseListResult
import com.tordevia.goods.invoice.bean.ContractBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 以 POST 请求 [path]，并将响应转换为合同列表
 */
class FbwDownLoadContractListActivityInitViewsInvokeSuspendInlinedPostIMAsyncClosure5x1x2(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) : suspend (CoroutineScope) -> BaseListResult<ContractBean> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): BaseListResult<ContractBean> {
        // Throws if the scope is already cancelled, before any request is built.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // The group is the context's CoroutineExceptionHandler and is null when the context has
        // none.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        // The global interceptor runs after the caller's block, so it sees the parameters the
        // block added.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<BaseListResult<ContractBean>>())
        val okHttpRequest = request.buildRequest()
        // execute() blocks the current thread until the response arrives.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        try {
            return response.request.converter()
                .onConvert<BaseListResult<ContractBean>>(typeOf<BaseListResult<ContractBean>>().javaType, response)
                    as BaseListResult<ContractBean>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
