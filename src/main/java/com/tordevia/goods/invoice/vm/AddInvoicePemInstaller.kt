package com.tordevia.goods.invoice.vm

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

/**
 * Same behaviour as InvoicePemInstaller; the add-invoice request passes this object to setClient.
 */
object AddInvoicePemInstaller : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        installPemCertificate(builder)
    }

    // Uses the certificate chain bundled in the app assets for TLS.
    fun installPemCertificate(builder: OkHttpClient.Builder) {
        // Reads the same asset file, so both requests trust the same chain.
        builder.setSSLCertificate(AppUtils.getApp().assets.open("fbwfullchain.pem"))
    }
}
