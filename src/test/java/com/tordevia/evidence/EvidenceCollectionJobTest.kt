package com.tordevia.evidence

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.base.library.application.MainApplication
import com.bellavex.evidence.R
import com.drake.brv.BindingAdapter
import com.drake.net.Post
import com.drake.net.okhttp.setSSLCertificate
import com.drake.net.request.BodyRequest
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import com.tordevia.AppStart
import com.tordevia.backend.BackendStandIn
import com.tordevia.bellavex.activity.ContractDownloadActivity
import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.common.http.HttpManage
import com.tordevia.evidence.activity.ConfirmationEvidenceCollectionActivity
import com.tordevia.evidence.activity.EvidenceCollectionActivity
import com.tordevia.evidence.activity.EvidenceLibraryListV2Activity
import com.tordevia.evidence.fragment.EvidenceLibraryFragment
import com.tordevia.evidence.fragment.EvidenceLibraryV2Fragment
import com.tordevia.evidence.fragment.item.EvidenceLibraryV2Item
import com.tordevia.evidence.viewmodel.EvidenceCollectionViewModel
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
import java.io.File

/**
 * Evidence collection: a photo taken for evidence is confirmed on the collection screen with its label;
 * the screen uploads the file and files the evidence (common's client, EvidenceApi) at the back-end stand-in,
 * and the evidence library (its 全部 tab) then lists it, its detail's 查看证书 showing the certificate the back end
 * made for it, the entry's 证据库 counting it. Without the user's real name the screen refuses
 * with the code's message and files nothing.
 */
@RunWith(RobolectricTestRunner::class)
// MainApplication: its instance is the one common's client reads; each test class runs in its own JVM, so
// LoginServiceProvider looks up the login service registered below
@Config(application = MainApplication::class)
class EvidenceCollectionJobTest {

    private lateinit var standIn: BackendStandIn

