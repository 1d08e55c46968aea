/*
 * Sends a verification code and type as a multipart POST to the security verification URL and acts
 * on the parsed HiResponse. The form-field lambda is wrapped in a configurer, which is applied
 * after path, method, group and tag are set and before the global interceptor runs. The blocking
 * call and the conversion run on Dispatchers.IO, and the result is handled after await.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.tordevia.login.mine.vm

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ToastUtils
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

internal class FbwVerificationBodyViewModelVerifyCouponClosure1x1(
    private val act: FragmentActivity,
    private val code: String,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val url = UrlConfig.securityVerificationUrl
        // type 0 is sent as "1" and any other value as "2"; a missing token is sent as an empty
        // appid.
        val block: (BodyRequest) -> Unit = { request ->
            request.partBody.addFormDataPart("code", code)
            request.partBody.addFormDataPart("type", if (type == 0) "1" else "2")
            request.partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
        }
        val configurer = FbwVerificationBodyViewModelVerifyCouponInvokeSuspendInlinedPostIMAsyncClosure1x1x1(block)
        // 在 IO 线程以 POST 方式执行请求并转换为 HiResponse
        val deferred: Deferred<HiResponse<Any?>> = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            // The SupervisorJob becomes this async's parent, so the request is detached from
            // scope's job: cancelling scope does not stop it, and its failure surfaces only at
            // await.
            coroutineContext.ensureActive()
            val request = BodyRequest()
            request.setPath(url)
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.setTag(null)
            configurer.invoke(request)
            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<HiResponse<Any?>>())
            val okRequest = request.buildRequest()
            val response = request.okHttpClient.newCall(okRequest).execute()
            try {
                // Cancellation and NetException pass through unchanged; any other converter error
                // is wrapped in a ConvertException carrying the response.
                response.request.converter().onConvert<Any?>(typeOf<HiResponse<Any?>>().javaType, response) as HiResponse<Any?>
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        })
        val res = deferred.await()
        // status 1 means success, so it shows a toast, reports RESULT_OK and closes the activity;
        // any other status shows the server's showMsg.
        if (res.status == 1) {
            ToastUtils.showString("验证成功")
            act.setResult(Activity.RESULT_OK)
            act.finish()
        } else {
            ToastUtils.showString(res.showMsg)
        }
    }
}
