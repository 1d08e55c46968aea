/*
 * Emails an invoice link as a suspend block run in a given coroutine scope: it posts a multipart
 * form with the login token, address and link, waits for the reply, then confirms with a toast and
 * closes the activity.
 */
package com.tordevia.goods.invoice.vm

import androidx.fragment.app.FragmentActivity
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

/**
 * FbwInvoiceDetailViewModel 的 sendEmail 协程体：把发票地址发送到指定邮箱，成功后提示并关闭页面
 */
internal class FbwInvoiceDetailViewModelSendEmailClosure1x1(
    private val act: FragmentActivity,
    private val email: String,
    private val billName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(NetApiProvider) {
            scope.postIMAsync<Any>(UrlConfig.invoicingSendUrl) {
                // A null login token is sent as an empty field, not omitted.
                partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                partBody.addFormDataPart("email", email)
                partBody.addFormDataPart("invoice_url", billName)
                // Reads the reply's result code from "status" and its message from "msg".
                setConverter(GsonConverter(false, code = "status", message = "msg"))
            }
        }.await()
        // Reached only after await returns; if it throws, the toast and finish are skipped.
        ToastUtils.showStringDefault("发送成功")
        act.finish()
    }
}
