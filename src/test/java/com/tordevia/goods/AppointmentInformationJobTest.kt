/*
 * Opens AppointmentInformationActivity on a GoodsDetailBean parsed from JSON, inside a
 * GoodsSession whose back end supplies the booking page. The test waits for the phone field to
 * fill, taps pay on an empty form to see the order of the checks, then confirms the time picker's
 * defaults. Before each tap, click idles two sandbox seconds so the screen's fast-click guard lets
 * it through.
 */
package com.tordevia.goods

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.base.library.application.MainApplication
import com.google.gson.Gson
import com.tordevia.common.bean.GoodsDetailBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate

/**
 * The video-consultation booking: AppointmentInformationActivity fills the user's phone from the back end's booking
 * page, shows the price of the goods it was opened for, checks the form field by field before paying, and its time picker sets the slot picked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AppointmentInformationJobTest {

    /**
     * use closes the session when the test ends, pass or fail, which clears the back-end URL and
     * stops the server.
     */
    @Test
    fun theBookingPageFillsThePhoneChecksTheFormAndSetsThePickedSlot() = GoodsSession("13800000044").use { session ->
        val detail = Gson().fromJson("""{"goods_id":"4","goods_name":"律师视频问诊预约","current_price":"149.00"}""", GoodsDetailBean::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), AppointmentInformationActivity::class.java).putExtra("goodDetail", detail)
        val activity = Robolectric.buildActivity(AppointmentInformationActivity::class.java, intent).setup().get()
        val binding = activity.mBinding
        // The phone arrives asynchronously, so the test polls for it instead of asserting at once.
        session.waitFor("the booking page") { binding.etPhone.text.toString() == "13800000044" }
        assertEquals("\u00a5149.00 支付", binding.tvSave.text.toString()) // the price of the goods it was opened for

        // paying with the form unfilled: the first empty field is named, then the next
        click(binding.tvSave)
        // Each tap reports only the first empty field: the name is checked before the time.
        assertEquals("请输入名称", lastToast())
        binding.etName.setText("张三")
        click(binding.tvSave)
        assertEquals("请选择预约时间", lastToast())

        // the time picker: its first day (tomorrow) and that day's first slot, confirmed
        click(binding.llTime)
        // rtv_define confirms the picker dialog; tapped with nothing changed, it keeps the first
        // day and the first slot.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rtv_define)!!.performClick()
        // LocalDate prints as ISO yyyy-MM-dd, which matches the date the screen writes before the
        // slot.
        assertEquals("${LocalDate.now().plusDays(1)} 09:00", binding.tvTime.text.toString())
    }

    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the screen's fast-click guard
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Expects the latest toast to exist and its view to be a TextView.
     */
    private fun lastToast() = (ShadowToast.getLatestToast().view as TextView).text.toString()
}
