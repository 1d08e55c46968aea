/*
 * Works as an OkHttpClient.Builder configuration function: it opens a PEM certificate file from
 * the app's assets and installs it on the builder through setSSLCertificate, and invoke only
 * forwards to installCertificate.
 */
package com.tordevia.lawyer.fag.vm

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

/**替换 协议证书*/
object LawyerFaceViewModelOnVideoConsultInvokeSuspendInlinedPostIMAsyncClosure1x1x1x1x1 : (OkHttpClient.Builder) -> Unit {

    fun installCertificate(builder: OkHttpClient.Builder) {
        // 将证书文件转换为 InputStream
        val certificateInputStream = AppUtils.getApp().assets.open("fbwfullchain.pem") // Load your certificate from assets

        builder.setSSLCertificate(certificateInputStream) // 安装证书
    }

    //配置证书
    override fun invoke(builder: OkHttpClient.Builder) {
        installCertificate(builder)
    }
}
