/*
 * Seeds an invoice title and two prepaid orders at the back end and marks one of them paid. It
 * then opens FbwInvoiceListActivity and finds its 未开票 and 开票中 fragments, told apart by their
 * states argument. The test taps the listed order's 申请开票, reads the FbwApplyInvoiceDialog's title
 * and content rows, and confirms. It then waits for the invoice to appear in 开票中 and for the order
 * to leave 未开票. rows reads a fragment's BindingAdapter models.
 */
package com.tordevia.goods.invoice

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.base.library.application.MainApplication
import com.drake.brv.BindingAdapter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.GoodsSession
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ItemUnNotInvoiceBinding
import com.tordevia.goods.invoice.dialog.FbwApplyInvoiceDialog
import com.tordevia.goods.invoice.fag.FbwInvoiceListFragment
import com.tordevia.goods.invoice.item.FbwInvoiceListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

/**
 * The invoice job of the invoice list (/app/goods/FbwInvoiceListActivity): 未开票 lists the user's paid orders not applied
 * for (an unpaid one isn't); a row's 申请开票 shows the user's invoice title with the order's amount, and confirming it
 * applies for the invoice at the back end: 开票中 then shows it, and 未开票 no longer lists the order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class InvoiceApplyJobTest {

    /**
     * orEmpty turns unset models into an empty list, so a poll before the first load sees zero
     * rows instead of null.
     */
    private fun rows(fragment: FbwInvoiceListFragment): List<Any?> =
        (fragment.requireView().findViewById<RecyclerView>(R.id.rv_list)!!.adapter as BindingAdapter).models.orEmpty()

    @Test
    fun aPaidOrdersInvoiceAppearsInTheInvoicesBeingIssued() = GoodsSession("13800000021").use { session ->
        session.post(UrlConfig.billingEditUrl, "billing_type" to "2", "billing_name" to "某某科技有限公司", "billing_email" to "a@b.cn")
        for (subject in listOf("合同审查", "法律咨询")) {
            @Suppress("UNCHECKED_CAST")
            val order = session.post(UrlConfig.newPrepayUrl, "subject" to subject, "pay_amount" to "9900", "pay_type" to "2").data as Map<String, Any?>
            // Only the 合同审查 order is paid; the 法律咨询 one stays unpaid.
            if (subject == "合同审查") session.standIn.markPaid(order["order_no"].toString()) // a test's own call
        }

        val activity = Robolectric.buildActivity(FbwInvoiceListActivity::class.java).setup().get()
        val pages = activity.supportFragmentManager.fragments.filterIsInstance<FbwInvoiceListFragment>()
        // states 0 is the 未开票 page and 1 the 开票中 page.
        val notInvoiced = pages.first { it.arguments?.getInt("states") == 0 }
        val beingIssued = pages.first { it.arguments?.getInt("states") == 1 }
        session.waitFor("the order to invoice") { rows(notInvoiced).isNotEmpty() }
        // Runs pending work once more before the count is checked.
        android.os.Looper.getMainLooper().let { org.robolectric.Shadows.shadowOf(it).idle() }
        // Only the paid order is listed.
        assertEquals(1, rows(notInvoiced).size)

        val list = notInvoiced.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        // The first row's 申请开票 button, reached through its data binding.
        session.tap(DataBindingUtil.getBinding<ItemUnNotInvoiceBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.rtvCommit)
        // The dialog is found by tag, and its view exists only once the dialog is created.
        session.waitFor("the confirmation dialog") {
            activity.supportFragmentManager.findFragmentByTag("FbwApplyInvoiceDialog")?.view != null
        }
        val dialog = activity.supportFragmentManager.findFragmentByTag("FbwApplyInvoiceDialog") as FbwApplyInvoiceDialog
        // The dialog's rows are InvoicingInfoBean title and content pairs, mapped by title.
        val shown = (dialog.mBinding.rvList.adapter as BindingAdapter).models.orEmpty()
            .map { it as com.tordevia.goods.invoice.bean.InvoicingInfoBean }.associate { it.title to it.content }
        assertEquals("某某科技有限公司", shown["发票抬头"])
        // 9900 fen / 100 = 99.00, shown with the 元 unit.
        assertEquals("99.00元", shown["开票金额"])

        session.tap(dialog.mBinding.rtvCommit)
        session.waitFor("the invoice in the list being issued") { rows(beingIssued).isNotEmpty() }
        // Rows are reduced to one per itemData.id before single(), so the same invoice listed
        // twice still counts as one.
        val invoice = (rows(beingIssued).distinctBy { (it as FbwInvoiceListItem).itemData.id }.single() as FbwInvoiceListItem).itemData
        // compareTo ignores scale, so 9900 matches a value such as 9900.00, where equals would
        // not.
        assertEquals(0, BigDecimal(9900).compareTo(invoice.billing_price))
        // Once the order has been applied for, the list reloads without it.
        session.waitFor("the order gone from 未开票") { rows(notInvoiced).isEmpty() }
    }
}
