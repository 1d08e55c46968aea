/*
 * Exercises the order screens against the back end that a GoodsSession talks to. Orders are
 * created through the prepay URL, marked paid on session.standIn and read back from the order
 * list. They are then shown through OrderChildFragment, OrderDetailActivity, OrderEvalActivity and
 * OrderComplaintActivity. Navigation goes through HiRouter, and each started Intent is taken from
 * the shadow application and passed to Robolectric.buildActivity, so a screen only exists once the
 * test builds it. HttpManage is cleared before and after each test. Waits on network work use
 * session.waitFor, and clicks behind the double-click filter are spaced with Thread.sleep.
 */
package com.tordevia.bellavex.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.base.library.application.MainApplication
import com.drake.brv.BindingAdapter
import com.google.gson.Gson
import com.tordevia.AppRunner
import com.tencent.qcloud.tim.uikit.activity.chat.LawTeamActivity
import com.therouter.router.initedRouteMap
import com.therouter.setContext
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.bellavex.R
import com.tordevia.common.http.HttpManage
import com.tordevia.goods.GoodsSession
import com.tordevia.main.bean.MyOrderBean
import com.tordevia.main.fag.OrderChildFragment
import com.tordevia.main.fag.item.OrderChildItem
import com.tordevia.utils.BundleBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The user's orders: the order tab lists the paid ones with their goods and status; from an order's detail,
 * 评价 sends stars and words (the order then carries its evaluation) and 投诉 a complaint; a membership's 进入律团 opens
 * the law team once IM is logged in.
 */
@RunWith(AppRunner::class) // the manifest's providers, as an app starts (ProcessLifecycleOwner's, which 进入律团 waits on)
@Config(application = MainApplication::class)
class OrderJobTest {

    /**
     * A getter, so each use reads the current test's application rather than one captured when the
     * instance was made.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        HttpManage.clear()
        setContext(app) // the router as the app's start sets it up
        // HiRouter is initialised after the router has its context; detail() and the row taps
        // below route through it.
        HiRouter.init(app)
    }

    @After
    fun stop() = HttpManage.clear()

    /** An order of goods 1 bought (its payment made by the test), as the order screens read it. */
    private fun paidOrder(session: GoodsSession, status: Int): MyOrderBean {
        // Creates an order for goods 1 with pay_way 2; the response data is a map that holds the
        // new order_id.
        val made = session.post(UrlConfig.newPrepayUrl, "from" to "buy_goods", "goods_id" to "1", "pay_way" to "2").data as Map<*, *>
        // The order then carries the status given here: the tests pass 1 for the tab listing and 2
        // before evaluating or complaining.
        session.standIn.markPaid(made["order_id"].toString(), status)
        val orders = session.post(UrlConfig.myOrderListUrl).data as List<*>
        // The list's first entry is a generic map; converting it to a JSON tree and back lets Gson
        // build a typed MyOrderBean, which detail() puts in the bundle as Serializable.
        return Gson().fromJson(Gson().toJsonTree(orders.first()), MyOrderBean::class.java)
    }

    private fun detail(session: GoodsSession, order: MyOrderBean): Activity {
        // navigateWithBundle needs the route map, which loads in the background, so the session
        // waits on initedRouteMap first.
        session.waitFor("the route map") { initedRouteMap }
        HiRouter.navigateWithBundle("/app/orderDetailActivity", BundleBuilder().putSerializable("orderBean", order).bundle)
        // The router only records a started Intent; the activity is built from that Intent so it
        // receives the orderBean extra.
        return Robolectric.buildActivity(OrderDetailActivity::class.java, started()).setup().get()
    }

