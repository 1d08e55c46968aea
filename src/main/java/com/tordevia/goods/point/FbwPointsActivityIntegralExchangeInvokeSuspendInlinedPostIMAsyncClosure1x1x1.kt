package com.tordevia.goods.point

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

// Configures the client with the certificate chain bundled in the assets
object FbwPointsActivityIntegralExchangeInvokeSuspendInlinedPostIMAsyncClosure1x1x1 : (OkHttpClient.Builder) -> Unit {
    /**
     * Same asset and setup as MyNumberCertificates; the stream is opened on every call.
     */
    override fun invoke(builder: OkHttpClient.Builder) {
        val fullchain = AppUtils.getApp().assets.open("fbwfullchain.pem")
        builder.setSSLCertificate(fullchain)
    }

}
