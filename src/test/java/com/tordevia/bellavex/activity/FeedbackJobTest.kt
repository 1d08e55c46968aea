/*
 * Checks the feedback screen against a BackendStandIn server that each test starts and stops
 * itself, rather than through a GoodsSession. start points UrlConfig.localServer at that server
 * and clears HttpManage so the common client is rebuilt for it; stop undoes both in reverse. The
 * test first submits an empty description, then adds a description and an album picture and
 * submits again. awaitMain pumps the main looper while the client's answers arrive, and the record
 * screen built from the started intent is read for the saved entry.
 */
package com.tordevia.bellavex.activity

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.library.application.MainApplication
import com.tordevia.backend.BackendStandIn
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.bellavex.R
import com.tordevia.common.http.HttpManage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Feedback: the feedback screen submits its description and a picture picked from the album through the common client (HttpManage, CommonApi) to the
 * back-end stand-in and goes on to the feedback record, which shows it; an empty description is refused on the
 * screen with its prompt and nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class) // common's cookie interceptors read MainApplication.getInstance()
class FeedbackJobTest {

    private lateinit var standIn: BackendStandIn

    @Before
    fun start() {
        standIn = BackendStandIn.start(0)
        // Set before any client is built; HttpManage.clear on the next line makes sure none built
        // earlier survives.
        UrlConfig.localServer = standIn.url()
        HttpManage.clear() // the client's Retrofit keeps the base URL it was built with
    }

    @After
    fun stop() {
        // Reset so later tests don't send requests to this server after it stops.
        UrlConfig.localServer = null
        HttpManage.clear()
        standIn.stop()
    }

    /** Runs the main looper (where the client delivers) until [done] or thirty seconds. */
    private fun awaitMain(done: () -> Boolean) {
        // Polls every 20 ms, idling the main looper each time. It returns after thirty seconds
        // without failing, so the assert after each call reports the timeout.
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle runs whatever arrived with the last successful check before the caller
        // reads the views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun feedbackLeftAppearsInTheRecord() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val submit = feedback.findViewById<TextView>(R.id.tvRecord)!!

        // Submitting with no description shows the prompt toast and neither starts a screen nor
        // finishes this one.
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("DEPRECATION")
        assertEquals("请描述你遇到的问题", (ShadowToast.getLatestToast().view as TextView).text.toString())
        assertNull(shadowOf(feedback).nextStartedActivity)
        assertFalse(feedback.isFinishing)

        feedback.findViewById<TextView>(R.id.etContent)!!.text = "打印机连不上"
        // a picture: the last cell of the pictures opens the album, the picture picked is uploaded and listed
        val pictures = feedback.findViewById<RecyclerView>(R.id.rlvData)!!
        // Lays the list out at a fixed size so its first cell exists as a child before it is
        // clicked.
        pictures.measure(0, 0)
        pictures.layout(0, 0, 1080, 400)
        // With no picture yet, the first cell is the one that opens the album.
        pictures.getChildAt(0).findViewById<android.view.View>(R.id.layoutItem)!!.performClick()
        val album = shadowOf(feedback).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, album.intent.action)
        // The file's content is never checked; it just needs to exist so the chosen Uri can be
        // uploaded.
        val picture = java.io.File(feedback.cacheDir, "screen.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(feedback).receiveResult(album.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(picture)))
        // Two items means the uploaded picture plus the cell that adds more; the "1/4" counter
        // confirms one picture is held.
        awaitMain { pictures.adapter!!.itemCount == 2 }
        assertTrue(com.tordevia.AppStart.texts(feedback).contains("1/4"))
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(1000) // NoDoubleClickListener takes a second click only after its interval
        submit.performClick()
        var next: android.content.Intent? = null
        awaitMain { next = shadowOf(feedback).nextStartedActivity; next?.component != null } // past the album's intent
        assertEquals(FeedbackRecordActivity::class.java.name, next!!.component!!.className)

        val record = Robolectric.buildActivity(FeedbackRecordActivity::class.java, next).setup().get()
        val list = record.findViewById<RecyclerView>(R.id.rlvTextProgress)!!
        // Waits for any rows and then asserts exactly one, since this test's server holds only the
        // feedback just sent.
        awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The row's tvTime view carries the description.
        assertEquals("打印机连不上", list.getChildAt(0).findViewById<TextView>(R.id.tvTime)!!.text.toString())
        // The adapter's item wraps the server's bean; one image there shows the uploaded picture
        // was sent with the feedback.
        val kept = (list.adapter as com.base.library.adapter.DefaultAdapter).getItemList()[0].bean as com.tordevia.common.bean.FeedbackRecordBean
        assertEquals(1, kept.image.size)
    }
}
