/*
 * Opens FbwCardVoucherActivity for a signed-in session and reads its rows through their data
 * bindings, scrolling each into place first. It taps 去使用 on the second row, cancels the
 * CommonDialog, then taps again and confirms. It checks what the back end kept and builds the
 * success screen from the recorded intent. Finally it switches to the 已使用 tab and checks that the
 * same coupon is listed without the button. The before-each step turns the animator duration off
 * and zeroes ClickUtils' static last-click time.
 */
package com.tordevia.goods.coupon

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.base.library.application.MainApplication
import com.drake.brv.BindingAdapter
import com.tordevia.AppStart
import com.tordevia.base.dialog.CommonDialog
import com.tordevia.goods.GoodsSession
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ItemFbwCardVoucherBinding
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
 * The card-voucher list: FbwCardVoucherActivity shows the user's coupons as the back end holds them, a run
 * of rows a kind (coupon, single-use, contract download), each run under its kind's header; a single-use coupon offers 去使用,
 * which asks first and then uses it at the back end and opens FbwCouponUserSuccessActivity; it is listed as used after.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class FbwCardVoucherJobTest {

    // the loading dialog's Lottie spinner would keep the main looper busy for ever on a screen left behind (as in the
    // invoice tests): with animations off (as a device may have them) it shows its last frame; the fast-click guard's
    // static last click, left by a test before on another clock, is cleared
    @org.junit.Before
    fun animationsOff() {
        // With a scale of 0, animators jump to their end, so the spinner stops posting frames.
        android.provider.Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver,
            android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // setLong takes a null receiver because the field is static.
        com.tordevia.utils.ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    @Test
    fun theCouponListShowsWhatTheBackEndHolds() = GoodsSession("13800000032").use { session ->
        val activity = Robolectric.buildActivity(FbwCardVoucherActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)!!
        // The list loads asynchronously: three models, one per kind.
        session.waitFor("the coupon rows") { (list.adapter as BindingAdapter).models.orEmpty().size == 3 }
        // Runs pending layout so the rows can be looked up.
        shadowOf(Looper.getMainLooper()).idle()

        // a row as the list shows it, scrolled to
        val row = { position: Int ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            DataBindingUtil.getBinding<ItemFbwCardVoucherBinding>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
        }
        assertEquals(listOf("法律咨询优惠券", "律师函抵扣券", "合同下载券"), (0..2).map { row(it).tvCouponName.text.toString() })
        // the coupon: its price in yuan (the back end's fen), its threshold
        assertEquals("20", row(0).tvCouponPrice.text.toString())
        assertEquals("满100可用", row(0).tvUserPrice.text.toString())
        // The first row of the coupon kind carries that kind's header.
        assertEquals("优惠券 (1)", row(0).tvTypeName.text.toString())
        assertEquals("长期有效", row(2).tvEndTime.text.toString())
        // each kind's first row shows its header
        assertEquals(View.VISIBLE, row(1).layoutTitle.visibility)

        // a single-service coupon offers 去使用
        assertEquals("去使用", row(1).rtvUse.text.toString())

        // 去使用: asked first (暂不使用 uses nothing), then 立即使用 uses it and opens the success screen
        AppStart.startRouter(RuntimeEnvironment.getApplication())
        // Looked up afresh on each call, so it finds the dialog the latest tap showed; single()
        // fails if no CommonDialog, or more than one, is attached.
        val asked = { activity.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single() }
        session.tap(row(1).rtvUse)
        assertEquals("是否要使用抵扣券？", asked().mBinding.tvContent.text.toString())
        session.tap(asked().mBinding.rtvCancel)
        // The back end recorded no coupon use after 暂不使用.
        assertTrue(session.standIn.kept("coupon_uses").isEmpty())
        session.tap(row(1).rtvUse)
        session.tap(asked().mBinding.rtvDefine)
        // Polls until some activity start has been recorded, without removing it.
        session.waitFor("the success screen") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        // Now the recorded start is popped and checked.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FbwCouponUserSuccessActivity::class.java.name, opened.component!!.className)
        // The back end kept exactly one use, for coupon 2, the one on row 1.
        assertEquals("2", session.standIn.kept("coupon_uses").single()["coupon_id"])
        // Built from the recorded intent, so it gets the extras the list sent.
        val success = Robolectric.buildActivity(FbwCouponUserSuccessActivity::class.java, opened).setup().get()
        // Four sandbox seconds run the screen's animation and its posted result.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4)) // its animation, then the result
        // When either line is missing, the message lists every text on the screen.
        assertTrue(AppStart.texts(success).toString(), "卡券使用成功" in AppStart.texts(success) && "委托案件" in AppStart.texts(success))

        // the used tab lists it, as used (no 去使用)
        session.tap(session.withText(activity, "已使用"))
        // The used tab reloads with one model, the coupon just used.
        session.waitFor("the used coupon") { (list.adapter as BindingAdapter).models.orEmpty().size == 1 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("律师函抵扣券", row(0).tvCouponName.text.toString())
        assertEquals(View.GONE, row(0).rtvUse.visibility)
    }
}
