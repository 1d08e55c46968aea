/*
 * Points an OkHttp client builder at the certificate chain read from the bundled PEM asset, opened
 * anew on each call.
 */
package com.tordevia.goods.point

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

object PemCertificates {
    fun addSslCertificate(builder: OkHttpClient.Builder) {
        val context = AppUtils.getApp()
        val certificateInputStream = context.assets.open("fbwfullchain.pem")
        builder.setSSLCertificate(certificateInputStream)
    }
}
