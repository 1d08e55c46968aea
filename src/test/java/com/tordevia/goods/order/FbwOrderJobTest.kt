/*
 * Checks that the order list screen shows only paid orders, with the fields of each row as the
 * back end holds them. The test creates one paid and one unpaid order through the prepay call,
 * reaches FbwOrderActivity by its route as the personal centre does, and reads the first row
 * through its data binding.
 */
package com.tordevia.goods.order

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.base.library.application.MainApplication
import com.drake.brv.BindingAdapter
import com.therouter.router.initedRouteMap
import com.therouter.setContext
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.GoodsSession
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ItemFbwOrderBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The order list: FbwOrderActivity shows the user's paid orders as the back end holds them (its rows read 已支付). */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class FbwOrderJobTest {

    @Test
    fun theOrderListShowsTheUsersOrders() = GoodsSession("13800000031").use { session ->
        // two orders, made as the pay screens make them; one paid (a test's own call: payment stays unpaid here)
        for (subject in listOf("合同审查", "法律咨询")) {
            @Suppress("UNCHECKED_CAST")
            val order = session.post(UrlConfig.newPrepayUrl, "subject" to subject, "pay_amount" to "9900", "pay_type" to "2").data as Map<String, Any?>
            if (subject == "合同审查") session.standIn.markPaid(order["order_no"].toString())
        }

        // 我的订单 of the personal centre: its route
        val app = RuntimeEnvironment.getApplication()
        // The router is set up only now, after the orders exist, and the route map has to be in
        // before navigation, or TheRouter holds the call.
        setContext(app)
        HiRouter.init(app)
        session.waitFor("the route map") { initedRouteMap }
        HiRouter.navigation("/app/goods/FbwOrderActivity")
        // The route produces a started intent, which Robolectric then turns into the activity.
        val activity = Robolectric.buildActivity(FbwOrderActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)!!
        session.waitFor("the order row") { (list.adapter as BindingAdapter).models.orEmpty().isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()

        val row = DataBindingUtil.getBinding<ItemFbwOrderBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("合同审查", row.tvType.text.toString())
        assertEquals("支付方式：微信", row.tvPayType.text.toString())
        assertEquals("已支付：99\u2002元", row.tvPrice.text.toString())
        // Only one row exists, the paid order's.
        assertEquals(1, list.adapter!!.itemCount) // the unpaid 法律咨询 isn't listed as 已支付
    }
}
