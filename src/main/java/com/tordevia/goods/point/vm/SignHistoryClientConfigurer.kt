/*
 * Applies the fbwfullchain.pem asset certificate to an OkHttpClient builder, and the sign-history
 * request installs it through setClient.
 */
package com.tordevia.goods.point.vm

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

object SignHistoryClientConfigurer : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.setSSLCertificate(
            AppUtils.getApp().assets.open("fbwfullchain.pem")
        )
    }
}
