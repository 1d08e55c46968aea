package com.tordevia.goods.coupon

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.base.library.application.MainApplication
import com.drake.brv.BindingAdapter
import com.tordevia.goods.GoodsSession
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ItemFbwCardVoucherBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The card-voucher list: FbwCardVoucherActivity shows the user's coupons as the back end holds them, a run
 * of rows a kind (coupon, single-use, contract download), each run under its kind's header; a single-use coupon offers 去使用.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class FbwCardVoucherJobTest {

    @Test
    fun theCouponListShowsWhatTheBackEndHolds() = GoodsSession("13800000032").use { session ->
        val activity = Robolectric.buildActivity(FbwCardVoucherActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)!!
        session.waitFor("the coupon rows") { (list.adapter as BindingAdapter).models.orEmpty().size == 3 }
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
        assertEquals("优惠券 (1)", row(0).tvTypeName.text.toString())
        assertEquals("长期有效", row(2).tvEndTime.text.toString())
        // each kind's first row shows its header
        assertEquals(View.VISIBLE, row(1).layoutTitle.visibility)

        // a single-service coupon offers 去使用
        assertEquals("去使用", row(1).rtvUse.text.toString())
    }
}
