package com.tordevia.goods.invoice

import androidx.recyclerview.widget.RecyclerView
import com.base.library.application.MainApplication
import com.drake.brv.BindingAdapter
import com.therouter.router.initedRouteMap
import com.therouter.setContext
import com.tordevia.AppStart
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.nav.HiRouter
import com.tordevia.goods.GoodsSession
import com.tordevia.goods.R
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
 * An invoice's detail: a row of the centre's 开票历史 opens InvoicingDetailActivity with the invoice's fields.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class InvoiceDetailJobTest {

    @Test
    fun theDetailShowsTheInvoice() = GoodsSession("13800000045").use { session ->
        android.provider.Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver,
            android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        setContext(RuntimeEnvironment.getApplication())
        HiRouter.init(RuntimeEnvironment.getApplication())
        session.waitFor("the route map") { initedRouteMap }
        @Suppress("UNCHECKED_CAST")
        val order = session.post(UrlConfig.newPrepayUrl, "goods_name" to "合同审查", "order_amount" to "88", "pay_way" to "2").data as Map<String, Any?>
        session.standIn.markPaid(order["order_no"].toString()) // a test's own call: payment stays unpaid here
        session.post(UrlConfig.userOpenInvoiceUrl, "type" to "2", "header_name" to "某某科技有限公司", "email" to "a@b.cn",
            "invoice_tax_number" to "91110000123456789X", "amount" to "88", "order_ids" to order["id"].toString().removeSuffix(".0"))

        val centre = Robolectric.buildActivity(InvoiceCenterActivity::class.java).setup().get()
        session.tap(centre.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.view) // 开票历史
        val history = centre.supportFragmentManager.fragments.filterIsInstance<InvoiceHistoryListFragment>().single()
        val list = history.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        session.waitFor("the invoice in the history") { (list.adapter as BindingAdapter).models.orEmpty().isNotEmpty() }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
        assertEquals(InvoicingDetailActivity::class.java.name, opened.component!!.className)

        val detail = Robolectric.buildActivity(InvoicingDetailActivity::class.java, opened).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val texts = AppStart.texts(detail)
        assertTrue(texts.toString(), "某某科技有限公司" in texts && "91110000123456789X" in texts && "开票中" in texts)
    }
}
