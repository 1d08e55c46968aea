/*
 * Posts a request for an email verification code from a coroutine scope and reports the result
 * through the supplied LiveData. SendEmailBodyConfigurer builds and signs the request. A status of
 * 1 shows a success toast and posts true. Any other status posts false and shows the server's
 * message.
 */
package com.tordevia.login.mine.vm

import androidx.lifecycle.MutableLiveData
import com.drake.net.Post
import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal class FbwVerificationBodyViewModelSendEmailCodeClosure(
    private val liveData: MutableLiveData<Boolean>,
    private val email: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = scope.Post<HiResponse<Any?>>(
            UrlConfig.emailCodeUrl,
            null,
            SendEmailBodyConfigurer {
                partBody.addFormDataPart("email", email)
                partBody.addFormDataPart("type", "security_validate")
                // When no token is available, appid is sent as an empty string.
                partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
            }
        ).await()
        if (response.status == 1) {
            ToastUtils.showString("发送验证码成功")
            liveData.value = true
        } else {
            liveData.value = false
            ToastUtils.showString(response.showMsg)
        }
    }
}
