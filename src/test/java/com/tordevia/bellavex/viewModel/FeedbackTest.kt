package com.tordevia.bellavex.viewModel

import com.base.library.application.MainApplication
import android.os.Looper
import android.widget.TextView
import com.tordevia.backend.BackendStandIn
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.common.http.HttpManage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Feedback: what the feedback screen's view model submits through the common client (HttpManage, CommonApi) reaches
 * the back-end stand-in and comes back in the feedback record's first page; an empty description is refused before
 * any request, with the screen's prompt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class) // common's cookie interceptors read MainApplication.getInstance()
class FeedbackTest {

    private lateinit var standIn: BackendStandIn

    @Before
    fun start() {
        standIn = BackendStandIn.start(0)
        UrlConfig.localServer = standIn.url()
        HttpManage.clear() // the client's Retrofit keeps the base URL it was built with
    }

    @After
    fun stop() {
        UrlConfig.localServer = null
        HttpManage.clear()
        standIn.stop()
    }

    /** Runs the main looper (where the client delivers) until [done] or ten seconds. */
    private fun awaitMain(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun feedbackLeftAppearsInTheRecord() {
        val feedback = FeedbackModel()
        feedback.onFeedbackUp(0)
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("DEPRECATION")
        assertEquals("请描述你遇到的问题", (ShadowToast.getLatestToast().view as TextView).text.toString())
        assertFalse(feedback.commitFinish.value!!)

        feedback.contentInput.value = "打印机连不上"
        feedback.onFeedbackUp(0)
        awaitMain { feedback.commitFinish.value == true }
        @Suppress("DEPRECATION")
        assertTrue("not sent: " + (ShadowToast.getLatestToast()?.view as? TextView)?.text, feedback.commitFinish.value!!)

        val record = FeedbackRecordViewModel()
        record.getMyOrderData("1")
        awaitMain { record.orderData.value != null }
        val page = record.orderData.value!!
        assertEquals(1, page.size)
        assertEquals("打印机连不上", page[0].content)
        assertFalse(record.isCanLoadMore.value!!) // a short page ends loading
    }
}
