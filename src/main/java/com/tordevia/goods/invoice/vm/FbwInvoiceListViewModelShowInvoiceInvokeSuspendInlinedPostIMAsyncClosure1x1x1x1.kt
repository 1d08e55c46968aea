/*
 * Supplies an OkHttpClient.Builder callback that opens the fbwfullchain.pem asset and sets it as
 * the client's SSL certificate, the same way the view model's applyPemCertificate does.
 */
package com.tordevia.goods.invoice.vm

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

class FbwInvoiceListViewModelShowInvoiceInvokeSuspendInlinedPostIMAsyncClosure1x1x1x1 : (OkHttpClient.Builder) -> Unit {

    fun applyPemCertificate(builder: OkHttpClient.Builder) {
        val assetManager = AppUtils.getApp().assets
        val inputStream = assetManager.open("fbwfullchain.pem")
        builder.setSSLCertificate(inputStream)
    }

    override fun invoke(builder: OkHttpClient.Builder) {
        applyPemCertificate(builder)
    }

    companion object {
        /**
         * One shared instance serves as the callback, but the asset is still reopened on every
         * invoke.
         */
        @JvmField
        val INSTANCE = FbwInvoiceListViewModelShowInvoiceInvokeSuspendInlinedPostIMAsyncClosure1x1x1x1()
    }
}
