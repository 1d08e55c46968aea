/*
 * Installs the bundled fbwfullchain.pem asset as the SSL certificate on whatever
 * OkHttpClient.Builder it is invoked with, so it can serve as a builder configurer function.
 */
package com.tordevia.goods.point.vm

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

/**
 * 单例对象式配置器，为 OkHttpClient 配置 fbwfullchain.pem 证书
 */
object PemConfigurer : Function1<OkHttpClient.Builder, Unit> {

    override fun invoke(builder: OkHttpClient.Builder) {
        installPemCertificate(builder)
    }

    private fun installPemCertificate(builder: OkHttpClient.Builder) {
        // The asset stream is opened again on every invocation.
        val inputStream = AppUtils.getApp().assets.open("fbwfullchain.pem")

        builder.setSSLCertificate(inputStream)
    }
}
