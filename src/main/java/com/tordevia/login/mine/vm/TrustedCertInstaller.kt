/*
 * Installs the certificate chain bundled in the app assets as fbwfullchain.pem on an OkHttp client
 * builder, used by PostRequestConfigurer.
 */
package com.tordevia.login.mine.vm

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

internal object TrustedCertInstaller : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        val inputStream = AppUtils.getApp().assets.open("fbwfullchain.pem")
        // 信任 assets 中内置的证书链
        builder.setSSLCertificate(inputStream)
    }
}
