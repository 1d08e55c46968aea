/*
 * Adds the certificate chain from the app asset fbwfullchain.pem to an OkHttp client builder
 * through trustCertificate, the same setup PemCertConfigurer applies.
 */
package com.tordevia.goods.invoice.fag

import com.drake.net.okhttp.trustCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

/**
 * PEM 证书 SSL/HTTPS 配置器
 * - 用于校验后端 https 证书
 */
class FbwInvoiceListFragmentInitViewsInvokeSuspendInlinedPostIMAsyncClosure2x1x3x1 : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.trustCertificate(AppUtils.getApp().assets.open("fbwfullchain.pem"))
    }
}
