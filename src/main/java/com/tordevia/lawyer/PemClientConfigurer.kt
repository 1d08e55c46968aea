/*
 * An OkHttpClient.Builder configurer that PostIMRequestConfigurer passes to setClient. Each
 * invocation reopens the fbwfullchain.pem asset, and AssetManager.open throws IOException if that
 * asset is absent.
 */
package com.tordevia.lawyer

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

object PemClientConfigurer : (OkHttpClient.Builder) -> Unit {

    override fun invoke(builder: OkHttpClient.Builder) {
        installPemCertificate(builder)
    }

    private fun installPemCertificate(builder: OkHttpClient.Builder) {
        // 使用 assets 中的证书链校验服务端证书
        builder.setSSLCertificate(
            AppUtils.getApp().assets.open("fbwfullchain.pem")
        )

    }
}
