/*
 * Runs one POST request inside a coroutine and converts the response into a BaseListResult of
 * DownloadContractBean. The request gets its path, the scope's exception handler as its group, the
 * tag and the caller's block, then passes through the global request interceptor before it is
 * built and executed. Conversion errors are split: cancellation and network exceptions pass
 * through unchanged, and anything else becomes a ConvertException.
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
import com.tordevia.goods.contract.bean.DownloadContractBean
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class FbwDownLoadContractActivityInitViewsInvokeSuspendInlinedPostIMAsyncClosure4x1x2(
    private val path: String,
    private val tag: Any?,
    private val block: (( BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> BaseListResult<DownloadContractBean> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): BaseListResult<DownloadContractBean> {
        scope.coroutineContext.ensureActive() // 这个函数的作用：请求上下文对应的协程是否处于激活状态，如果不是,抛异常停止执行
        // 1.准备请求
        val post = BodyRequest()
        post.setPath(path)
        post.method = Method.POST

        post.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        //region自定义参数配置区
        //设置 tag
        post.setTag(tag)
        //回调给用户定义参数
        block?.invoke(post)
        //endregion
        // 2.请求拦截
        NetConfig.requestInterceptor?.interceptor(post)
        // The result type is recorded on the request builder before buildRequest, so the built
        // request carries it.
        post.okHttpRequest.setKType(typeOf<BaseListResult<DownloadContractBean>>()) // 设置返回值类型
        val request = post.buildRequest()
        // execute blocks the current thread until the response arrives, and the activity check
        // above is not repeated during the call.
        val response = post.okHttpClient.newCall(request).execute() // 执行请求
        try {
            // 3.转换数据
            return response.request.converter().onConvert<BaseListResult<DownloadContractBean>>(typeOf<BaseListResult<DownloadContractBean>>().javaType, response) as BaseListResult<DownloadContractBean>
        } catch (e: CancellationException) {
            // Rethrown as is so that a cancelled coroutine is not reported as a conversion
            // failure.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
