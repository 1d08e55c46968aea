/*
 * Acts as an OkHttp builder hook; invoking it makes the client trust the certificate chain in a
 * bundled PEM asset.
 */
package com.tordevia.goods.coupon

import com.drake.net.okhttp.setCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

object FbwCardVoucherViewModelShowShareInvokeSuspendInlinedPostIMAsyncClosure1x1x1x1 : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        applyPemCertificate(builder)
    }

    fun applyPemCertificate(builder: OkHttpClient.Builder) {
        // The asset stream is opened again on each invocation.
        val inputStream = AppUtils.getApp().assets.open("fbwfullchain.pem")
        builder.setCertificate(inputStream)
    }
}
