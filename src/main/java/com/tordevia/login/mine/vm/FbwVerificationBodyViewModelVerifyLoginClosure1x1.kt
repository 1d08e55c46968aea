/*
 * Sends a verification code to the security validation URL as multipart form data on the given
 * coroutine scope, waits for the reply, then reports the outcome through the view model's
 * verificationSuccess and a toast.
 */
package com.tordevia.login.mine.vm

import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal class FbwVerificationBodyViewModelVerifyLoginClosure1x1(
    private val model: FbwVerificationBodyViewModel,
    private val code: String,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = with(NetApiProvider) { scope.postIMAsync<HiResponse<Any?>>(UrlConfig.securityValidateUrl) {
            partBody.addFormDataPart("code", code)
            // type 0 is sent as "1", any other type as "2"
            partBody.addFormDataPart("type", if (type == 0) {
                "1"
            } else {
                "2"
            })
            // A missing token is sent as an empty appid rather than leaving the field out.
            partBody.addFormDataPart("appid", LoginServiceProvider.getToken().orEmpty())
        } }.await()
        // Only status 1 counts as success; any other status sets verificationSuccess to false and
        // shows the server's showMsg.
        if (result.status == 1) {
            ToastUtils.showStringDefault("\u9a8c\u8bc1\u6210\u529f")
            model.verificationSuccess.value = true
        } else {
            model.verificationSuccess.value = false
            ToastUtils.showStringDefault(result.showMsg)
        }
    }
}
