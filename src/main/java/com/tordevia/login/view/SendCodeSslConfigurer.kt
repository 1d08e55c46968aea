/*
 * Configures an OkHttp client builder to use the SSL certificate read from the app's bundled
 * fbwfullchain.pem asset.
 */
package com.tordevia.login.view

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

object SendCodeSslConfigurer : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        configureSslClient(builder)
    }

    /**
     * Opens the asset anew on every call.
     */
    fun configureSslClient(builder: OkHttpClient.Builder) {
        // 获取 assets 目录中的证书文件流
        val inputStream = AppUtils.getApp().getAssets().open("fbwfullchain.pem")

        // 配置 SSL
        builder.setSSLCertificate(*arrayOf(inputStream))
    }
}
