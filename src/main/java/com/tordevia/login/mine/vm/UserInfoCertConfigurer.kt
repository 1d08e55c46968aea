/*
 * Loads the fbwfullchain.pem asset, the same file CityDialogCertConfigurer uses, and sets it as
 * the OkHttp builder's SSL certificate.
 */
package com.tordevia.login.mine.vm

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import java.io.InputStream
import okhttp3.OkHttpClient

object UserInfoCertConfigurer {

    fun applyCertificate(builder: OkHttpClient.Builder) {
        val inputStream: InputStream =
            AppUtils.getApp().assets.open("fbwfullchain.pem")
        builder.setSSLCertificate(inputStream)
    }

}
