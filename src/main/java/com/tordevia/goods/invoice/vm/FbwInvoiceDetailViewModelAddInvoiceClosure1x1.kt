/*
 * Submits an invoice application for one order and, once the server accepts it, closes the screen.
 * The request block adds the login token, order id and billing price as multipart fields and sets
 * a GSON converter that reads "status" and "msg". The block is wrapped by a signing closure, and
 * the POST to UrlConfig.invoicingAddUrl runs in async on Dispatchers.IO, where this method waits
 * for it.
 */
package com.tordevia.goods.invoice.vm

import androidx.fragment.app.FragmentActivity
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.invoice.event.FbwInvoiceRefreshEvent
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus

internal class FbwInvoiceDetailViewModelAddInvoiceClosure1x1(
    private val act: FragmentActivity,
    private val orderId: String,
    private val payAmount: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = UrlConfig.invoicingAddUrl
        // A missing login token is sent as an empty "appid" value.
        val block: (BodyRequest) -> Unit = {
            it.partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
            it.partBody.addFormDataPart("order_id", orderId)
            it.partBody.addFormDataPart("billing_price", payAmount)
            it.setConverter(
                GsonConverter(
                    parseWholeBody = false,
                    code = "status",
                    message = "msg"
                )
            )
        }
        val signedPost = FbwInvoiceDetailViewModelAddInvoiceInvokeSuspendInlinedPostIMAsyncClosure1x1x1(block)
        // The fresh SupervisorJob in the context makes the async job a child of that job instead
        // of scope's job, but a failure still reaches this method through await.
        NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = FbwInvoiceDetailViewModelAddInvoiceInvokeSuspendInlinedPostIMAsyncClosure1x1x2(url, null, signedPost)
            )
        ).await()
        // If await throws, these lines are skipped, so the toast, the finish and the refresh event
        // happen only after a successful request.
        ToastUtils.showString("申请成功")
        act.finish()
        EventBus.getDefault().post(FbwInvoiceRefreshEvent())
    }
}
