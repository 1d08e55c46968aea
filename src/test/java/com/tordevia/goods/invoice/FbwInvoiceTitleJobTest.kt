/*
 * Seeds a person's invoice title at the back end, opens FbwInvoiceActivity and checks that its
 * input rows show it. It then switches to an enterprise title and submits twice, first with an
 * e-mail the screen refuses and then with a valid one. The saved title is read back with a post to
 * billingInfoUrl. The before-each step turns the animator duration off and moves the sandbox clock
 * forward an hour, so the fast-click guard's static time lies behind it.
 */
package com.tordevia.goods.invoice

import android.view.View
import android.widget.RadioButton
import com.base.library.application.MainApplication
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.GoodsSession
import com.tordevia.goods.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The invoice title screen (/app/main/FbwInvoiceActivity): its rows show the title the back end keeps; the user turns it
 * into an enterprise's title in the rows, 提交 checks it (a bad e-mail is refused) and saves it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class FbwInvoiceTitleJobTest {

    // the loading dialog's Lottie spinner stays on a screen that closes itself (its dismissal skips a finishing
    // activity), and would keep the main looper busy for ever: with animations off (as a device may have them) it
    // shows its last frame
    @org.junit.Before
    fun animationsOff() {
        // With a scale of 0, the spinner shows its last frame and stops posting frames.
        android.provider.Settings.Global.putFloat(org.robolectric.RuntimeEnvironment.getApplication().contentResolver,
            android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // ClickUtils' fast-click guard keeps the last click's uptime in a static, which outlives a test in the shared
        // sandbox while the sandbox clock starts again at each test: the clock is moved past it
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofHours(1))
    }

    @Test
    fun theTitleIsShownEditedCheckedAndSaved() = GoodsSession("13800000042").use { session ->
        session.post(UrlConfig.billingEditUrl, "billing_type" to "2", "billing_name" to "张三", "billing_email" to "zs@example.com")

        val screen = Robolectric.buildActivity(FbwInvoiceActivity::class.java).setup().get()
        // The inputs come in layout order, so each index is one field: 0 the title, 1 the tax
        // number, 6 the e-mail.
        val rows = session.inputs(screen) // 发票抬头, 税号, 注册地址, 注册电话, 开户银行, 银行账户, 电子邮箱
        // The title arrives after a back-end load, so the test polls the first row.
        session.waitFor("the kept title") { rows[0].text.toString() == "张三" }
        assertEquals("zs@example.com", rows[6].text.toString())
        assertTrue(screen.findViewById<RadioButton>(R.id.rb_person)!!.isChecked)
        // The tax row's container sits three parents above its EditText, and it is gone for a
        // person.
        assertEquals(View.GONE, (rows[1].parent.parent.parent as View).visibility) // a person's title has no tax number

        // an enterprise's title: the company and its tax number, with a mistyped e-mail first
        session.tap(screen.findViewById<RadioButton>(R.id.rb_enterprise)!!)
        // Choosing enterprise shows the tax row.
        assertTrue(rows[1].isShown)
        rows[0].setText("某某科技有限公司")
        rows[1].setText("91110000123456789X")
        rows[6].setText("zs@example")
        session.tap(session.withText(screen, "提交"))
        // An address with no domain suffix is refused with a toast, and the screen stays open.
        assertEquals("请输入正确的邮箱", session.toastText())
        assertFalse(screen.isFinishing)

        rows[6].setText("finance@example.com")
        session.tap(session.withText(screen, "提交"))
        // A valid save closes the screen, which the test polls for.
        session.waitFor("the saved title") { screen.isFinishing }
        assertEquals("提交成功", session.toastText())
        @Suppress("UNCHECKED_CAST")
        val kept = session.post(UrlConfig.billingInfoUrl).data as Map<String, Any?>
        // The back end keeps the type as the string 1 for an enterprise.
        assertEquals("1", kept["billing_type"])
        assertEquals("某某科技有限公司", kept["billing_name"])
        assertEquals("91110000123456789X", kept["billing_company_tax"])
        assertEquals("finance@example.com", kept["billing_email"])
    }
}
