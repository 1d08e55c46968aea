/*
 * Runs one blocking POST inside a coroutine and returns a TaskCreditEntity. It builds a
 * BodyRequest from the path, the tag and the scope's exception handler, then lets init and the
 * global request interceptor adjust it, in that order. The request is executed with OkHttp and the
 * response goes to the request's own converter.
 */
package com.tordevia.goods.point.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.tordevia.goods.point.bean.TaskCreditEntity
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 以 POST 请求获取任务积分信息
 * 
 * @param urlPath 请求路径
 * @param tag 请求标签
 * @param init 请求配置
 */
class FbwUserSignViewModelGetListInvokeSuspendInlinedPostIMAsyncClosure1x2(
    private val urlPath: String,
    private val tag: Any?,
    private val init: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> TaskCreditEntity? {

    /**
     * @return 任务积分实体类
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): TaskCreditEntity? {
        // Fails fast if the scope is already cancelled, before any request is built.
        scope.coroutineContext.ensureActive()
        val req = BodyRequest()
        req.setPath(urlPath)
        req.method = Method.POST
        req.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        req.setTag(tag)
        init?.invoke(req)
        NetConfig.requestInterceptor?.interceptor(req)

        req.okHttpRequest.setKType(typeOf<TaskCreditEntity?>())
        // execute() blocks the calling thread until the response arrives; the coroutine is not
        // suspended while it waits.
        val okResponse = req.okHttpClient.newCall(req.buildRequest()).execute()
        try {
            // Cancellation and NetException pass through unchanged; any other converter error is
            // wrapped in a ConvertException that carries the response.
            return okResponse.request.converter()
                .onConvert(typeOf<TaskCreditEntity?>().javaType, okResponse) as TaskCreditEntity?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
        }
    }
}
