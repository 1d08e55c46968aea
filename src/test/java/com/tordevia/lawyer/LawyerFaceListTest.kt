package com.tordevia.lawyer

import android.Manifest
import android.content.Context
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.library.application.MainApplication
import com.drake.brv.BindingAdapter
import com.drake.net.Post
import com.drake.net.okhttp.setSSLCertificate
import com.drake.net.request.BodyRequest
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import com.therouter.router.initedRouteMap
import com.therouter.setContext
import com.tencent.qcloud.tim.live.ui.TRTCAudioCallActivity
import com.tordevia.backend.BackendStandIn
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.lawyer.fag.LawyerFaceFragment
import com.tordevia.lawyer.fag.item.LawyerFaceItem
import com.tordevia.login.service.LoginServiceImpl
import com.tordevia.serviceslogin.FbwAuthInfo
import com.tordevia.serviceslogin.ILoginService
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.AppUtils
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The lawyers' video consult: the face-to-face screen's entry opens the lawyer list, whose first tab
 * ("全部") asks the back end for the lawyers (its signed IM request, through drake.net, to the
 * back-end stand-in) and shows each with its name and status; after a call, the evaluation screen
 * files its ratings and comment at the back end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class LawyerFaceListTest {

    private lateinit var standIn: BackendStandIn

    @Before
    fun start() {
        // the app's requests sign with the first 10 digits of the clock (seconds): a real date, not the sandbox's zero
        android.os.SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli())
        standIn = BackendStandIn.start(0)
        UrlConfig.localServer = standIn.url()
        val app = RuntimeEnvironment.getApplication()
        AppUtils.init(app)
        NetApiProvider.init()
        // the login service that a/'s service provider hands out (the list's route asks for a login)
        TheRouter.routerInject.addInterceptor(object : Interceptor {
            @Suppress("UNCHECKED_CAST")
            override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? =
                if (clazz == ILoginService::class.java) LoginServiceImpl() as T else null
            override fun initFlowTask(context: Context, digraph: Digraph) {}
        })
        // TheRouter's content provider hands it the application context in an installed app
        setContext(app)
        HiRouter.init(app)
        var turns = 0
        while (!initedRouteMap && turns++ < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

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

    @After
    fun stop() {
        UrlConfig.localServer = null
        standIn.stop()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        var turns = 0
        while (!condition()) {
            assertTrue("timed out waiting for $what", turns++ < 500)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theEntryOpensTheListWhichShowsTheBackEndsLawyers() {
        signIn("13800000041")
        val entry = Robolectric.buildActivity(LawyerFaceToFaceActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        entry.findViewById<TextView>(R.id.tv_desc)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LawyerFaceListActivity::class.java.name, opened.component?.className)

        val list = Robolectric.buildActivity(LawyerFaceListActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val all = list.supportFragmentManager.fragments.filterIsInstance<LawyerFaceFragment>()
            .first { it.arguments?.getInt("index") == 0 }
        val rv = all.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        waitFor("the lawyers") { (rv.adapter as? BindingAdapter)?.models.orEmpty().isNotEmpty() }
        val lawyers = (rv.adapter as BindingAdapter).models!!.map { (it as LawyerFaceItem).itemData }
        assertEquals(listOf("张律师", "李律师"), lawyers.map { it.name })
        assertEquals("空闲中", lawyers.first().statusText)
    }

    @Test
    fun aVoiceConsultSignsInToImAndCallsTheLawyer() {
        signIn("13800000043")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val controller = Robolectric.buildActivity(LawyerFaceListActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val all = controller.get().supportFragmentManager.fragments.filterIsInstance<LawyerFaceFragment>()
            .first { it.arguments?.getInt("index") == 0 }
        val rv = all.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        waitFor("the lawyers") { (rv.adapter as? BindingAdapter)?.models.orEmpty().isNotEmpty() }
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        rv.getChildAt(0).findViewById<android.view.View>(R.id.ll_phone_consult)!!.performClick()
        // the consult waits for the IM login (1), then asks the back end for the lawyer and calls them
        waitFor("the call screen") {
            shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className ==
                TRTCAudioCallActivity::class.java.name
        }
        controller.pause().stop().destroy()
    }

    @Test
    fun anEvaluationIsFiledAtTheBackEndAndClosesTheScreen() {
        signIn("13800000042")
        val screen = Robolectric.buildActivity(LawyerFaceEvaluateActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.et_content)!!.setText("解答很专业")
        screen.findViewById<TextView>(R.id.tvPhoneCode)!!.performClick()
        // only an answer with status 1 closes the screen, with the back end's message
        waitFor("the evaluation filed") { screen.isFinishing }
        @Suppress("DEPRECATION")
        assertEquals("成功", (ShadowToast.getLatestToast().view as TextView).text.toString())
    }
}
