package com.tordevia.bellavex.activity

import com.tordevia.AppStart
import android.os.Looper
import android.widget.TextView
import com.base.library.application.MainApplication
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.bellavex.R
import com.tordevia.common.http.HttpManage
import com.tordevia.goods.GoodsSession
import com.tordevia.utils.ClickUtils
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
 * 我的账户 ("/app/myAccountActivity") and its 提现: the account shows the user's invitation id and balance as the
 * back end keeps them; 提现 opens the withdrawal of the balance to the saved account, which asks for an invoice
 * until 无发票 is chosen; the back end takes the whole balance into its record, and the account then shows none. Its
 * 绑定邀请人 takes another user's invitation code, a code no user has refused with the back end's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class WithDrawJobTest {

    /**
     * The account and the commission are set up through the session before the screen opens, so
     * the screen's first load can already show the credited ¥100.00.
     */
    @Test
    fun theBalanceIsWithdrawnFromTheAccount() = GoodsSession("13800000052").use { session ->
        HttpManage.clear()
        val app = RuntimeEnvironment.getApplication()
        AppStart.startRouter(app)
        session.post(UrlConfig.localServer + "/api/withdraw/saveAccount", "withdraw_type" to "2",
            "withdraw_account" to "6222020000000001", "real_name" to "张三", "opening_bank" to "工商银行")
        session.standIn.addCommission("13800000052", "100.00")

        HiRouter.navigateToUrl("/app/myAccountActivity")
        // The router's start is only recorded on the shadow application; nextStartedActivity pops
        // that intent, so the screen is built from exactly it, and a second call would return the
        // next recorded start or null.
        val screen = Robolectric.buildActivity(MyAccountActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val account = screen.get()
        val balance = account.findViewById<TextView>(R.id.tvBalance)!!
        // The balance arrives asynchronously; waitFor keeps checking until the text matches, or
        // fails the test when the session's wait runs out.
        session.waitFor("the account") { balance.text.toString() == "¥100.00" }
        val uid = account.findViewById<TextView>(R.id.tvUUid)!!.text.toString()
        // The id must begin with "ID", and the check fails if the rendered text contains null
        // anywhere.
        assertTrue(uid, uid.startsWith("ID") && !uid.contains("null"))

        // ClickUtils keeps the time of its last accepted click in a static field; setting it to 0
        // through reflection lets this click through even if an earlier click came within its
        // interval.
        ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        account.findViewById<TextView>(R.id.tvWithDraw)!!.performClick()
        val withdraw = Robolectric.buildActivity(WithDrawActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Runs the work the withdrawal screen posted while it was created, so its texts are in
        // place before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = AppStart.texts(withdraw) // the account saved, the whole balance to arrive, the bank card chosen
        // A count of exactly 2 for ¥100.00 is required; the check fails if one of the places is
        // missing or a third copy appears.
        assertTrue(shown.toString(), shown.containsAll(listOf("6222020000000001", "张三", "工商银行")) && shown.count { it == "¥100.00" } == 2)
        // The pay-way marks are siblings of the 银行卡 label: child 2 is taken as the bank card's
        // mark and child 0 as another way's, so reordering that row breaks these indexes.
        val ways = session.withText(withdraw, "银行卡").parent as android.view.ViewGroup
        assertEquals(com.tordevia.common.R.mipmap.ic_round_selected, shadowOf((ways.getChildAt(2) as android.widget.ImageView).drawable).createdFromResId)
        assertEquals(com.tordevia.common.R.mipmap.ic_round_normal, shadowOf((ways.getChildAt(0) as android.widget.ImageView).drawable).createdFromResId)
        withdraw.findViewById<android.view.View>(R.id.btnCommon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With no invoice and 无发票 not chosen, the submit is refused with a toast and the screen
        // stays open.
        assertEquals("请先上传发票", ShadowToast.getTextOfLatestToast())
        assertFalse(withdraw.isFinishing)

        // Choosing 无发票 lifts the invoice requirement for the next submit.
        withdraw.findViewById<android.view.View>(R.id.layoutNoZp)!!.performClick()
        Thread.sleep(1100) // NoDoubleClickListener takes a second click only after more than its 1000 ms (whole ms)
        withdraw.findViewById<android.view.View>(R.id.btnCommon)!!.performClick()
        // The screen finishing is the sign of an accepted withdrawal; the success toast is checked
        // after it.
        session.waitFor("the withdrawal") { withdraw.isFinishing }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
        val record = session.post(UrlConfig.localServer + "/api/withdraw/record").data.toString()
        assertTrue(record, record.contains("6222020000000001") && record.contains("amount=100.00"))

        // Pausing and resuming the account screen makes it load again, so the balance must now
        // come back as ¥0.00.
        screen.pause().resume() // back on the account
        session.waitFor("the balance withdrawn") { balance.text.toString() == "¥0.00" }
        HttpManage.clear()
    }

    @Test
    fun anInviterIsBoundByTheirInvitationCode() = GoodsSession("13800000053").use { session ->
        HttpManage.clear()
        val app = RuntimeEnvironment.getApplication()
        AppStart.startRouter(app)
        // The invitation code belongs to the user signed in first; signIn then switches to another
        // phone, so the binding is never of one's own code.
        val code = (session.post(UrlConfig.localServer + "/api/user/generateInviteCode").data as Map<*, *>)["invite_code"].toString()
        AppStart.signIn(session.standIn, "13800000054") // the invitee

        HiRouter.navigateToUrl("/app/myAccountActivity")
        val account = Robolectric.buildActivity(MyAccountActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        session.waitFor("the account") { account.findViewById<TextView>(R.id.tvUUid)!!.text.length > 2 }
        // The unknown code must be refused with 邀请人ID不存在 before the real code gets 操作成功; the popup
        // is opened anew for each code.
        for ((typed, answer) in listOf("NOSUCH" to "邀请人ID不存在", code to "操作成功")) {
            // Clearing the toasts keeps the previous round's toast from satisfying this round's
            // wait.
            ShadowToast.reset()
            session.tap(account.findViewById(R.id.tvInviterBtn)!!) // past the fast-click guard and the last popup's closing
            (AppStart.findInWindows(com.tordevia.common.R.id.tv_content) as android.widget.EditText).setText(typed)
            AppStart.findInWindows(com.tordevia.common.R.id.rtv_define)!!.performClick()
            session.waitFor(answer) { session.toastText() == answer }
        }
        // After a successful binding, the account shows the inviter's code after the 我的邀请人ID：
        // prefix.
        session.waitFor("the inviter shown") { account.findViewById<TextView>(R.id.tvInviterId)!!.text.toString() == "我的邀请人ID：$code" }
        HttpManage.clear()
    }
}
