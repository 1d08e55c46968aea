/*
 * Sets up an OkHttp client builder to trust the certificate chain in the app's bundled
 * "fbwfullchain.pem" asset.
 */
package com.tordevia.goods.point

import com.drake.net.okhttp.trustCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

object FbwPointsActivityGetMyPointListInvokeSuspendInlinedPostIMAsyncClosure1x1x1 : (OkHttpClient.Builder) -> Unit {
    fun applyPemCertificate(setClient: OkHttpClient.Builder) {
        // AssetManager.open throws if the asset is absent, so the builder is never given a
        // certificate in that case.
        val stream = AppUtils.getApp().assets.open("fbwfullchain.pem")
        // 信任PEM证书
        setClient.trustCertificate(stream)
    }
    override fun invoke(builder: OkHttpClient.Builder) {
        applyPemCertificate(builder)
    }
}
