/*
 * Configures an OkHttpClient builder with the certificate from the app asset fbwfullchain.pem
 * through setSSLCertificate.
 */
package com.tordevia.goods.point.vm

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

object FbwUserSignViewModelGetUserInfoInvokeSuspendInlinedPostIMAsyncClosure1x1x1 : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.setSSLCertificate(
            AppUtils.getApp().assets.open("fbwfullchain.pem")
        )
    }
}