    /**
     * Pops the next started Intent; the !! fails the test when nothing was started.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity!!

    /**
     * When no text was recorded for the latest toast, this falls back to the TextView of that
     * toast's own view.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
        ?: @Suppress("DEPRECATION") (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    @Test
    fun theOrderTabListsThePaidOrdersWithTheirGoods() = GoodsSession("13800000071").use { session ->
        paidOrder(session, 1)
        // Made after paidOrder has read the list, this second order is never marked paid, and the
        // count of one below relies on that.
        session.post(UrlConfig.newPrepayUrl, "from" to "buy_goods", "goods_id" to "1", "pay_way" to "2") // left unpaid

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so rv_list can be found on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, OrderChildFragment.newInstance(0)).commitNow()
        val list = host.findViewById<RecyclerView>(com.tordevia.main.R.id.rv_list)!!
        // The list loads from the network, so the wait polls the BindingAdapter's models until any
        // arrive; the idle then lets the RecyclerView lay out its rows.
        session.waitFor("the order tab's orders") { ((list.adapter as? BindingAdapter)?.models?.size ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, list.adapter!!.itemCount) // the unpaid order isn't listed
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val shown = com.tordevia.AppStart.texts(row)
        // ¥99.00 and 共1件商品 come from the one goods item bought, and 服务中 is how the row shows the
        // status 1 given in paidOrder.
        assertTrue(shown.toString(), shown.containsAll(listOf("服务中", "律师视频问诊", "共1件商品", "¥99.00", "投诉")))

        session.waitFor("the route map") { initedRouteMap }
        // Tapping the row routes to the order detail, so the route map had to be loaded first, as
        // in detail().
        session.tap(row)
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, started()).setup().get()
        val details = com.tordevia.AppStart.texts(detail)
        // The missing 进入律团 sets this goods order apart from a membership bought with buy_package.
        assertTrue(details.toString(), details.containsAll(listOf("律师视频问诊", "¥99.00", "服务中")) && "进入律团" !in details) // goods, not a membership
    }

    /**
     * A membership's order: its row's 进入律团 waits for IM's login on the process's lifecycle, then opens the law team;
     * tapped again (IM logged in by then), it opens the law team again, once.
     */
    @Test
    fun aMembershipOrdersEnterOpensTheLawTeamAtEachTap() = GoodsSession("13800000075").use { session ->
        val made = session.post(UrlConfig.newPrepayUrl, "from" to "buy_package", "goods_id" to "101", "pay_way" to "2").data as Map<*, *>
        session.standIn.markPaid(made["order_id"].toString(), 1)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, OrderChildFragment.newInstance(0)).commitNow()
        val list = host.findViewById<RecyclerView>(com.tordevia.main.R.id.rv_list)!!
        session.waitFor("the order tab's orders") { ((list.adapter as? BindingAdapter)?.models?.size ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        session.waitFor("the route map") { initedRouteMap }
        // The first row is the membership made above, since it is the only paid order in this
        // session.
        val enter = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(com.tordevia.main.R.id.tvOrderEnter)!!
        repeat(2) { tap ->
            if (tap > 0) Thread.sleep(1100) // NoDoubleClickListener takes a second click after its 1000 ms
            session.tap(enter)
            // The tap's navigation waits on IM login, so the start is polled with peek, which
            // leaves the Intent for started() to take.
            session.waitFor("the law team, tap ${tap + 1}") { shadowOf(app).peekNextStartedActivity() != null }
            assertEquals(LawTeamActivity::class.java.name, started().component?.className)
        }
        // Both Intents were taken by started(), so any further Intent would mean a tap opened the
        // law team twice.
        assertEquals(null, shadowOf(app).peekNextStartedActivity()) // one law team a tap
    }

    @Test
    fun anOrderIsEvaluatedFromItsDetail() = GoodsSession("13800000072").use { session ->
        val order = paidOrder(session, 2)
        val detail = detail(session, order)
        detail.findViewById<TextView>(R.id.btnEval)!!.performClick()
        val eval = Robolectric.buildActivity(OrderEvalActivity::class.java, started()).setup().get()
        assertTrue(com.tordevia.AppStart.texts(eval).contains("律师视频问诊"))

        eval.findViewById<TextView>(R.id.etContent)!!.text = "解答及时"
        // Idles so that anything the text change posted runs before the send is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        eval.findViewById<TextView>(R.id.tvRecord)!!.performClick() // no stars yet
        shadowOf(Looper.getMainLooper()).idle()
        // The refusal comes before any request, so the toast is there right after idling.
        assertEquals("请选择满意度", toast())

        // ivSelect4 picks four stars, which the back end keeps as service_score=4.
        eval.findViewById<android.view.View>(R.id.ivSelect4)!!.performClick()
        Thread.sleep(1100) // NoDoubleClickListener takes a second click only after more than its 1000 ms (whole ms)
        eval.findViewById<TextView>(R.id.tvRecord)!!.performClick()
        // The screen finishes only after the evaluation request returns, so its finishing marks
        // that the back end has it.
        session.waitFor("the evaluation") { eval.isFinishing }
        shadowOf(Looper.getMainLooper()).idle()
        // The detail screen updates its own button to 已评价 once the evaluation is done, without
        // being rebuilt.
        assertEquals("已评价", detail.findViewById<TextView>(R.id.btnEval)!!.text.toString())
        // The order list is read back as a map's toString, hence the content=… and service_score=…
        // text in the check.
        val kept = session.post(UrlConfig.myOrderListUrl).data.toString()
        assertTrue(kept, kept.contains("content=解答及时") && kept.contains("service_score=4"))
    }

    @Test
    fun anOrderComplaintIsSentFromItsDetail() = GoodsSession("13800000073").use { session ->
        val detail = detail(session, paidOrder(session, 2))
        detail.findViewById<TextView>(R.id.btnFeed)!!.performClick()
        val complaint = Robolectric.buildActivity(OrderComplaintActivity::class.java, started()).setup().get()

        // Sending with empty content is refused with a toast, and the screen stays open.
        complaint.findViewById<TextView>(R.id.tvRecord)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请简要描述您的问题或建议", toast())
        assertFalse(complaint.isFinishing)

        complaint.findViewById<TextView>(R.id.etContent)!!.text = "律师迟到"
        // a picture: the pictures' add cell (no ×) opens the album; the picture picked is uploaded and listed
        val pictures = complaint.findViewById<RecyclerView>(R.id.rlvData)!!
        // The list is measured and laid out by hand so that getChildAt returns a child view.
        pictures.measure(0, 0)
        pictures.layout(0, 0, 1080, 400)
        // While no picture is listed, child 0 is the add cell.
        val add = pictures.getChildAt(0)
        assertFalse(add.findViewById<android.view.View>(R.id.ivDel)!!.isShown)
        add.findViewById<android.view.View>(R.id.layoutItem)!!.performClick()
        // The album is started for a result; its Intent is answered directly with a file Uri as
        // the picked picture.
        val album = shadowOf(complaint).nextStartedActivityForResult
        val picture = java.io.File(complaint.cacheDir, "late.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(complaint).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picture)))
        // After upload, the adapter holds the picture plus the add cell, which makes two items,
        // and the counter reads 1/4.
        session.waitFor("the picture") { pictures.adapter!!.itemCount == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(com.tordevia.AppStart.texts(complaint).contains("1/4"))
        // Together with the time spent waiting above, this spaces the send from the earlier
        // tvRecord click past the double-click filter's interval.
        Thread.sleep(1000)
        complaint.findViewById<TextView>(R.id.tvRecord)!!.performClick()
        session.waitFor("the complaint") { complaint.isFinishing }
        assertEquals("投诉已提交", toast())
        // single() fails if the back end kept no complaint or more than one.
        val kept = session.standIn.kept("complaints").single()
        assertEquals("律师迟到", kept["complaint_content"])
        // The one uploaded picture becomes one entry of the complaint's image list.
        assertEquals(1, (kept["image"] as List<*>).size)
    }
}
