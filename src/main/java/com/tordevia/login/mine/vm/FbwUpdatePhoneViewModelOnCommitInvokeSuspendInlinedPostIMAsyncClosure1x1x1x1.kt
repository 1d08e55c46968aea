/*
 * Configures an OkHttpClient.Builder by opening the bundled fbwfullchain.pem asset and registering
 * that stream through setSSLCertificate for requests built with it.
 */
package com.tordevia.login.mine.vm

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

object FbwUpdatePhoneViewModelOnCommitInvokeSuspendInlinedPostIMAsyncClosure1x1x1x1 : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        // Trust the certificate chain bundled in the assets
        val stream = AppUtils.getApp().assets.open("fbwfullchain.pem")
        builder.setSSLCertificate(stream)
    }
}
