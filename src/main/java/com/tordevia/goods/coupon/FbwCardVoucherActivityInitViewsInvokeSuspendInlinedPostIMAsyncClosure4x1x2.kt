/*
 * Runs one POST request synchronously inside a coroutine and returns the body converted to
 * CouponListEntity. It checks for cancellation first, then fills a BodyRequest with the url,
 * method, group and tag. It applies the caller's block and then the global request interceptor, so
 * the interceptor sees, and can override, what the block set. Errors from conversion other than
 * cancellation and NetException are wrapped in ConvertException together with the response.
 */
package com.tordevia.goods.coupon

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.goods.coupon.bean.CouponListEntity
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class FbwCardVoucherActivityInitViewsInvokeSuspendInlinedPostIMAsyncClosure4x1x2(
    private val url: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> CouponListEntity {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): CouponListEntity {
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(url)
        request.method = Method.POST
        // The group is the scope's CoroutineExceptionHandler, which is null when the context has
        // none.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        if (block != null) {
            block(request)
        }
        val interceptor = NetConfig.requestInterceptor
        interceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<CouponListEntity>())
        // execute blocks the calling thread until the response arrives.
        return request.okHttpClient.newCall(request.buildRequest()).execute().let { response ->
            try {
                response.request.converter().onConvert<CouponListEntity>(typeOf<CouponListEntity>().javaType, response) as CouponListEntity
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
    }
}
