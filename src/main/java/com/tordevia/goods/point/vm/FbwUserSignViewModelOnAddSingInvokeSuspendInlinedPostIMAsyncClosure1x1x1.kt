/*
 * Configures an OkHttpClient.Builder to use the certificate chain in the app's fbwfullchain.pem
 * asset through setSSLCertificate.
 */
package com.tordevia.goods.point.vm

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

object FbwUserSignViewModelOnAddSingInvokeSuspendInlinedPostIMAsyncClosure1x1x1 : Function1<OkHttpClient.Builder, Unit> {
    override fun invoke(client: OkHttpClient.Builder) {
        client.setSSLCertificate(AppUtils.getApp().assets.open("fbwfullchain.pem"))
    }
}
