/*
 * Loads the PEM certificate bundled in the app assets and installs it on each OkHttp client
 * builder passed in.
 */
package com.tencent.qcloud.tim.live.ui

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

object PemClientConfigurer :
    ((OkHttpClient.Builder) -> Unit) {
    override fun invoke(setClient: OkHttpClient.Builder) {
        //使用PEM证书
        val inputStream = AppUtils.getApp()
            .assets.open("fbwfullchain.pem")

        setClient.setSSLCertificate(inputStream)
    }
}
