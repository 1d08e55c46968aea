/*
 * Signs in with a GoodsSession, routes to the cancel-account screen and drives it. The steps are:
 * send a code, tick the agreement, commit a wrong code, then commit the right one. The real code
 * is read from session.standIn, and the wrong one is derived from it so the two never match. After
 * the screen finishes, started activities are drained until none have come for a while and the
 * user is logged out, counting login screens along the way. Finally, the back end is asked for the
 * user's info to see that the account is gone.
 */
package com.tordevia.bellavex.activity

import com.tordevia.AppStart
import android.widget.TextView
import com.base.library.application.MainApplication
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.bellavex.R
import com.tordevia.common.http.HttpManage
import com.tordevia.goods.GoodsSession
import com.tordevia.login.LoginByMobileActivity
import com.tordevia.serviceslogin.LoginServiceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * 注销账号 ("/app/signOutActivity", the settings' 注销账号): the code sent to the account's phone cancels the
 * account at the back end and the app opens the login screen once; a wrong code is refused with the server's
 * message and the account stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SignOutJobTest {

    @Test
    fun theCodeSentToThePhoneCancelsTheAccount() = GoodsSession("13800000074").use { session ->
        HttpManage.clear()
        val app = RuntimeEnvironment.getApplication()
        // Starts the router so that navigateToUrl records the screen's Intent, which is read back
        // on the next line.
        AppStart.startRouter(app)
        HiRouter.navigateToUrl("/app/signOutActivity")
        val screen = Robolectric.buildActivity(SignOutActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        screen.findViewById<TextView>(R.id.et_phone)!!.text = "13800000074"
        screen.findViewById<TextView>(R.id.rtv_send)!!.performClick()
        // The code is sent in the background; the wait ends once the back end holds a code for
        // this phone.
        session.waitFor("the code") { session.standIn.smsCode("13800000074") != null }
        val code = session.standIn.smsCode("13800000074")!!
        screen.findViewById<android.view.View>(R.id.iv_contract)!!.performClick() // the agreement

        // Any code but the real one: 000000, unless that is the real code, in which case 111111.
        screen.findViewById<TextView>(R.id.et_code)!!.text = if (code == "000000") "111111" else "000000"
        screen.findViewById<android.view.View>(R.id.rtv_commit)!!.performClick()
        // The refusal's toast is the server's message, and the screen stays open.
        session.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(screen.isFinishing)

        screen.findViewById<TextView>(R.id.et_code)!!.text = code
        Thread.sleep(1000) // NoDoubleClickListener takes a second click only after its interval
        screen.findViewById<android.view.View>(R.id.rtv_commit)!!.performClick()
        session.waitFor("the cancellation") { screen.isFinishing }
        // the cancelled account has no sign-in left to end at the back end: one login screen, no logout asked
        var logins = 0
        var quiet = 0
        // Each turn takes the next started Intent, and quiet counts turns in a row with none. The
        // loop ends only after more than 100 empty turns with the user logged out, so a late
        // second login screen would still be counted.
        session.waitFor("the screens to stop") {
            val started = shadowOf(app).nextStartedActivity
            if (started?.component?.className == LoginByMobileActivity::class.java.name) logins++
            if (started != null) quiet = 0 else quiet++
            !LoginServiceProvider.isLoggedIn() && quiet > 100
        }
        assertEquals(1, logins)
        assertEquals(0, session.standIn.calls("api/login/terminalAuthUserLogOut"))
        // runCatching is used because the request may throw once the account is gone; either a
        // failure or a status other than 1 passes.
        val after = runCatching { session.post(UrlConfig.localServer + "/api/user/info") }
        assertTrue(after.toString(), after.isFailure || after.getOrNull()!!.status != 1)
        // Cleared again so this session's HTTP state does not carry into the next test.
        HttpManage.clear()
    }
}
