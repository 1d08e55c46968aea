/*
 * Drives the whole invoice flow through real screens against the session's back end, from picking
 * paid orders to seeing the new invoice in the history. The test creates three orders through the
 * prepay call and marks two of them paid, then opens InvoiceCenterActivity and works its list
 * fragment. Each step waits on a condition before it asserts, because loads and navigations finish
 * later on the main looper. The router must be set up in the @Before step before any tap that
 * navigates, and the session's fast-click guard is reset there so taps made early in a fresh
 * sandbox are not dropped.
 */
package com.tordevia.goods.invoice

import android.os.Looper
import android.view.ViewGroup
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

/**
 * The invoice centre (我的 → 发票): the user's paid orders are picked on the 可开订单 page (an unpaid one isn't listed), 下一步
 * opens the invoicing form with them, the title typed in its rows (a bad ID card number refused), its 提交 applies for the
 * invoice at the back end, and the centre then shows it under 开票历史.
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

    /**
     * Reads the rows the BRV BindingAdapter holds, not the views, so a list that has not laid out
     * yet still counts; a null model list counts as empty.
     */
    private fun rows(list: RecyclerView) = (list.adapter as BindingAdapter).models.orEmpty()

    @Test
    fun paidOrdersInvoicedFromTheCentreShowInItsHistory() = GoodsSession("13800000041").use { session ->
        session.waitFor("the route map") { initedRouteMap }
        // two orders paid (a test's own call: payment stays unpaid here) and one unpaid, which can't be invoiced
        for ((name, amount) in listOf("合同审查" to "99.5", "律师函" to "100", "法律咨询" to "50")) {
            @Suppress("UNCHECKED_CAST")
            val order = session.post(UrlConfig.newPrepayUrl, "goods_name" to name, "order_amount" to amount, "pay_way" to "2").data as Map<String, Any?>
            if (name != "法律咨询") session.standIn.markPaid(order["order_no"].toString())
        }

        // setup() runs the activity through create, start and resume, so the list fragment's first
        // load is already under way when this returns.
        val centre = Robolectric.buildActivity(InvoiceCenterActivity::class.java).setup().get()
        val orders = centre.supportFragmentManager.fragments.filterIsInstance<InvoiceListFragment>().single()
        val orderList = orders.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        // The rows arrive from a network answer, so they are polled for; idling the looper
        // afterwards lets the RecyclerView bind them to view holders.
        session.waitFor("the orders to invoice") { rows(orderList).isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        // Only the two paid orders are listed, so the unpaid one makes the count 2 and not 3.
        assertEquals(2, rows(orderList).size)

        // pick both orders, then 下一步 (the page's third text: its bound click)
        for (position in 0..1) {
            // Each row's container is the view whose tap toggles the pick, so both positions 0 and
            // 1 end up selected.
            session.tap(orderList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ViewGroup>(R.id.container)!!)
        }
        session.tap((orders.requireView() as ViewGroup).getChildAt(2))
        var opened: android.content.Intent? = null
        // The form is opened through the router, which may deliver the intent later, so the next
        // started activity is polled until one appears.
        session.waitFor("the invoicing form to open") {
            opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null
        }
        val next = opened!!
        assertEquals(InvoicingActivity::class.java.name, next.component!!.className)

        // the form: the orders' count and amount; a person's title with a mistyped ID card number first
        val form = Robolectric.buildActivity(InvoicingActivity::class.java, next).setup().get()
        // The amount is the sum of the two paid orders: 99.5 plus 100 gives 199.5, shown with the
        // 元 suffix.
        session.waitFor("the invoicing form") { "199.5元" in com.tordevia.AppStart.texts(form) }
        // The form shows how many orders were picked, here 2.
        assertTrue("2" in com.tordevia.AppStart.texts(form))
        assertTrue(form.findViewById<android.widget.RadioButton>(R.id.rb_person)!!.isChecked)
        // The inputs come back in screen order, which is why the rows are addressed by index.
        val rows = session.inputs(form) // 抬头名称, 身份证号, 发票税号, 发送邮箱, then the enterprise's more rows
        rows[0].setText("张三")
        rows[1].setText("110105194912310021")
        rows[3].setText("zs@example.com")
        session.tap(session.withText(form, "提交"))
        // The first ID number fails the form's check, so 提交 shows this toast and sends nothing;
        // the second value set below passes it.
        assertEquals("请输入正确身份证号", session.toastText())
        rows[1].setText("11010519491231002X")
        session.tap(session.withText(form, "提交"))
        // The form closes itself once the back end accepts the application, so its finishing flag
        // marks the end of the request.
        session.waitFor("the application") { form.isFinishing }
        assertEquals("申请开票提交成功", session.toastText())

        // the centre turns to 开票历史, which lists the invoice as the back end keeps it
        val history = centre.supportFragmentManager.fragments.filterIsInstance<InvoiceHistoryListFragment>().single()
        val historyList = history.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        session.waitFor("the invoice in the history") { rows(historyList).isNotEmpty() }
        // Tab position 1 is 开票历史, the tab the centre moves to after the application.
        assertEquals(1, centre.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)!!.selectedTabPosition)
        // the page's first load and the reload the application starts may overlap: the later answer replaces the rows, once
        val invoice: InvoiceDetail = rows(historyList).map { (it as InvoiceHistoryItem).invoiceDetail }.single()
        assertEquals("张三", invoice.header_name)
        // Type 1 is what the form sends for a personal title, the radio button found checked
        // above.
        assertEquals(1, invoice.type)
        assertEquals("11010519491231002X", invoice.id_card)
        // order_ids is one comma-separated string, so splitting it counts the two orders invoiced
        // together.
        assertEquals(2, invoice.order_ids!!.split(",").size)
    }
}
