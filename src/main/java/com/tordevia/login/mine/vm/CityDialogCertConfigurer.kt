/*
 * Opens the bundled fbwfullchain.pem asset and installs it on an OkHttp client builder with the
 * Net library's setSSLCertificate extension.
 */
package com.tordevia.login.mine.vm

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import java.io.InputStream
import okhttp3.OkHttpClient

object CityDialogCertConfigurer {

    fun applyCertificate(builder: OkHttpClient.Builder) {
        val inputStream: InputStream = AppUtils.getApp().assets.open("fbwfullchain.pem")
        builder.setSSLCertificate(inputStream)
    }

}
