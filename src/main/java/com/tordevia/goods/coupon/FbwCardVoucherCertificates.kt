/*
 * Supplies an OkHttp builder hook that opens the fbwfullchain.pem asset on every call and passes
 * its stream to setSSLCertificate; a missing asset makes open throw.
 */
package com.tordevia.goods.coupon

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

object FbwCardVoucherCertificates : (OkHttpClient.Builder) -> Unit {
    override fun invoke(setClient: OkHttpClient.Builder) {
        addCertificates(setClient)
    }

    private fun addCertificates(setClient: OkHttpClient.Builder) {
        val certificates = arrayOf(AppUtils.getApp().getAssets().open("fbwfullchain.pem"))
        setClient.setSSLCertificate(*certificates)
    }
}
