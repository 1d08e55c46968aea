/*
 * Checks the points record screen's two tabs: one points gain and one points spend, made by direct
 * posts, each show as a single signed row dated today. Each tab is selected by tapping its view,
 * and its fragment is found by the states argument it was created with, which is the record type.
 */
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
import com.tordevia.base.net.url.UrlConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The points record: FbwPointsRecordActivity lists the points the user gained in the run (the day's check-in) on its first
 * tab (获取记录) and those spent (an exchange) on the other, each as a signed amount with its time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class FbwPointsRecordJobTest {

    @Test
    fun theCheckInAndTheExchangeMadeShowOnTheirTabs() = GoodsSession("13800000033").use { session ->
        session.post(UrlConfig.signUrl()) // the day's check-in: 10 points
        session.post(UrlConfig.integralExchangeUrl, "id" to "1") // the 合同下载券, for 10 points

        val activity = Robolectric.buildActivity(FbwPointsRecordActivity::class.java).setup().get()
        // Idling lets the activity set up its tabs and fragments before the first tab is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        // Type 1 is a gain shown as +10, type 2 a spend shown as -10; tab index is type minus 1.
        for ((type, shown) in listOf(1 to "+10", 2 to "-10")) {
            session.tap(activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)!!.getTabAt(type - 1)!!.view)
            val tab = activity.supportFragmentManager.fragments.filterIsInstance<FbwPointRecordFragment>()
                .first { it.arguments?.getInt("states") == type }
            val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
            session.waitFor("the records of type $type") { (list.adapter as BindingAdapter).models.orEmpty().isNotEmpty() }
            shadowOf(Looper.getMainLooper()).idle()
            // Each tab lists one record, so the gain and the spend do not show on each other's
            // tab.
            assertEquals(1, list.adapter!!.itemCount)
            val row = DataBindingUtil.getBinding<ItemFbwPointRecordBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
            assertEquals(shown, row.tvStatus.text.toString())
            // The time text starts with today's date in ISO form, year-month-day, as LocalDate
            // prints it.
            assertTrue(row.tvTime.text.toString().startsWith(java.time.LocalDate.now().toString()))
        }
    }
}
