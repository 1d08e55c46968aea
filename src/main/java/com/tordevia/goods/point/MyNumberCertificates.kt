package com.tordevia.goods.point

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

// Configures the client with the certificate chain bundled in the assets
object MyNumberCertificates : (OkHttpClient.Builder) -> Unit {
    /**
     * The asset stream is opened again each time the builder is configured.
     */
    override fun invoke(builder: OkHttpClient.Builder) {
        val fullchain = AppUtils.getApp().assets.open("fbwfullchain.pem")
        builder.setSSLCertificate(fullchain)
    }

}
