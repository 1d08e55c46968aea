/*
 * Builds GoodsDetailActivity directly with goodsId and goodType extras inside a GoodsSession and
 * walks its purchase path. Both tests wait for the goods to load, open the pay list popup from
 * tvBuy, pick a pay row by position, confirm with rtv_commit and wait for the toast that reports
 * the outcome. HttpManage is cleared at the start and end of each test, so Retrofit clients never
 * carry one session's server into the next.
 */
package com.tordevia.bellavex.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.library.application.MainApplication
import com.tordevia.AppStart
import com.tordevia.common.http.HttpManage
import com.tordevia.goods.GoodsSession
import com.tordevia.utils.BundleBuilder
import org.junit.Assert.assertNull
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
 * A pay screen: the goods detail ("/app/goodsDetailActivity") shows the goods the back end gives for its id; buying
 * it with Alipay makes the order at the back end and the payment answers unpaid, so the screen reports a failed
 * payment and goes on to no success page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class GoodsDetailPayJobTest {

    @Test
    fun showsTheGoodsAndReportsUnpaid() = GoodsSession("13800000053").use { session ->
        HttpManage.clear()
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity::class.java)
            .putExtras(BundleBuilder().putString("goodsId", "1").putInt("goodType", 1).bundle)
        val screen = Robolectric.buildActivity(GoodsDetailActivity::class.java, intent).setup().get()
        // goodsDetailData is set when the back end's goods arrive; the idle after it lets the
        // screen bind them before its texts are read.
        session.waitFor("the goods") { screen.viewGoodsDetailModel.goodsDetailData.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        val texts = AppStart.texts(screen)
        assertTrue(texts.toString(), texts.contains("律师视频问诊") && texts.contains("¥99.00"))

        screen.findViewById<View>(com.tordevia.bellavex.R.id.tvBuy)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The pay sheet is a popup outside the activity's views, so its list and button are found
        // through the popup's content view.
        val sheet = screen.mPayListPopup.contentView
        val ways = sheet.findViewById<RecyclerView>(com.tordevia.common.R.id.rv_list)!!
        // Measured and laid out by hand so the pay rows exist as children for getChildAt.
        ways.measure(0, 0)
        ways.layout(0, 0, 1080, 400)
        ways.getChildAt(1).performClick() // 支付宝支付
        Thread.sleep(1000) // NoDoubleClickListener takes a second click only after its interval
        sheet.findViewById<View>(com.tordevia.common.R.id.rtv_commit)!!.performClick()
        @Suppress("DEPRECATION")
        session.waitFor("the payment's answer") { (ShadowToast.getLatestToast()?.view as? TextView)?.text == "支付失败" }
        // No screen was started, so an unpaid order reaches no success page.
        assertNull(shadowOf(screen).nextStartedActivity)
        HttpManage.clear()
    }

    @Test
    fun weChatPayGetsTheOrdersPayRequest() = GoodsSession("13800000054").use { session ->
        HttpManage.clear()
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity::class.java)
            .putExtras(BundleBuilder().putString("goodsId", "1").putInt("goodType", 1).bundle)
        val screen = Robolectric.buildActivity(GoodsDetailActivity::class.java, intent).setup().get()
        session.waitFor("the goods") { screen.viewGoodsDetailModel.goodsDetailData.value != null }
        screen.findViewById<View>(com.tordevia.bellavex.R.id.tvBuy)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.mPayListPopup.contentView
        val ways = sheet.findViewById<RecyclerView>(com.tordevia.common.R.id.rv_list)!!
        ways.measure(0, 0)
        ways.layout(0, 0, 1080, 400)
        ways.getChildAt(0).performClick() // 微信支付
        Thread.sleep(1000)
        sheet.findViewById<View>(com.tordevia.common.R.id.rtv_commit)!!.performClick()
        // the back end's pay request for the order reaches WeChat's SDK, which this device doesn't have
        @Suppress("DEPRECATION")
        session.waitFor("the payment's answer") { (ShadowToast.getLatestToast()?.view as? TextView)?.text == "请安装微信" }
        // The prePayId kept on the screen shows the back end's pay request arrived before the
        // missing WeChat app stopped it; the id is the failure message.
        assertTrue(screen.prePayId, screen.prePayId.startsWith("wx"))
        HttpManage.clear()
    }
}
