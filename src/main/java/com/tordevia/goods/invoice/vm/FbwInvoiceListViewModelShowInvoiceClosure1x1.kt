/*
 * Reads the billing info with a multipart post to billingInfoUrl. It then either routes to the
 * screen that sets up billing info or opens FbwApplyInvoiceDialog with the order amount filled in.
 * The dialog's confirm lambda calls model.addInvoice, so the application itself runs through the
 * view model rather than here.
 */
package com.tordevia.goods.invoice.vm

import androidx.fragment.app.FragmentActivity
import com.drake.net.Post
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.invoice.bean.BillingInfoEntity
import com.tordevia.goods.invoice.bean.NotInvoiceEntity
import com.tordevia.goods.invoice.dialog.FbwApplyInvoiceDialog
import com.tordevia.goods.invoice.fag.InvoiceListPostBuilder
import com.tordevia.serviceslogin.LoginServiceProvider
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 查看发票: reads the user's invoice title (billing info) and shows it with the order's amount in
 * the confirmation dialog; confirming applies for the invoice of this order. A user who has no
 * invoice title yet is sent to the screen that sets it.
 */
internal class FbwInvoiceListViewModelShowInvoiceClosure1x1(
    private val activity: FragmentActivity,
    private val data: NotInvoiceEntity,
    private val model: FbwInvoiceListViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val billing = scope.Post<BillingInfoEntity>(UrlConfig.billingInfoUrl) {
            // InvoiceListPostBuilder is created with the form and converter setup and invoked on
            // this request. appid goes as a form part, empty when there is no token.
            InvoiceListPostBuilder { request ->
                request.partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                request.setConverter(GsonConverter(false, code = "status", message = "msg"))
            }.invoke(this)
        }.await()
        // An empty billing_name counts as having no title, the same as a null result.
        if (billing == null || billing.billing_name.isNullOrEmpty()) {
            HiRouter.navigateToUrl("/app/main/FbwInvoiceActivity")
            return
        }
        // pay_amount is in fen, the dialog shows yuan: 5000 shows as 50.00元
        billing.billingMoney = DecimalFormat("0.00").format(data.pay_amount.divide(BigDecimal(100)))
        FbwApplyInvoiceDialog.showDialog(activity.supportFragmentManager, billing) {
            // addInvoice gets the raw pay_amount as a plain string, for example 5000, not the
            // 50.00 shown in the dialog.
            model.addInvoice(data.order_id, data.pay_amount.toPlainString())
        }
    }
}
