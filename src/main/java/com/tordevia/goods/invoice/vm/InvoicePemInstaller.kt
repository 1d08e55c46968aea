package com.tordevia.goods.invoice.vm

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

/**
 * Passed to setClient so each request's client builder gets the bundled certificate chain.
 */
object InvoicePemInstaller : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        installPemCertificate(builder)
    }

    // Uses the certificate chain bundled in the app assets for TLS.
    fun installPemCertificate(builder: OkHttpClient.Builder) {
        // Opens the asset stream on every call; a missing asset throws while the client is being
        // configured.
        builder.setSSLCertificate(AppUtils.getApp().assets.open("fbwfullchain.pem"))
    }
}
