/*
 * Configures an OkHttp builder to trust the certificates read from bundled asset files; it is
 * applied by invoking this object with the builder.
 */
package com.tordevia.login.view

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

/**
 * 使用 assets 中的完整链证书配置 OkHttp 客户端
 */
object FullChainCertificateClientConfigurer : (OkHttpClient.Builder) -> Unit {

    private val certificateInputStreams = listOf(
        "fbwfullchain.pem"
    )

    override fun invoke(builder: OkHttpClient.Builder) {
        // Opens each listed asset file as a stream and passes all of them to setSSLCertificate.
        val inputStreams = certificateInputStreams.map { fileName ->
            AppUtils.getApp().assets.open(fileName)
        }
        // 根据传入的证书流构建 TrustManager
        builder.setSSLCertificate(*inputStreams.toTypedArray())
    }
}
