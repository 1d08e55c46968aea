package com.tordevia.goods.invoice

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.base.library.application.MainApplication
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.GoodsSession
import com.tordevia.goods.R
import com.tordevia.goods.invoice.vm.FbwInvoiceViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The invoice title screen (/app/main/FbwInvoiceActivity): shows the title the back end keeps, and saves the edited one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class FbwInvoiceTitleJobTest {

    // the loading dialog's Lottie spinner stays on a screen that closes itself (its dismissal skips a finishing
    // activity), and would keep the main looper busy for ever: with animations off (as a device may have them) it
    // shows its last frame
    @org.junit.Before
    fun animationsOff() {
        android.provider.Settings.Global.putFloat(org.robolectric.RuntimeEnvironment.getApplication().contentResolver,
            android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // ClickUtils' fast-click guard keeps the last click's uptime in a static, which outlives a test in the shared
        // sandbox while the sandbox clock starts again at each test: the clock is moved past it
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofHours(1))
    }

    @Test
    fun theTitleIsShownEditedAndSaved() = GoodsSession("13800000042").use { session ->
        session.post(UrlConfig.billingEditUrl, "billing_type" to "2", "billing_name" to "张三", "billing_email" to "zs@example.com")

        val screen = Robolectric.buildActivity(FbwInvoiceActivity::class.java).setup().get()
        val vm = ViewModelProvider(screen)[FbwInvoiceViewModel::class.java]
        session.waitFor("the kept title") { vm.billingName.get() == "张三" }
        assertEquals("zs@example.com", vm.billingEmail.get())
        assertTrue(screen.findViewById<android.widget.RadioButton>(R.id.rb_person)!!.isChecked)

        // an enterprise title: the company and its tax number
        screen.findViewById<android.widget.RadioButton>(R.id.rb_enterprise)!!.performClick()
        assertTrue(vm.isEnterprise.get())
        vm.billingName.set("某某科技有限公司")
        vm.billingCompanyTax.set("91110000123456789X")
        vm.onCommit(screen.findViewById<android.view.View>(R.id.nav_bar)!!)
        session.waitFor("the saved title") { screen.isFinishing }
        assertEquals("提交成功", toastText())

        @Suppress("UNCHECKED_CAST")
        val kept = session.post(UrlConfig.billingInfoUrl).data as Map<String, Any?>
        assertEquals("1", kept["billing_type"])
        assertEquals("某某科技有限公司", kept["billing_name"])
        assertEquals("91110000123456789X", kept["billing_company_tax"])
    }

    @Test
    fun aTitleLackingWhatItsKindNeedsIsNotSent() = GoodsSession("13800000043").use { session ->
        val screen = Robolectric.buildActivity(FbwInvoiceActivity::class.java).setup().get()
        val vm = ViewModelProvider(screen)[FbwInvoiceViewModel::class.java]
        session.waitFor("the screen's first load") { vm.notifyEnterprise.value == true }
        val commit = {
            vm.onCommit(screen.findViewById<android.view.View>(R.id.nav_bar)!!)
            shadowOf(Looper.getMainLooper()).idle()
            toastText()
        }

        vm.billingName.set("某某科技有限公司")
        vm.isEnterprise.set(true)
        assertEquals("请输入税号", commit())
        vm.billingCompanyTax.set("91110000123456789X")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the fast-click guard
        vm.billingEmail.set("not an address")
        assertEquals("请输入正确的邮箱", commit())
        assertFalse(screen.isFinishing)
        @Suppress("UNCHECKED_CAST")
        val kept = session.post(UrlConfig.billingInfoUrl).data as Map<String, Any?>
        assertFalse(kept.containsKey("billing_name"))
    }

    /** The latest toast's text: the app's own toasts carry it in their view (ToastUtils.showString). */
    @Suppress("DEPRECATION")
    private fun toastText(): String? =
        ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text?.toString()
}
