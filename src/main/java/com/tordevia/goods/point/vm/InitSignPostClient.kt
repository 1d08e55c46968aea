/*
 * Sets the OkHttpClient.Builder's SSL certificate from the bundled fbwfullchain.pem asset, for the
 * InitSign request's setClient call.
 */
package com.tordevia.goods.point.vm

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

object InitSignPostClient : Function1<OkHttpClient.Builder, Unit> {
    override fun invoke(client: OkHttpClient.Builder) {
        client.setSSLCertificate(AppUtils.getApp().assets.open("fbwfullchain.pem"))
    }
}
