package com.tordevia.login.mine

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

/**
 * 为 HTTPS 请求配置 PEM 证书
 */
object PemCertificateConfigurer : (OkHttpClient.Builder) -> Unit {

    /**
     * 应用 PEM 证书到客户端
     */
    fun applyPemCertificate(setClient: OkHttpClient.Builder) {
        // The asset stream opens on every request that uses this configurer; a missing file throws
        // here and the request fails.
        val stream = AppUtils.getApp().assets.open("fbwfullchain.pem")
        setClient.setSSLCertificate(stream) // 使用 assets 中的全链证书
    }

    override fun invoke(setClient: OkHttpClient.Builder) {
        applyPemCertificate(setClient)
    }
}
