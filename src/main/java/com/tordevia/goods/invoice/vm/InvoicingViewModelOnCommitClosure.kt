/*
 * Sends an invoice application to the server and, once the call returns, notifies the app and
 * closes the current screen. The closure's invoke picks one of two endpoints by whether the bean
 * already carries an id, and each path fills the request body through its own top-level builder.
 * Both builders read the enterprise flag and order ids from the view model and the form fields
 * from the bean, so these must be set before invoke runs.
 */
package com.tordevia.goods.invoice.vm

import android.view.View
import com.drake.net.request.BodyRequest
import com.tordevia.base.ext.ComponentUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.invoice.bean.InvoiceCommitBean
import com.tordevia.goods.invoice.event.InvoiceEvent
import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

/**
 * Submits the invoice application: a new application when the bean has no id,
 * otherwise a re-application for the existing one. Closes the screen on success.
 */
internal class InvoicingViewModelOnCommitClosure(
    private val bean: InvoiceCommitBean,
    private val view: View,
    private val model: InvoicingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An empty id is treated like null, so such a bean goes to the first-time endpoint and
        // sends no id parameter.
        if (bean.id.isNullOrEmpty()) {
            with(NetApiProvider) {
                scope.postAsync<Any>(UrlConfig.userOpenInvoiceUrl) {
                    configureRequest(model, bean, this)
                }
            }.await()
        } else {
            with(NetApiProvider) {
                scope.postAsync<Any>(UrlConfig.againUserOpenInvoiceUrl) {
                    configureRequestWithId(bean, model, this)
                }
            }.await()
        }
        // Runs only after await returns, so a request that throws skips the toast, the event and
        // closing the activity.
        ToastUtils.showString("申请开票提交成功")
        EventBus.getDefault().post(InvoiceEvent(1))
        ComponentUtils.finishActivity(view.context)
    }
}

private fun configureRequest(model: InvoicingViewModel, bean: InvoiceCommitBean, request: BodyRequest) {
    val isEnterprise = model.isEnterprise.get()
    // Enterprise maps to type 2 and anything else to 1; only the enterprise branch below sends the
    // tax and bank fields, while the personal branch sends id_card instead.
    request.param("type", if (isEnterprise) 2 else 1)
    request.param("header_name", bean.headerName)
    request.param("email", bean.email)
    request.param("order_ids", model.orderIds.get())
    if (isEnterprise) {
        request.param("invoice_tax_number", bean.invoiceTaxNumber)
        request.param("company_address", bean.companyAddress)
        request.param("phone_number", bean.phoneNumber)
        request.param("opening_bank", bean.openingBank)
        request.param("bank_account", bean.bankAccount)
    } else {
        request.param("id_card", bean.idCard)
    }
}

private fun configureRequestWithId(bean: InvoiceCommitBean, model: InvoicingViewModel, request: BodyRequest) {
    // Sends the same fields under the same type rule as configureRequest, plus the existing id.
    request.param("id", bean.id)
    val isEnterprise = model.isEnterprise.get()
    request.param("type", if (isEnterprise) 2 else 1)
    request.param("header_name", bean.headerName)
    request.param("email", bean.email)
    request.param("order_ids", model.orderIds.get())
    if (isEnterprise) {
        request.param("invoice_tax_number", bean.invoiceTaxNumber)
        request.param("company_address", bean.companyAddress)
        request.param("phone_number", bean.phoneNumber)
        request.param("opening_bank", bean.openingBank)
        request.param("bank_account", bean.bankAccount)
    } else {
        request.param("id_card", bean.idCard)
    }
}
