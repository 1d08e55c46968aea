/*
 * Sets an OkHttp client builder's SSL certificate from the PEM chain in the app assets, reopening
 * the asset on each invocation.
 */
package com.tordevia.lawyer.fag

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

object PostIMAsyncClientConfigurer : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.setSSLCertificate(
            AppUtils.getApp().assets.open("fbwfullchain.pem")
        )
    }
}
