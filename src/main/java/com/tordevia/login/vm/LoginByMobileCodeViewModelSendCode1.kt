/*
 * Requests a verification code for a phone and scene, and reports success through a LiveData. The
 * body block is wrapped in LoginByMobileCodeViewModelSendCode1PostAsync1 and passed to the POST
 * helper, which runs on the IO dispatcher while this function suspends.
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

private fun applySendCodeBody(phone: String, scene: String, postBody: BodyRequest) {
    postBody.param("mobile", phone)
    postBody.param("scene", scene)
}

/**
 * 发送验证码，成功后提示并通知 [liveData]。
 */
internal suspend fun CoroutineScope.loginByMobileCodeViewModelSendCode1(
    phone: String,
    liveData: MutableLiveData<Boolean?>,
    tag: String,
) {
    val path = UrlConfig.sendCodeUrl
    // The tag argument is sent as the scene param.
    val postBlock = LoginByMobileCodeViewModelSendCode1PostAsync1({ postBody ->
        applySendCodeBody(
            phone, tag, postBody
        )
    })
    // SupervisorJob makes the request's parent a new job, so a failure does not cancel the
    // caller's scope and is only rethrown by await.
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        loginByMobileCodeViewModelSendCode1PostAsync2(path, null, postBlock)
    }).await()
    ToastUtils.showString("发送成功")
    // Only ever set to true, because a failure throws before this line.
    liveData.value = true
}
