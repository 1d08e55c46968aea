/*
 * Holds one invoice record for data binding, along with two flags: whether it is an enterprise
 * invoice and whether the detail section is expanded. initData fills the record from a network
 * post and sets the enterprise flag from its type. It shows a loading dialog first and dismisses
 * it in a finally block, so the dialog closes whether or not the request succeeds. The re-invoice,
 * order-list and email actions all read the stored record and do nothing until initData has filled
 * it.
 */
package com.tordevia.goods.invoice.vm

import android.app.Application
import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.scopeNetLife
import com.tordevia.base.component.BaseActivity
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.ext.ComponentUtils
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.invoice.bean.InvoiceDetail
import com.tordevia.goods.invoice.dialog.InvoiceEmailDialog

class InvoiceDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 是否是企业发票
     */
    var isEnterprise = ObservableBoolean(true)

    /**
     * 是否展开
     */
    var isExpend = ObservableBoolean(false)

    /**
     * 发票信息
     */
    val data = ObservableField<InvoiceDetail>()

    /**
     * 展开更多
     */
    fun expendMore() {
        // Flips the current value, so each call alternates between collapsed and expanded.
        isExpend.set(!isExpend.get())
    }

    /**
     * 获取发票详情
     */
    fun initData(context: Context) {
        ComponentUtils.showLoadingDialog2(context)
        scopeNetLife {
            val detail = with(NetApiProvider) { postAsync<InvoiceDetail>(UrlConfig.userOpenInvoiceInfoUrl) }.await()
            data.set(detail)
            // Only type 2 counts as enterprise; any other type, including null, clears the flag.
            isEnterprise.set(detail.type == 2)
        }.finally {
            ComponentUtils.dismissLoading(context)
        }
    }

    /**
     * 查看更多订单
     */
    fun onMoreOrder() {
        // Navigates only when both the record and its order_ids are present; otherwise the click
        // is ignored.
        data.get()?.order_ids?.let { ids ->
            HiRouter.navigateWithGlobalBlock("/app/InvoiceListActivity") {
                withString("ids", ids)
            }
        }
    }

    /**
     * 重新开票
     */
    fun resetInvoice() {
        data.get()?.let { invoice ->
            HiRouter.navigateWithGlobalBlock("/app/InvoicingActivity") {
                // Uses the same "oderIds" key as InvoiceListViewModel.onNextClick, so
                // InvoicingActivity is opened with the same argument name from both screens.
                withString("oderIds", invoice.order_ids)
                withObject("mInvoicingDetail", invoice)
            }
        }
    }

    /**
     * 编辑邮箱
     */
    fun sendEmail(v: View) {
        // The dialog opens only if the record is loaded and the view's context is a BaseActivity;
        // otherwise nothing happens.
        data.get()?.let { invoice ->
            (v.context as? BaseActivity)?.let { activity ->
                InvoiceEmailDialog.show(
                    activity.supportFragmentManager,
                    invoice.email ?: "",
                    invoice.id ?: ""
                ) {
                    // Writes the confirmed address into the stored record in place; data itself is
                    // not set again.
                    invoice.email = it
                }
            }
        }
    }
}
