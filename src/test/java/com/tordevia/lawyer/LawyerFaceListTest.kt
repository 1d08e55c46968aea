/*
 * start() sets up the app's utilities and router before opening the GoodsSession for the user's
 * phone. stop() destroys any screen the test left open before closing the session. rows() waits
 * until a tab's BindingAdapter has models, lays out the list, and collects the texts of its rows.
 * The evaluation and complaint tests first make a real call record through the session (call()).
 * They then hand its id to the screen the way a route's object extra arrives, and submit the form
 * through the shared submit().
 */
package com.tordevia.lawyer

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.library.application.MainApplication
import com.drake.brv.BindingAdapter
import com.therouter.router.arguments
import com.tordevia.AppStart
import com.tordevia.base.event.LawyerFaceNotifyEvaluateEvent
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.GoodsSession
import com.tencent.qcloud.tim.live.ui.TRTCAudioCallActivity
import com.tordevia.lawyer.fag.LawyerFaceFragment
import com.tordevia.lawyer.fag.LawyerFaceRecordFragment
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.lang.ref.SoftReference

/**
 * Lawyers face to face: the entry opens the lawyer list, whose tabs ask the back end for the lawyers of
 * their status and show each with its years and status; a consult calls the lawyer (after the IM login) and the
 * call record lists the call; after a call, its evaluation and its complaint are
 * filed at the back end only for the user's own call (the back end's checks), which closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class LawyerFaceListTest {

    /**
     * The session is opened per test for one phone number; its post and waitFor reach the back
     * end.
     */
    private lateinit var session: GoodsSession

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        AppUtils.init(app)
        // TheRouter's content provider hands it the application context in an installed app, before the login
        // provider looks the IM services up through it
        AppStart.startRouter(app)
        session = GoodsSession("13800000041")
    }

    /** The screens a test opened: one left open (a test that failed half-way) goes after the test, with its observers. */
    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * closedAfter returns the controller itself, so it wraps a buildActivity chain while recording
     * the controller for stop().
     */
    private fun <T : android.app.Activity> closedAfter(controller: ActivityController<T>) = controller.also { screens += it }

    @After
    fun stop() {
        try {
            // Screens a test already destroyed are skipped; the finally block closes the session
            // even if destroying one throws.
            screens.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        } finally {
            session.close()
        }
    }

    private fun rows(fragment: LawyerFaceFragment): List<String> {
        val rv = fragment.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        // The wait is on the adapter's models rather than itemCount, and a missing or different
        // adapter counts as empty.
        session.waitFor("the lawyers") { (rv.adapter as? BindingAdapter)?.models.orEmpty().isNotEmpty() }
        rv.measure(0, 0)
        // Laying out the list turns its rows into child views; before that, childCount is 0.
        rv.layout(0, 0, 1080, 4000)
        // The result is the texts of every laid-out row, as one flat list.
        return (0 until rv.childCount).flatMap { AppStart.texts(rv.getChildAt(it)) }
    }

    @Test
    fun theEntryOpensTheListWhoseTabsShowTheLawyersOfTheirStatus() {
        val entry = closedAfter(Robolectric.buildActivity(LawyerFaceToFaceActivity::class.java).setup()).get()
        shadowOf(Looper.getMainLooper()).idle()
        // The description view is the entry screen's way into the list.
        entry.findViewById<TextView>(R.id.tv_desc)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LawyerFaceListActivity::class.java.name, opened.component?.className)

        val list = closedAfter(Robolectric.buildActivity(LawyerFaceListActivity::class.java, opened).setup().visible()).get()
        // The tab fragments are told apart by their "index" argument, not by their position in the
        // fragment manager.
        fun tab(index: Int) = list.supportFragmentManager.fragments.filterIsInstance<LawyerFaceFragment>()
            .first { it.arguments?.getInt("index") == index }
        // Tab 0 holds every status: 空闲中, 服务中 and 离线中 all appear.
        val all = rows(tab(0))
        assertTrue(all.toString(), all.containsAll(listOf("张律师", "李律师", "王律师", "职业年限8年", "空闲中", "服务中", "离线中")))

        list.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)!!.getTabAt(2)!!.select() // 服务中
        shadowOf(Looper.getMainLooper()).idle()
        val inService = rows(tab(2))
        // Tab 2 holds only the lawyers in service, so 张律师 is absent.
        assertTrue(inService.toString(), inService.containsAll(listOf("李律师", "职业年限12年", "服务中")))
        assertFalse(inService.toString(), inService.contains("张律师"))
    }

    @Test
    fun aVoiceConsultCallsTheLawyerAndIsKeptInTheCallRecord() {
        // The audio permission is granted up front so the voice consult does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val controller = closedAfter(Robolectric.buildActivity(LawyerFaceListActivity::class.java).setup().visible())
        shadowOf(Looper.getMainLooper()).idle()
        val all = controller.get().supportFragmentManager.fragments.filterIsInstance<LawyerFaceFragment>()
            .first { it.arguments?.getInt("index") == 0 }
        rows(all)
        val rv = all.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        LoginServiceProvider.observeImUnreadCount() // IM signed in before, as the entry screen does when it opens
        session.waitFor("the IM login") { LoginServiceProvider.isImLoggedIn() == true }
        // This taps the phone consult of the first row in the all tab.
        rv.getChildAt(0).findViewById<android.view.View>(R.id.ll_phone_consult)!!.performClick()
        // the consult waits for the IM login (1), then asks the back end for the lawyer and calls them
        session.waitFor("the call screen") {
            // peek leaves the intent in place; the wait only looks at it.
            shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className ==
                TRTCAudioCallActivity::class.java.name
        }
        // The list is closed before the record is opened, so only the record screen is live.
        controller.pause().stop().destroy()

        // the call record's 语音通话 tab lists the call with the lawyer
        val record = closedAfter(Robolectric.buildActivity(LawyerFaceRecordActivity::class.java).setup().visible()).get()
        record.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)!!.getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // The record fragments are found by their "index" argument, like the list's tabs.
        val voice = record.supportFragmentManager.fragments.filterIsInstance<LawyerFaceRecordFragment>()
            .first { it.arguments?.getInt("index") == 2 }
        val calls = voice.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        session.waitFor("the call record") { (calls.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, calls.adapter!!.itemCount) // one tap, one call
        calls.measure(0, 0)
        calls.layout(0, 0, 1080, 4000)
        val texts = AppStart.texts(calls)
        assertTrue(texts.toString(), texts.containsAll(listOf("张律师", "律师")))
    }

    /** A call the user made to the idle lawyer 张律师 (id 1), as the list's 视频咨询 asks the back end for it. */
    private fun call(): String {
        // lawyer_id 1 is 张律师 and type 2 is the call kind; status 1 means the back end accepted the
        // call.
        val answer = session.post(UrlConfig.lawyerFaceToFaceNumUrl, "lawyer_id" to "1", "type" to "2")
        assertEquals(1, answer.status)
        // The call log answer's data is a map whose "data" list must hold exactly this one call;
        // single() fails otherwise.
        val records = session.post(UrlConfig.callLogListUrl, "type" to "2").data as Map<*, *>
        // An id read as a decimal number prints with ".0", which is cut off: 7.0 becomes "7".
        return ((records["data"] as List<*>).single() as Map<*, *>)["id"].toString().removeSuffix(".0")
    }

    /** The screen opened with the call's event, as TheRouter hands a route's object extra (withObject). */
    private inline fun <reified T : android.app.Activity> open(callId: String?): T {
        // With no call id nothing is placed, and the screen opens without the event.
        if (callId != null) {
            // The event goes into TheRouter's arguments map under "lawyerBean", wrapped in a
            // SoftReference as a route's object extra is.
            arguments["lawyerBean"] = SoftReference(LawyerFaceNotifyEvaluateEvent().apply {
                lawyerId = "1"; name = "张律师"; uniqueCode = callId
            })
        }
        // The intent is plain: the event reaches the screen through the arguments map, not as an
        // extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), T::class.java)
        return closedAfter(Robolectric.buildActivity(T::class.java, intent).setup()).get()
    }

    @Suppress("DEPRECATION")
    private fun latestToast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    private fun submit(screen: android.app.Activity, content: String) {
        screen.findViewById<EditText>(R.id.et_content)!!.setText(content)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the fast-click guard
        // tvPhoneCode is the submit button on both the evaluation and the complaint screens.
        screen.findViewById<TextView>(R.id.tvPhoneCode)!!.performClick()
    }

    @Test
    fun anEvaluationIsFiledOnlyForTheUsersCall() {
        // no call: the back end refuses, the screen stays open for another try
        val stray = open<LawyerFaceEvaluateActivity>(null)
        submit(stray, "解答很专业")
        // The wait for the refusal is fixed: 1.5 s for the back end, then the looper runs what was
        // posted.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        // A refused evaluation leaves the screen open.
        assertFalse(stray.isFinishing)

        val screen = open<LawyerFaceEvaluateActivity>(call())
        // The title tells the evaluation screen apart from the complaint screen, which uses the
        // same view ids.
        assertEquals("评价律师", screen.findViewById<com.tordevia.uilib.navtitle.NavigationBar>(R.id.nav_bar)!!.titleView!!.text.toString())
        submit(screen, "解答很专业")
        // Finishing shows the evaluation was filed, and then the toast reads 成功.
        session.waitFor("the evaluation filed") { screen.isFinishing }
        assertEquals("成功", latestToast())
    }

    @Test
    fun aComplaintNeedsItsContent() {
        val screen = open<LawyerFaceComplaintActivity>(call())
        assertEquals("投诉律师", screen.findViewById<com.tordevia.uilib.navtitle.NavigationBar>(R.id.nav_bar)!!.titleView!!.text.toString())
        // Content of a single space is refused: nothing is filed and the screen stays.
        submit(screen, " ")
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)

        submit(screen, "通话中断且未解答")
        session.waitFor("the complaint filed") { screen.isFinishing }
        assertEquals("成功", latestToast())
    }
}
