package com.tordevia.goods.point

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.base.library.application.MainApplication
import com.drake.brv.BindingAdapter
import com.tordevia.goods.GoodsSession
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ItemFbwPointRecordBinding
import com.tordevia.goods.point.fag.FbwPointRecordFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The points record: FbwPointsRecordActivity's first tab (获取记录) lists the points gained as the back end
 * holds them, each as a signed amount with its time; the spent ones stay on the other tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class FbwPointsRecordJobTest {

    @Test
    fun theGainedTabListsThePointsGained() = GoodsSession("13800000033").use { session ->
        val activity = Robolectric.buildActivity(FbwPointsRecordActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val gained = activity.supportFragmentManager.fragments.filterIsInstance<FbwPointRecordFragment>()
            .first { it.arguments?.getInt("states") == 1 }
        val list = gained.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        session.waitFor("the records") { (list.adapter as BindingAdapter).models.orEmpty().isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, list.adapter!!.itemCount)
        val rows = (0..1).map { DataBindingUtil.getBinding<ItemFbwPointRecordBinding>(list.findViewHolderForAdapterPosition(it)!!.itemView)!! }
        assertEquals(listOf("+10", "+5"), rows.map { it.tvStatus.text.toString() })
        assertEquals("2026-12-01 09:00:00", rows[0].tvTime.text.toString())
    }
}
