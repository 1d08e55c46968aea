/*
 * Makes OkHttp trust the certificate chain in the bundled fbwfullchain.pem asset by opening that
 * asset and passing the stream to setSSLCertificate.
 */
package com.tordevia.login.mine.vm

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

internal object VerifyCouponPemConfigurer : (OkHttpClient.Builder) -> Unit {
    override fun invoke(originalBuilder: OkHttpClient.Builder) =
        originalBuilder.applyPemCertificates()

    private fun OkHttpClient.Builder.applyPemCertificates() {
        val inputStream =
            AppUtils.getApp().assets.open("fbwfullchain.pem")
        setSSLCertificate(inputStream)
    }
}
