/*
 * Checks the daily check-in page from its entry on the points screen to the calendar shown after
 * signing in. The test opens the sign activity from the started intent, then waits on the view
 * model's three LiveData values, the calendar, the user info and the task credit, because the
 * page's texts depend on all of them. Before signing it checks the unsigned state and the month
 * layout; after the click it waits for the new state and the SignCalendarDialog, then rebinds the
 * dialog's list to check the day numbers keep their order.
 */
package com.tordevia.goods.point

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.tordevia.AppStart
import com.base.library.application.MainApplication
import com.tordevia.goods.GoodsSession
import com.tordevia.goods.R
import com.tordevia.goods.point.dialog.SignCalendarDialog
import com.tordevia.utils.DateUtils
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
 * The daily check-in: the points screen's 每日签到 entry opens FbwUserSignActivity, unsigned with the user's balance and the
 * day's reward; its 签到 posts the check-in, turns to 已签到, shows the new balance and the month's calendar with the day's
 * points.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class FbwUserSignJobTest {

    @Test
    fun signingInForTheDayPostsAndShowsTheNewState() = GoodsSession("13800000042").use { session ->
        // the router as the app's start (TaskStartUp) sets it up
        AppStart.startRouter(RuntimeEnvironment.getApplication())
        val points = Robolectric.buildActivity(FbwPointsActivity::class.java).setup().get()
        // rll_get_number is the entry that starts FbwUserSignActivity.
        session.tap(points.findViewById(R.id.rll_get_number)!!)
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
        assertEquals(FbwUserSignActivity::class.java.name, opened.component!!.className)

        val activity = Robolectric.buildActivity(FbwUserSignActivity::class.java, opened).setup().get()
        val binding = activity.mBinding
        val vm = binding.vm!!
        // All three loads answer separately, so the test waits until none is null.
        session.waitFor("the page") { vm.historyList.value != null && vm.fabUserInfo.value != null && vm.taskCredit.value != null }
        assertEquals("签到", binding.tvTodaySign.text.toString())
        // No check-in yet, so the balance is 0.
        assertEquals("0", binding.tvNum.text.toString())
        assertEquals("签到领10积分", binding.tvTodayNum.text.toString())
        // the month as the calendar lays it out: a blank cell for each weekday before the 1st, then a number a day
        val blanks = DateUtils.firstWeekdayOfMonth - 1
        val month = vm.historyList.value!!
        assertEquals(List(blanks) { -1 }, month.take(blanks))
        // Every real day holds 0 points before the check-in.
        assertTrue(month.drop(blanks).all { it == 0 })

        binding.tvTodaySign.performClick()
        session.waitFor("the check-in") { binding.tvTodaySign.text.toString() == "已签到" && binding.tvNum.text.toString() == "10" }
        session.waitFor("the calendar") {
            activity.supportFragmentManager.fragments.any { it is SignCalendarDialog }
        }
        assertEquals("签到领10积分", binding.tvTodayNum.text.toString())
        val calendar = activity.supportFragmentManager.fragments.filterIsInstance<SignCalendarDialog>().single()
        // The positive cells add up to the single check-in's 10 points.
        assertEquals(10, calendar.mList.filter { it > 0 }.sum())
        // its cells number the days 1, 2, 3, ... in order, also when bound again (a data refresh)
        calendar.mListAdapter!!.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()
        val cells = calendar.mBinding.nsrvList.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        // Hidden cells are left out, so only numbered days are read, in on-screen order.
        val days = cells.filter { it.visibility == View.VISIBLE }.map { it.findViewById<TextView>(R.id.tv_title)!!.text.toString() }
        assertTrue(days.isNotEmpty())
        // The visible days must read 1, 2, 3 and so on with no gap or repeat.
        assertEquals((1..days.size).map { it.toString() }, days)
    }
}