    @Before
    fun start() {
        // the app's requests sign with the first 10 digits of the clock (seconds): a real date, not the sandbox's zero
        AppStart.atRealDate()
        standIn = BackendStandIn.start(0)
        UrlConfig.localServer = standIn.url()
        HttpManage.clear()
        AppUtils.init(RuntimeEnvironment.getApplication())
        NetApiProvider.init()
        TheRouter.routerInject.addInterceptor(object : Interceptor {
            @Suppress("UNCHECKED_CAST")
            override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? =
                if (clazz == ILoginService::class.java) LoginServiceImpl() as T else null
            override fun initFlowTask(context: Context, digraph: Digraph) {}
        })
        // the library's rows and the detail's 查看证书 route on
        AppStart.startRouter(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        UrlConfig.localServer = null
        HttpManage.clear()
        standIn.stop()
    }

    private fun BodyRequest.fbw(vararg fields: Pair<String, String>) {
        setClient { setSSLCertificate(RuntimeEnvironment.getApplication().assets.open("fbwfullchain.pem")) }
        converter = GsonConverter(true, code = "status", message = "msg")
        fields.forEach { (name, value) -> partBody.addFormDataPart(name, value) }
    }

    /** Signs a phone in at the back end and keeps its auth info as the login screens do. */
    private fun signedIn(phone: String): String = runBlocking {
        Post<HiResponse<Any?>>(UrlConfig.sendSmsUrl) { fbw("phone" to phone, "type" to "login") }.await()
        val auth = Post<HiResponse<FbwAuthInfo?>>(UrlConfig.loginUrl) {
            fbw("phone" to phone, "phone_code" to standIn.smsCode(phone))
        }.await().data!!
        LoginServiceProvider.setAuthInfo(auth)
        auth.appid!!
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        var turns = 0
        while (!condition()) {
            assertTrue("timed out waiting for $what", turns++ < 1500) // 30 s: the upload and filing on a slow machine
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Suppress("DEPRECATION")
    private fun latestToast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    private fun photo(): File = File(RuntimeEnvironment.getApplication().cacheDir, "evidence.jpg").apply {
        writeBytes(ByteArray(64) { it.toByte() })
    }

    private fun confirm(label: String, realNamed: Boolean): EvidenceCollectionActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EvidenceCollectionActivity::class.java)
            .putExtra("path", photo().absolutePath).putExtra("funType", 1)
        val screen = Robolectric.buildActivity(EvidenceCollectionActivity::class.java, intent).setup().get()
        if (realNamed) {
            val vm = ViewModelProvider(screen)[EvidenceCollectionViewModel::class.java]
            waitFor("the user's real name") { vm.mRealName.isNotEmpty() }
        }
        screen.findViewById<EditText>(R.id.et_label)!!.setText(label)
        screen.findViewById<TextView>(R.id.tv_save)!!.performClick()
        return screen
    }

    /** Signs [phone] in with a real name and files a photo named 借条照片. */
    private fun filePhoto(phone: String) {
        val token = signedIn(phone)
        runBlocking {
            Post<HiResponse<Any?>>(UrlConfig.setIdInfoUrl) { fbw("appid" to token, "real_name" to "王五", "id_card" to "110101199003071234") }.await()
        }
        val screen = confirm("借条照片", realNamed = true)
        waitFor("the evidence filed") { screen.isFinishing }
    }

    @Test
    fun aConfirmedPhotoIsFiledAndListedInTheLibrary() {
        filePhoto("13800000031")

        val library = Robolectric.buildActivity(EvidenceLibraryListV2Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val all = library.supportFragmentManager.fragments.filterIsInstance<EvidenceLibraryV2Fragment>()
            .first { it.arguments?.getInt("type") == 0 }
        val rv = all.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        waitFor("the library") { (rv.adapter as? BindingAdapter)?.models.orEmpty().isNotEmpty() }
        val filed = (rv.adapter as BindingAdapter).models!!.map { (it as EvidenceLibraryV2Item).libraryBean }
        assertEquals(listOf("借条照片"), filed.map { it.label })
        assertEquals("evidence.jpg", filed.single().file_name)

        // its row opens its detail, whose 查看证书 shows the certificate the back end made for it
        val app = RuntimeEnvironment.getApplication()
        waitFor("the row") { rv.findViewHolderForAdapterPosition(0) != null }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(EvidenceCollectionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(AppStart.tap(detail.getString(R.string.evidence_check_cert)))
        waitFor("the certificate") { shadowOf(app).peekNextStartedActivity() != null }
        val certificate = Robolectric.buildActivity(ContractDownloadActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("${filed.single().id}.pdf", certificate.mBinding.tvFileName.text.toString())

        // the entry's 证据库 counts the user's evidence
        val entry = Robolectric.buildActivity(EvidenceEnterActivity::class.java).setup().get()
        val libCount = entry.findViewById<TextView>(R.id.tv_lib_count)!!
        waitFor("the evidence count") { libCount.text.toString() == "1" }
    }

    /** The library's list page (EvidenceLibraryFragment) loads the signed-in user's evidence when it opens. */
    @Test
    fun theLibraryPageListsTheUsersEvidence() {
        filePhoto("13800000034")

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = EvidenceLibraryFragment.newInstance(0)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val rv = page.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        waitFor("the library page") { rv.adapter!!.itemCount == 1 }
    }

    /** A kind's confirmation page (录音取证, funType 2) shows the back end's introduction of that kind. */
    @Test
    fun theConfirmationShowsTheIntroductionOfItsKind() {
        signedIn("13800000033")
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfirmationEvidenceCollectionActivity::class.java).putExtra("funType", 2)
        val screen = Robolectric.buildActivity(ConfirmationEvidenceCollectionActivity::class.java, intent).setup().get()
        waitFor("the introduction") { screen.findViewById<TextView>(R.id.tv_content)!!.text.startsWith("录音取证：") }
    }

    @Test
    fun withoutARealNameTheEvidenceIsRefused() {
        val token = signedIn("13800000032")
        runBlocking {
            Post<HiResponse<Any?>>(UrlConfig.setIdInfoUrl) { fbw("appid" to token, "real_name" to "", "id_card" to "") }.await()
        }
        val screen = confirm("借条照片", realNamed = false)
        waitFor("the refusal") { latestToast() == "实名信息缺失，请先完善实名信息" }
        assertFalse(screen.isFinishing)
    }
}
