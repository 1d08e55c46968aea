package com.tordevia.goods.invoice

import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.base.library.application.MainApplication
import com.drake.brv.BindingAdapter
import com.therouter.router.initedRouteMap
import com.therouter.setContext
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.GoodsSession
import com.tordevia.goods.R
import com.tordevia.goods.invoice.bean.InvoiceDetail
import com.tordevia.goods.invoice.fag.InvoiceHistoryListFragment
import com.tordevia.goods.invoice.fag.InvoiceListFragment
import com.tordevia.goods.invoice.item.InvoiceHistoryItem
import com.tordevia.goods.invoice.vm.InvoiceListViewModel
import com.tordevia.goods.invoice.vm.InvoicingViewModel
import com.tordevia.utils.ClickUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The invoice centre (我的 → 发票): an order of the user is picked on the 可开订单 page, 下一步 opens the invoicing form with
 * it, the form's 提交 applies for the invoice at the back end, and the centre then shows it under 开票历史.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class InvoiceCenterJobTest {

    // the loading dialog's Lottie spinner stays on a screen that closes itself (its dismissal skips a finishing
    // activity), and would keep the main looper busy for ever: with animations off (as a device may have them) it
    // shows its last frame
    @org.junit.Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // the fast-click guard's last click, on the clock Robolectric starts again for each test (the sandbox outlives a test)
        ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // the router as the app's start (TaskStartUp) sets it up: until its route map is in, TheRouter parks navigations
        setContext(app)
        HiRouter.init(app)
    }

    private fun rows(list: RecyclerView) = (list.adapter as BindingAdapter).models.orEmpty()

    @Test
    fun anOrderInvoicedFromTheCentreShowsInItsHistory() = GoodsSession("13800000041").use { session ->
        session.waitFor("the route map") { initedRouteMap }
        session.post(UrlConfig.newPrepayUrl, "goods_name" to "合同审查", "order_amount" to "99.5", "pay_way" to "2")

        val centre = Robolectric.buildActivity(InvoiceCenterActivity::class.java).setup().get()
        val orders = centre.supportFragmentManager.fragments.filterIsInstance<InvoiceListFragment>().single()
        val orderList = orders.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        session.waitFor("the order to invoice") { rows(orderList).isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()

        // pick the order, then 下一步 (the page's third text: its bound click)
        orderList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewGroup>(R.id.container)!!.performClick()
        assertEquals(1, ViewModelProvider(orders)[InvoiceListViewModel::class.java].allSelectNumObservable.get())
        (orders.requireView() as ViewGroup).getChildAt(2).performClick()
        var opened: android.content.Intent? = null
        session.waitFor("the invoicing form to open") {
            opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null
        }
        val next = opened!!
        assertEquals(InvoicingActivity::class.java.name, next.component!!.className)

        val form = Robolectric.buildActivity(InvoicingActivity::class.java, next).setup().get()
        val vm = ViewModelProvider(form)[InvoicingViewModel::class.java]
        session.waitFor("the invoicing form") { vm.commitBean.get() != null }
        assertEquals("1", vm.invoiceDetail.get()!!.order_num)
        assertEquals("99.5", vm.invoiceDetail.get()!!.amount)

        // a personal invoice: title, ID card number, e-mail
        form.findViewById<android.widget.RadioButton>(R.id.rb_person)!!.isChecked = true
        vm.commitBean.get()!!.apply { headerName = "张三"; idCard = "11010519491231002X"; email = "zs@example.com" }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // a tap, not a double tap (ClickUtils)
        vm.onCommit(form.findViewById<android.view.View>(R.id.nav_bar)!!)
        session.waitFor("the application") { form.isFinishing }
        assertEquals("申请开票提交成功", toastText())

        // the centre turns to 开票历史, which lists the invoice as the back end keeps it
        val history = centre.supportFragmentManager.fragments.filterIsInstance<InvoiceHistoryListFragment>().single()
        val historyList = history.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        session.waitFor("the invoice in the history") { rows(historyList).isNotEmpty() }
        assertEquals(1, centre.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)!!.selectedTabPosition)
        // the page's first load and the reload the application starts may overlap: the second answer then adds its rows
        val invoice: InvoiceDetail = rows(historyList).map { (it as InvoiceHistoryItem).invoiceDetail }.distinctBy { it.id }.single()
        assertEquals("张三", invoice.header_name)
        assertEquals(1, invoice.type)
        assertTrue(invoice.order_ids!!.isNotEmpty())
    }

    /** The latest toast's text: the app's own toasts carry it in their view (ToastUtils.showString). */
    @Suppress("DEPRECATION")
    private fun toastText(): String? =
        ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text?.toString()
}
