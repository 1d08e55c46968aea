package com.tordevia.goods.invoice

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.base.library.application.MainApplication
import com.drake.brv.BindingAdapter
import com.tordevia.AppStart
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.GoodsSession
import com.tordevia.goods.R
import com.tordevia.base.dialog.CommonEditDialog
import com.tordevia.goods.databinding.ItemFbwInvoiceListBinding
import com.tordevia.goods.invoice.dialog.InvoiceEmailDialog
import com.tordevia.goods.invoice.fag.FbwInvoiceListFragment
import com.tordevia.goods.invoice.fag.InvoiceHistoryListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An invoice's detail: a row of the centre's 开票历史 opens InvoicingDetailActivity with the invoice's fields and
 * amount (its orders' total), its 查看订单 lists its orders, and its 发送邮箱 sends the invoice to the address typed (a
 * bad one refused first). A row of the invoice list's 已开票 opens FbwInvoiceDetailActivity, whose 重新发送 sends an issued invoice to the address typed (an empty one refused first).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class InvoiceDetailJobTest {

    // the loading dialog's Lottie spinner stays on a screen that closes itself after sending (its dismissal skips a
    // finishing activity, which a device then destroys and Robolectric does not), and would keep the main looper busy
    // for ever: with animations off (as a device may have them) it shows its last frame
    @org.junit.Before
    fun animationsOff() {
        android.provider.Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver,
            android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // ClickUtils' fast-click guard keeps the last click's uptime in a static, which outlives a test in the shared
        // sandbox while the sandbox clock starts again at each test: it is cleared
        com.tordevia.utils.ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    @Test
    fun theDetailShowsTheInvoice() = GoodsSession("13800000045").use { session ->
        AppStart.startRouter(RuntimeEnvironment.getApplication())
        @Suppress("UNCHECKED_CAST")
        val order = session.post(UrlConfig.newPrepayUrl, "goods_name" to "合同审查", "order_amount" to "88", "pay_way" to "2").data as Map<String, Any?>
        session.standIn.markPaid(order["order_no"].toString()) // a test's own call: payment stays unpaid here
        // Applies for an enterprise invoice (type 2) directly, skipping the form; the order id is
        // read from the loose map, where a whole number can print with a trailing .0 (5.0 becomes
        // 5), so the suffix is dropped.
        session.post(UrlConfig.userOpenInvoiceUrl, "type" to "2", "header_name" to "某某科技有限公司", "email" to "a@b.cn",
            "invoice_tax_number" to "91110000123456789X", "order_ids" to order["id"].toString().removeSuffix(".0"))

        val centre = Robolectric.buildActivity(InvoiceCenterActivity::class.java).setup().get()
        // Tab 1 is 开票历史; tapping its view selects it the way a user does.
        session.tap(centre.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.view) // 开票历史
        val history = centre.supportFragmentManager.fragments.filterIsInstance<InvoiceHistoryListFragment>().single()
        val list = history.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        session.waitFor("the invoice in the history") { (list.adapter as BindingAdapter).models.orEmpty().isNotEmpty() }
        // Idling binds the loaded rows to view holders, so position 0 exists for the click below.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row's click starts the detail at once, so no wait is needed before reading the
        // intent.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
        assertEquals(InvoicingDetailActivity::class.java.name, opened.component!!.className)

        val detail = Robolectric.buildActivity(InvoicingDetailActivity::class.java, opened).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val texts = AppStart.texts(detail)
        // The detail shows the invoice's title, tax number, its status 开票中, and the amount, the
        // single order's 88, as 88元.
        assertTrue(texts.toString(), "某某科技有限公司" in texts && "91110000123456789X" in texts && "开票中" in texts && "88元" in texts)
        // 查看订单: the invoice's orders (invoiced now), their count and total
        session.tap(session.withText(detail, "查看订单"))
        val orders = Robolectric.buildActivity(InvoiceListActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!).setup().get()
        // The order list shows its count in this text, once its load has answered.
        session.waitFor("the invoice's orders") { "共1个订单，" in AppStart.texts(orders) }
        assertTrue(AppStart.texts(orders).toString(), "￥88" in AppStart.texts(orders) && "合同审查" in AppStart.texts(orders))

        // Two views read 发送邮箱; withText is expected to find the button, the one that opens the
        // dialog.
        session.tap(session.withText(detail, "发送邮箱")) // the button (the e-mail row's label reads the same)
        // The dialog is a fragment added by tag; its view exists only once it has been shown, so
        // the test waits for that.
        session.waitFor("the e-mail dialog") { detail.supportFragmentManager.findFragmentByTag("InvoiceEmailDialog")?.view != null }
        val dialog = detail.supportFragmentManager.findFragmentByTag("InvoiceEmailDialog") as InvoiceEmailDialog
        // The dialog starts with the address the invoice was applied for.
        assertEquals("a@b.cn", dialog.mBinding.etEmail.text.toString())
        dialog.mBinding.etEmail.setText("c@d")
        session.tap(dialog.mBinding.tvConfirm)
        assertEquals("请输入正确的邮箱", session.toastText())
        // A refused address must not reach the back end, so nothing is kept yet.
        assertTrue(session.standIn.kept("invoice_emails").isEmpty())
        dialog.mBinding.etEmail.setText("c@d.cn")
        session.tap(dialog.mBinding.tvConfirm)
        session.waitFor("the e-mail sent") { session.standIn.kept("invoice_emails").isNotEmpty() }
        // Only the corrected address is sent, exactly once.
        assertEquals("c@d.cn", session.standIn.kept("invoice_emails").single()["email"])
    }

    @Test
    fun anIssuedInvoicesDetailResendsIt() = GoodsSession("13800000046").use { session ->
        AppStart.startRouter(RuntimeEnvironment.getApplication())
        // The billing profile is saved first; the requisition and its detail take their title and
        // e-mail from it.
        session.post(UrlConfig.billingEditUrl, "billing_type" to "2", "billing_name" to "某某科技有限公司", "billing_email" to "a@b.cn")
        @Suppress("UNCHECKED_CAST")
        val order = session.post(UrlConfig.newPrepayUrl, "subject" to "合同审查", "pay_amount" to "9900", "pay_type" to "2").data as Map<String, Any?>
        session.standIn.markPaid(order["order_no"].toString()) // a test's own call
        // Files the requisition for the paid order at the same 9900 fen.
        session.post(UrlConfig.invoicingAddUrl, "order_id" to order["id"].toString().removeSuffix(".0"), "billing_price" to "9900")
        // the back office issues it (a test's own step: nothing in the app issues invoices)
        session.standIn.kept("invoicing").first().apply { put("status", 2); put("invoice_url", "https://example.com/invoice.pdf") }

        val activity = Robolectric.buildActivity(FbwInvoiceListActivity::class.java).setup().get()
        // Tab 2 is 已开票; the fragments carry their list status in a states argument, which matches
        // the tab index here.
        session.tap(activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)!!.getTabAt(2)!!.view) // 已开票
        val issued = activity.supportFragmentManager.fragments.filterIsInstance<FbwInvoiceListFragment>()
            .first { it.arguments?.getInt("states") == 2 }
        val list = issued.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        session.waitFor("the issued invoice") { (list.adapter as BindingAdapter).models.orEmpty().isNotEmpty() }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // rtvSee is the row's button that opens the detail.
        session.tap(DataBindingUtil.getBinding<ItemFbwInvoiceListBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.rtvSee)
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
        assertEquals(FbwInvoiceDetailActivity::class.java.name, opened.component!!.className)

        val detail = Robolectric.buildActivity(FbwInvoiceDetailActivity::class.java, opened).setup().get()
        session.waitFor("the invoice's detail") { "某某科技有限公司" in AppStart.texts(detail) }
        // the requisition's other fields too: its e-mail and its amount (in fen) in yuan
        val shown = AppStart.texts(detail)
        // The amount shown is 9900 fen divided by 100, as ￥99.00.
        assertTrue(shown.toString(), "已开票" in shown && "a@b.cn" in shown && "￥99.00" in shown)
        session.tap(session.withText(detail, "重新发送"))
        session.waitFor("the e-mail dialog") { detail.supportFragmentManager.findFragmentByTag("CommonEditDialog")?.view != null }
        val dialog = detail.supportFragmentManager.findFragmentByTag("CommonEditDialog") as CommonEditDialog
        // The resend dialog starts with the requisition's e-mail.
        assertEquals("a@b.cn", dialog.mBinding.tvContent.text.toString())
        dialog.mBinding.tvContent.setText("")
        session.tap(dialog.mBinding.rtvDefine)
        // An empty address is refused with the same toast as a malformed one.
        assertEquals("请输入正确的邮箱", session.toastText())
        dialog.mBinding.tvContent.setText("c@d.cn")
        session.tap(dialog.mBinding.rtvDefine)
        session.waitFor("the e-mail sent") { session.standIn.kept("invoice_emails").isNotEmpty() }
        val sent = session.standIn.kept("invoice_emails").single()
        // The resend carries the invoice's file address, the one set on the kept record when it
        // was issued.
        assertEquals("c@d.cn" to "https://example.com/invoice.pdf", sent["email"] to sent["invoice_url"])
    }

    @Test
    fun aRejectedRequisitionIsAppliedForAgain() = GoodsSession("13800000047").use { session ->
        AppStart.startRouter(RuntimeEnvironment.getApplication())
        session.post(UrlConfig.billingEditUrl, "billing_type" to "2", "billing_name" to "某某科技有限公司", "billing_email" to "a@b.cn")
        @Suppress("UNCHECKED_CAST")
        val order = session.post(UrlConfig.newPrepayUrl, "subject" to "合同审查", "pay_amount" to "9900", "pay_type" to "2").data as Map<String, Any?>
        session.standIn.markPaid(order["order_no"].toString()) // a test's own call
        val orderId = order["id"].toString().removeSuffix(".0")
        session.post(UrlConfig.invoicingAddUrl, "order_id" to orderId, "billing_price" to "9900")
        // the back office rejects it (a test's own step)
        session.standIn.kept("invoicing").first().apply { put("status", 3); put("reject_info", "抬头有误") }

        val activity = Robolectric.buildActivity(FbwInvoiceListActivity::class.java).setup().get()
        // Tab 3 is 已驳回, whose fragment has states 3.
        session.tap(activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)!!.getTabAt(3)!!.view) // 已驳回
        val rejected = activity.supportFragmentManager.fragments.filterIsInstance<FbwInvoiceListFragment>()
            .first { it.arguments?.getInt("states") == 3 }
        val list = rejected.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        session.waitFor("the rejected requisition") { (list.adapter as BindingAdapter).models.orEmpty().isNotEmpty() }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val row = DataBindingUtil.getBinding<ItemFbwInvoiceListBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        // The rejected row shows the reject reason from the kept record.
        assertEquals("抬头有误", row.tvError.text.toString())
        // rtvRestart opens the detail for applying again.
        session.tap(row.rtvRestart)
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!

        val detail = Robolectric.buildActivity(FbwInvoiceDetailActivity::class.java, opened).setup().get()
        session.waitFor("the requisition's detail") { "某某科技有限公司" in AppStart.texts(detail) }
        // A rejected requisition offers no resend, only 重新开票.
        assertTrue(AppStart.texts(detail).toString(), "已驳回" in AppStart.texts(detail) && "重新发送" !in AppStart.texts(detail))
        session.tap(session.withText(detail, "重新开票"))
        // The answer is known only from its toast, so the test waits for that text.
        session.waitFor("the application's answer") { session.toastText() == "申请成功" }
        assertTrue(detail.isFinishing)
        // the order's requisitions: the rejected one and the new one, being issued
        assertEquals(listOf(orderId to 1, orderId to 3), session.standIn.kept("invoicing").map { it["order_id"] to it["status"] }.sortedBy { it.second.toString() })
    }
}
