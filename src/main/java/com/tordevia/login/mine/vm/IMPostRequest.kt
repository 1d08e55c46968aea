/*
 * Runs one POST inside a coroutine and returns the converted body. It builds a BodyRequest from
 * the path, tag and optional block, lets the global interceptor adjust it last, executes it
 * synchronously and hands the response to the request's converter.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.tordevia.login.mine.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 异步执行 POST 请求
 * 发送网络请求并通过转换器返回响应体，转换器中的意外异常包装为 ConvertException。
 *
 * @param path 请求的 URL 路径
 * @param tag 请求标签
 * @param block 可选的请求配置块，允许自定义请求
 */
class IMPostRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // A cancelled scope throws here, before any request is built.
        scope.coroutineContext.ensureActive()

        // 创建 BodyRequest 实例并设置基本属性
        val request = BodyRequest().apply {
            setPath(path)
            method = Method.POST
            setGroup(scope.coroutineContext[CoroutineExceptionHandler])

            setTag(tag)

            // The block runs after path, method and tag are set, so it can change them, and before
            // the interceptor, which sees its result.
            block?.invoke(this)

            // 应用请求拦截器
            NetConfig.requestInterceptor?.interceptor(this)
        }

        // 设置响应类型
        request.okHttpRequest.setKType(typeOf<Any>())

        // 构建请求并执行
        val okHttpRequest = request.buildRequest()
        // execute() blocks the calling thread, so callers run this on Dispatchers.IO; exceptions
        // from execute itself are not wrapped below.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        return try {
            // 转换响应
            response.request.converter().onConvert<Any?>(typeOf<Any>().javaType, response)
        } catch (e: Throwable) {
            // 处理异常
            when {
                // Kotlin coroutine cancellation uses this JVM type, so cancellation passes through
                // unwrapped.
                e is CancellationException -> throw e
                e is NetException -> throw e
                else -> throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
    }
}
