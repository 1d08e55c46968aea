/*
 * Configures an OkHttp client builder with the certificate chain read from the bundled asset
 * fbwfullchain.pem, using Net's setSSLCertificate extension.
 */
package com.tordevia.goods.invoice.vm

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

object ClientSslConfig : (OkHttpClient.Builder) -> Unit {
    override fun invoke(setClient: OkHttpClient.Builder) {
        val assetManager = AppUtils.getApp().assets
        val inStream = assetManager.open("fbwfullchain.pem")
        setClient.setSSLCertificate(inStream)
    }
}
