/*
 * Installs the certificate chain from the bundled fbwfullchain.pem asset into an OkHttp client
 * builder, whether the object is invoked as a function or called directly.
 */
package com.tordevia.goods.contract

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

/**
 * 描述:ssl证书
 */
object CertConfigurer : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        installCertificate(builder)
    }

    fun installCertificate(builder: OkHttpClient.Builder) {
        val inputStream = AppUtils.getApp().assets.open("fbwfullchain.pem")
        builder.setSSLCertificate(inputStream) //构建https请求的证书
    }
}
