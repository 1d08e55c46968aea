package com.tordevia.bellavex.activity

import android.content.Intent
import android.os.Looper
import com.base.library.application.MainApplication
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.bellavex.R
import com.tordevia.common.http.HttpManage
import com.tordevia.goods.GoodsSession
import com.tordevia.utils.BundleBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Withdrawal ("/app/withdrawActivity", as MyAccountActivity opens it): the balance goes to the account passed in;
 * a zero balance is refused on the screen; otherwise, without an invoice, the form is posted, the withdrawal is in
 * the back end's record with its account, and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class WithDrawJobTest {

    @Test
    fun postsTheWithdrawalToTheAccountGiven() = GoodsSession("13800000052").use { session ->
        HttpManage.clear()
        fun open(amount: String) = Robolectric.buildActivity(WithDrawActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WithDrawActivity::class.java).putExtras(
                BundleBuilder().putInt("fromType", 0).putString("userName", "张三").putString("idNumber", "6222020000000001")
                    .putString("openName", "工商银行").putString("amount", amount).bundle
            )).setup().get()

        val empty = open("0")
        empty.findViewById<android.view.View>(R.id.btnCommon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        assertFalse(empty.isFinishing)

        val screen = open("100")
        screen.findViewById<android.view.View>(R.id.layoutNoZp)!!.performClick()
        screen.findViewById<android.view.View>(R.id.btnCommon)!!.performClick()
        session.waitFor("the withdrawal") { screen.isFinishing }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())

        val record = session.post(UrlConfig.localServer + "/api/withdraw/record").data.toString()
        assertTrue(record, record.contains("6222020000000001") && record.contains("张三"))
        assertFalse(record, record.contains("invoice_file"))
        HttpManage.clear()
    }
}
