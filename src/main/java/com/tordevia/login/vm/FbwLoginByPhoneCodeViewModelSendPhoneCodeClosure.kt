/*
 * Sends a login verification code to a phone number on the IO dispatcher and reports the outcome
 * through a LiveData. Status 1 posts the phone, and any other status toasts the server message and
 * posts null. PhoneCodeCommonParams wraps this class's phone and type fields with shared fields
 * and a signature.
 */
package com.tordevia.login.vm

import androidx.lifecycle.MutableLiveData
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class FbwLoginByPhoneCodeViewModelSendPhoneCodeClosure(
    private val liveData: MutableLiveData<String>,
    private val phone: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val url = UrlConfig.sendSmsUrl
        val paramBlock: BodyRequest.() -> Unit = {
            partBody.addFormDataPart("phone", phone)
            partBody.addFormDataPart("type", "login")
        }
        val dynamicCommonParams = PhoneCodeCommonParams(paramBlock)

        // The separate SupervisorJob detaches this async from the scope's job, so a failure
        // surfaces only as an exception from await.
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            sendPhoneCodeRequest(
                url,
                null,
                dynamicCommonParams
            )
        })
        val hiResponse = deferred.await()
        if (hiResponse.status == 1) {
            ToastUtils.showString("发送验证码成功")
            // Setting value here requires the scope to resume on the main thread after await.
            liveData.value = phone
        } else {
            ToastUtils.showString(hiResponse.showMsg)
            liveData.value = null
        }
    }
}
