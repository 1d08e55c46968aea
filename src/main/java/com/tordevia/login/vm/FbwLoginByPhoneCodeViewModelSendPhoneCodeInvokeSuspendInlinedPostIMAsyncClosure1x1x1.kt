/*
 * Builds an OkHttpClient configurator that installs a PEM certificate chain from app assets for
 * SSL.
 */
package com.tordevia.login.vm

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

/**
 * 发送验证码证书设置
 */
object FbwLoginByPhoneCodeViewModelSendPhoneCodeInvokeSuspendInlinedPostIMAsyncClosure1x1x1 : (OkHttpClient.Builder) -> Unit {
    override fun invoke(setClient: OkHttpClient.Builder) {
        // 信任assets中的证书链
        val stream = AppUtils.getApp().assets.open("fbwfullchain.pem")
        // Client setup throws if the asset is missing.
        setClient.setSSLCertificate(stream)
    }
}
