/*
 * Provides an OkHttpClient builder hook that opens a PEM certificate chain from the app's assets
 * and applies it as the client's SSL certificate.
 */
package com.tordevia.login.mine.vm

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

/**
 * 为请求客户端设置 assets 中的证书链
 */
object FbwVerificationBodyViewModelSendEmailCodeInvokeSuspendInlinedPostIMAsyncClosure1x1x1 : (OkHttpClient.Builder) -> Unit {

    override fun invoke(builder: OkHttpClient.Builder) {
        val stream = AppUtils.getApp().assets.open("fbwfullchain.pem")
        builder.setSSLCertificate(stream)
    }
}
