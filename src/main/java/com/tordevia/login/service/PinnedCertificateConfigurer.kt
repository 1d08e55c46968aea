package com.tordevia.login.service

import com.drake.net.okhttp.trustCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

/**
 * 为 OkHttp 设置自定义证书校验
 */
object PinnedCertificateConfigurer : (OkHttpClient.Builder) -> Unit {

    /**
     * 为 OkHttp 配置自定义证书校验
     * @param builder OkHttp 的 Builder 对象
     */
    fun applyPinnedCertificate(builder: OkHttpClient.Builder) {
        // The PEM asset is read on every builder configuration; the stream is handed to
        // trustCertificate and not closed here.
        val pemStream = AppUtils.getApp().assets.open("fbwfullchain.pem")
        builder.trustCertificate(pemStream)
    }


    /**
     * Lets the object itself be passed where a builder-configuring function is expected, as
     * setClient does.
     */
    override fun invoke(builder: OkHttpClient.Builder) {
        applyPinnedCertificate(builder);
    }

}
