/*
 * Applied to an OkHttp client builder, it loads the PEM certificate chain from the app assets and
 * sets it as the client's SSL certificate.
 */
package com.tordevia.lawyer.fag

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

object SslConfigurer : (OkHttpClient.Builder) -> Unit {
    override fun invoke(client: OkHttpClient.Builder) {
        configureSsl(client)
    }

    private fun configureSsl(client: OkHttpClient.Builder) {
        val certificateStream = AppUtils.getApp().assets.open("fbwfullchain.pem")
        client.setSSLCertificate(certificateStream)
    }
}
