/*
 * Runs LawyerFaceCallActivity against BackendStandIn, with the app's network layer, router and
 * login service set up as they are at start. The calling engine is the shared TRTCAVCallImpl,
 * whose invitees list shows whom the screen has invited. Because the back end answers on other
 * threads, the tests wait on that list while idling the main looper. They drive busy, no-answer
 * and error events through the screen's mTRTCAVCallListener.
 */
package com.tencent.qcloud.tim.live.ui

import com.tordevia.AppStart
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.base.library.application.MainApplication
import com.tencent.qcloud.tim.live.model.TRTCAVCallImpl
import com.tencent.qcloud.tim.live.ui.view.ViewCallIngView
import com.tencent.qcloud.tim.uikit.R
import com.therouter.TheRouter
import com.tordevia.backend.BackendStandIn
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.login.service.LoginServiceImpl
import com.tordevia.utils.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * The face-to-face call: the call screen, opened with its call type and match code as the route hands them
 * over, asks the back end for a lawyer, invites the matched lawyer (the calling kit) and shows its
 * "matching" state with the centre hang-up button; hanging up ends the invitation and closes the screen.
 * A busy lawyer is hung up on and matched again; an engine error is shown and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class LawyerFaceCallTest {

    private lateinit var standIn: BackendStandIn
    /**
     * This is a getter, so each use fetches the same shared instance; its state carries over
     * between tests, which is why stop hangs up.
     */
    private val engine get() = TRTCAVCallImpl.sharedInstance(RuntimeEnvironment.getApplication())

    @Before
    fun start() {
        // the app's requests sign with the first 10 digits of the clock (seconds): a real date, not the sandbox's zero
        AppStart.atRealDate()
        standIn = BackendStandIn.start(0)
        // Sends the app's requests to BackendStandIn's URL; stop resets it to null before stopping
        // BackendStandIn.
        UrlConfig.localServer = standIn.url()
        val app = RuntimeEnvironment.getApplication()
        AppUtils.init(app)
        NetApiProvider.init()
        AppStart.provideLoginService { LoginServiceImpl() }
        // TheRouter's content provider hands it the application context in an installed app; its parsers
        // fill the screen's callType and uuid from the intent
        AppStart.startRouter(app)
    }

    @After
    fun stop() {
        engine.hangup()
        UrlConfig.localServer = null
        standIn.stop()
    }

    /** Runs the main looper until the condition holds (the back end answers on OkHttp's threads), for 30 s and more. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        var turns = 0
        while (!condition()) {
            // 1500 passes of at least 20 ms each make 30 s; on the 1501st pass with the condition
            // still unmet, the test fails with this message.
            assertTrue("timed out waiting for $what", turns++ < 1500)
            // Runs the main-thread work that network answers have posted before the condition is
            // checked again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun openCall(): ActivityController<LawyerFaceCallActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), LawyerFaceCallActivity::class.java)
            .putExtra("callType", 2).putExtra("uuid", "match-code-1")
        return Robolectric.buildActivity(LawyerFaceCallActivity::class.java, intent).setup()
    }

    @Test
    fun theScreenMatchesALawyerInvitesHimAndHangsUp() {
        val screen = openCall().get()
        // the back end's first lawyer (IM account 101) is matched and invited
        waitFor("the invitation") { engine.invitees == listOf("101") }
        val container = screen.findViewById<android.widget.FrameLayout>(R.id.container)!!
        // single fails unless exactly one of the container's children is visible, and that one
        // must be the calling view.
        val shown = (0 until container.childCount).map { container.getChildAt(it) }.single { it.visibility == View.VISIBLE }
        assertTrue(shown is ViewCallIngView)
        // The view holds the lawyer's back-end id 1, while the invitation goes to his IM account
        // 101.
        assertEquals("1", (shown as ViewCallIngView).currentLawyerId)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_hangup_start)!!.visibility)
        // While matching, the camera control and the call timer stay hidden, and only the centre
        // hang-up button shows.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_camera)!!.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_time)!!.visibility)
        assertEquals("挂断", screen.findViewById<TextView>(R.id.tv_hangup_start)!!.text.toString())

        screen.findViewById<View>(R.id.ll_hangup_start)!!.performClick()
        // The work the click triggers is posted; idling runs it before finishing and the emptied
        // invitees are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        assertTrue(engine.invitees.isEmpty())
    }

    @Test
    fun aBusyLawyerIsMatchedAgainAndAnEngineErrorClosesTheScreen() {
        val screen = openCall().get()
        waitFor("the invitation") { engine.invitees == listOf("101") }

        // busy while matching: the invitation is withdrawn and the lawyer matched and invited again
        screen.mTRTCAVCallListener.onLineBusy("101")
        assertTrue(engine.invitees.isEmpty())
        waitFor("the second invitation") { engine.invitees == listOf("101") }
        assertTrue(!screen.isFinishing)

        // no answer in time, told on the engine's own thread: the screen matches and invites again on the main thread
        Thread { screen.mTRTCAVCallListener.onNoResp("101") }.apply { start(); join() }
        // the main looper's tasks one at a time: the invitation is seen withdrawn before the new match can come back
        val main = shadowOf(Looper.getMainLooper())
        // The loop stops as soon as the invitation is gone or nothing is left queued, so the
        // rematch does not also run in this pass.
        while (engine.invitees.isNotEmpty() && !main.isIdle) main.runOneTask()
        assertTrue(engine.invitees.isEmpty())
        waitFor("the invitation after no answer") { engine.invitees == listOf("101") }

        // an engine error: shown with its code, then (a lawyer was matched) the back end is told and the screen closes
        screen.mTRTCAVCallListener.onError(-3, "no network")
        @Suppress("DEPRECATION")
        assertEquals("通话出错[-3]:no network", (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString())
        waitFor("the screen to close") { screen.isFinishing }
    }
}
