/*
 * Sends the re-application to invoicingAddUrl as a multipart form with appid, order_id and
 * billing_price. invoke builds the form block, wraps it in the signing closure, and runs the post
 * closure in an IO async that NetDeferred awaits. Only after that await returns does it show the
 * toast, finish act and post FbwInvoiceRefreshEvent. A failed request, rethrown by await,
 * therefore leaves the screen open and the lists not refreshed.
 */
package com.tordevia.goods.invoice.vm

import androidx.fragment.app.FragmentActivity
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.invoice.bean.InvoiceDetailsEntity
import com.tordevia.goods.invoice.event.FbwInvoiceRefreshEvent
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus

/**
 * 重新开票 (FbwInvoiceDetailViewModel.onAddInvoice): applies again for the invoice of the shown
 * requisition's order, with its amount, signed by the add-invoice signer; on success a toast, the
 * screen closes and the invoice lists refresh.
 */
internal class FbwInvoiceDetailViewModelOnAddInvoiceClosure1x1(
    private val act: FragmentActivity,
    private val data: InvoiceDetailsEntity,
    @Suppress("UNUSED_PARAMETER") model: FbwInvoiceDetailViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null fields become empty form values rather than missing parts. toPlainString keeps
        // billing_price out of exponent form: a BigDecimal of 1E+3 is sent as 1000, not 1E+3.
        val block: (BodyRequest) -> Unit = {
            it.partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
            it.partBody.addFormDataPart("order_id", data.order_id ?: "")
            it.partBody.addFormDataPart("billing_price", data.billing_price?.toPlainString() ?: "")
            it.setConverter(GsonConverter(parseWholeBody = false, code = "status", message = "msg"))
        }
        val signedPost = FbwInvoiceDetailViewModelOnAddInvoiceInvokeSuspendInlinedPostIMAsyncClosure1x1x1(block)
        // The SupervisorJob stops the request's failure from cancelling scope directly; the
        // failure reaches this coroutine through await instead.
        NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = FbwInvoiceDetailViewModelAddInvoiceInvokeSuspendInlinedPostIMAsyncClosure1x1x2(UrlConfig.invoicingAddUrl, null, signedPost)
            )
        ).await()
        ToastUtils.showString("申请成功")
        act.finish()
        EventBus.getDefault().post(FbwInvoiceRefreshEvent())
    }
}
