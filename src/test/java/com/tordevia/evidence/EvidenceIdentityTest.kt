/*
 * Checks the evidence entry and its identity screen against a BackendStandIn. Setup is like the
 * collection test's, but TheRouter is started by hand: setContext gives it the application,
 * HiRouter.init starts it, and start waits for its route map before the click on 证据人信息 must start
 * the identity screen. The test signs a phone in and reads the remaining uses from the entry. It
 * then opens the identity screen from the intent the click records and submits two ID card numbers
 * that differ only in their last digit: the first is refused and the second is filed. Finally it
 * sees the entry read the name and number back after a pause and resume.
 */
package com.tordevia.evidence

import android.content.Context
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.base.library.application.MainApplication
import com.bellavex.evidence.R
import com.drake.net.Post
import com.drake.net.okhttp.setSSLCertificate
import com.drake.net.request.BodyRequest
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import com.therouter.router.initedRouteMap
import com.therouter.setContext
import com.tordevia.backend.BackendStandIn
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.common.http.HttpManage
import com.tordevia.evidence.activity.IdentityInformationActivity
import com.tordevia.evidence.viewmodel.EvidenceEnterViewModel
import com.tordevia.login.service.LoginServiceImpl
import com.tordevia.serviceslogin.FbwAuthInfo
import com.tordevia.serviceslogin.ILoginService
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.AppUtils
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The evidence entry: it shows what the back end counts for the user, and its 证据人信息 opens the identity
 * screen, which refuses a malformed ID card number with its message and files a valid real name at the
 * back end (the entry reads it back when it resumes).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class EvidenceIdentityTest {

    private lateinit var standIn: BackendStandIn

    @Before
    fun start() {
        // the app's requests sign with the first 10 digits of the clock (seconds): a real date, not the sandbox's zero
        com.tordevia.AppStart.atRealDate()
        standIn = BackendStandIn.start(0)
        UrlConfig.localServer = standIn.url()
        HttpManage.clear()
        val app = RuntimeEnvironment.getApplication()
        AppUtils.init(app)
        NetApiProvider.init()
        // The interceptor answers ILoginService alone, with a new LoginServiceImpl; every other
        // class gets null from it.
        TheRouter.routerInject.addInterceptor(object : Interceptor {
            @Suppress("UNCHECKED_CAST")
            override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? =
                if (clazz == ILoginService::class.java) LoginServiceImpl() as T else null
            override fun initFlowTask(context: Context, digraph: Digraph) {}
        })
        // TheRouter's content provider hands it the application context in an installed app
        setContext(app)
        HiRouter.init(app)
        // Waits at most 3000 rounds of 10 ms; unlike waitFor it never fails on its own, so a route
        // map that is still not loaded shows up later, when the started screen is checked.
        var turns = 0 // TheRouter loads its route map on its own thread: a slow machine is given 30 s
        while (!initedRouteMap && turns++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @After
    fun stop() {
        UrlConfig.localServer = null
        HttpManage.clear()
        standIn.stop()
    }

    /**
     * Sets the certificate chain from the assets, a converter reading status and msg, and each
     * pair as a multipart form field.
     */
    private fun BodyRequest.fbw(vararg fields: Pair<String, String>) {
        setClient { setSSLCertificate(RuntimeEnvironment.getApplication().assets.open("fbwfullchain.pem")) }
        converter = GsonConverter(true, code = "status", message = "msg")
        fields.forEach { (name, value) -> partBody.addFormDataPart(name, value) }
    }

    /** Signs a phone in at the back end and keeps its auth info as the login screens do. */
    private fun signIn(phone: String) = runBlocking {
        Post<HiResponse<Any?>>(UrlConfig.sendSmsUrl) { fbw("phone" to phone, "type" to "login") }.await()
        val auth = Post<HiResponse<FbwAuthInfo?>>(UrlConfig.loginUrl) {
            fbw("phone" to phone, "phone_code" to standIn.smsCode(phone))
        }.await().data!!
        LoginServiceProvider.setAuthInfo(auth)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        var turns = 0
        while (!condition()) {
            // The wait fails on the 1501st false check, which is at least 1500 rounds of 20 ms.
            assertTrue("timed out waiting for $what", turns++ < 1500) // 30 s: the back end's answers on a slow machine
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Suppress("DEPRECATION")
    private fun latestToast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    @Test
    fun theEntryShowsTheUsersCountAndItsIdentityScreenFilesTheRealName() {
        signIn("13800000051")
        // The controller is kept so the entry can be paused and resumed after the identity screen
        // finishes.
        val entryController = Robolectric.buildActivity(EvidenceEnterActivity::class.java).setup()
        val entry = entryController.get()
        val useCount = entry.findViewById<TextView>(R.id.tv_use_count)!!
        waitFor("the user's counts") { useCount.text.isNotEmpty() }
        // A newly signed-in user is expected to have 0 uses left, shown as 剩余使用次数：0次.
        assertEquals("剩余使用次数：0次", useCount.text.toString())

        entry.findViewById<TextView>(R.id.tv_identity)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The click only records the start on the shadow application; popping that intent both
        // checks which screen is started and provides the intent to build it from.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(IdentityInformationActivity::class.java.name, opened.component?.className)

        val identity = Robolectric.buildActivity(IdentityInformationActivity::class.java, opened).setup().get()
        identity.findViewById<EditText>(R.id.et_name)!!.setText("王五")
        identity.findViewById<EditText>(R.id.et_id_card)!!.setText("110101199003071234")
        val submit = identity.findViewById<TextView>(R.id.tv_submit)!!
        // idleFor advances Robolectric's clock instead of sleeping, so this wait costs no real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past ClickUtils' fast-click interval (the entry's click)
        submit.performClick()
        // The refusal comes right after the click, with no wait needed, and the screen stays open.
        assertEquals("请输入正确身份证号", latestToast())
        assertFalse(identity.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past ClickUtils' fast-click interval
        // Only the last digit changes; this number is accepted, and the screen finishes once the
        // back end has filed it.
        identity.findViewById<EditText>(R.id.et_id_card)!!.setText("110101199003071233")
        submit.performClick()
        waitFor("the real name filed") { identity.isFinishing }

        // The resume makes the entry load the identity again, after which its view model holds the
        // filed name and ID card number.
        entryController.pause().resume()
        val vm = ViewModelProvider(entry)[EvidenceEnterViewModel::class.java]
        waitFor("the real name read back") { vm.realName.get() == "王五" }
        assertEquals("110101199003071233", vm.idCard.get())
    }
}
