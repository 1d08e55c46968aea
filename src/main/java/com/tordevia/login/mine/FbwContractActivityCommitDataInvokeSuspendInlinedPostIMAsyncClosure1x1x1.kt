/*
 * Configures an OkHttpClient builder to trust the PEM certificate chain bundled in the app's
 * assets for SSL connections.
 */
package com.tordevia.login.mine

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

object FbwContractActivityCommitDataInvokeSuspendInlinedPostIMAsyncClosure1x1x1 : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        applyCertificates(builder)
    }

    /**
     * 使用 assets 中的证书链配置 SSL
     */
    private fun applyCertificates(builder: OkHttpClient.Builder) {
        // The asset is opened through the application context each time a builder is configured.
        val inputStream = AppUtils.getApp().assets.open("fbwfullchain.pem")
        builder.setSSLCertificate(inputStream)
    }

}
