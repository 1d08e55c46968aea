/*
 * Supplies an OkHttpClient.Builder step that opens fbwfullchain.pem from the app's assets and
 * hands the stream to setSSLCertificate.
 */
package com.tordevia.goods.point.vm

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

object ShareCheckCertificate : (OkHttpClient.Builder) -> Unit {

    override fun invoke(setClient: OkHttpClient.Builder) {
        installCertificate(setClient)
    }

    /**
     * 安装HTTPS证书（assets 目录下的 fbwfullchain.pem）
     */
    fun installCertificate(setClient: OkHttpClient.Builder) {
        setClient.setSSLCertificate(AppUtils.getApp().assets.open("fbwfullchain.pem"))
    }

}
