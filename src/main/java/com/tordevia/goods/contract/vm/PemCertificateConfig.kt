/*
 * Configures an OkHttpClient.Builder by opening the fbwfullchain.pem asset through the app context
 * and passing that stream to setSSLCertificate; PostIMAsyncRequest hands this object to setClient.
 */
package com.tordevia.goods.contract.vm

import android.content.Context
import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

object PemCertificateConfig : (OkHttpClient.Builder) -> Unit {

    override fun invoke(builder: OkHttpClient.Builder) {
        addPemCertificate(builder)
    }

    private fun addPemCertificate(builder: OkHttpClient.Builder) {
        val context: Context = AppUtils.getApp()
        val open = context.assets.open("fbwfullchain.pem")
        builder.setSSLCertificate(open)
    }
}
