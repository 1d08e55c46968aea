/*
 * Makes an OkHttp client builder use the certificate from a PEM asset; if the asset is missing,
 * opening it throws IOException.
 */
package com.tordevia.goods.invoice.vm

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

object ContractDownloadPemConfig : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        val inputStream = AppUtils.getApp().assets.open("fbwfullchain.pem")
        builder.setSSLCertificate(inputStream)
    }
}
