package com.tordevia.base.net

import com.base.library.application.MainApplication
import android.net.Uri
import android.os.Looper
import com.tordevia.base.net.download.DownloadManager
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.robolectric.Shadows.shadowOf
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.okhttp.setSSLCertificate
import com.drake.net.request.BodyRequest
import com.tordevia.backend.BackendStandIn
import com.tordevia.common.http.CommonApi
import com.tordevia.common.http.HttpManage
import com.tordevia.imcommon.base.BaseModel
import com.tordevia.imcommon.http.AppClient
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.serviceslogin.FbwAuthInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.http.POST

/** A request in the form of the IM kit's Retrofit interfaces, made through imcommon's AppClient. */
interface ImUserInfo {
    @POST("/index.php/api/user/getUserInfo")
    fun info(): Call<BaseModel<Map<String, Any>>>
}

/**
 * The app's requests reach the back-end stand-in through its own code: UrlConfig's hosts under the setting,
 * NetApiProvider (and drake.net) with the client that trusts the asset certificate, and GsonConverter reading the
 * envelope (the Fbw screens' whole body with "status"/"msg", and the main api's "code"/data); imcommon's AppClient
 * and common's HttpManage with their own models.
 */
@RunWith(RobolectricTestRunner::class)
// MainApplication: com.base.library's application class, whose instance the common client's cookie store reads
@Config(application = MainApplication::class)
class BackendThroughNetTest {

    private lateinit var standIn: BackendStandIn

    @Before
    fun start() {
        standIn = BackendStandIn.start(0)
        UrlConfig.localServer = standIn.url()
        // the clients keep their Retrofit (and so the host) once built
        HttpManage.clear()
        AppClient.retrofit = null
    }

    @After
    fun stop() {
        UrlConfig.localServer = null
        standIn.stop()
    }

    private suspend fun kotlinx.coroutines.CoroutineScope.signIn(phone: String): FbwAuthInfo {
        Post<HiResponse<Any?>>(UrlConfig.sendSmsUrl) { fbw("phone" to phone, "type" to "login") }.await()
        return Post<HiResponse<FbwAuthInfo?>>(UrlConfig.loginUrl) {
            fbw("phone" to phone, "phone_code" to standIn.smsCode(phone))
        }.await().data!!
    }

    /** What the Fbw sign-in screens set on their requests: the asset's certificate, the whole body, status and msg. */
    private fun BodyRequest.fbw(vararg fields: Pair<String, String>) {
        setClient { setSSLCertificate(RuntimeEnvironment.getApplication().assets.open("fbwfullchain.pem")) }
        converter = GsonConverter(true, code = "status", message = "msg")
        fields.forEach { (name, value) -> partBody.addFormDataPart(name, value) }
    }

    @Test
    fun smsCodeSignInAndTheUserThroughNetApiProvider() = runBlocking {
        NetApiProvider.init()
        val phone = "13800000010"
        assertTrue(UrlConfig.loginUrl.startsWith(standIn.url()))
        with(NetApiProvider) {
            val sent = postIMAsync<HiResponse<Any?>>(UrlConfig.sendSmsUrl) {
                partBody.addFormDataPart("phone", phone)
                partBody.addFormDataPart("type", "login")
            }.await()
            assertEquals(1, sent.status)

            // a wrong code: postIMAsync's converter (status/msg) throws the server's message, which the login screen shows
            try {
                postIMAsync<HiResponse<FbwAuthInfo?>>(UrlConfig.loginUrl) {
                    partBody.addFormDataPart("phone", phone)
                    partBody.addFormDataPart("phone_code", "wrong")
                }.await()
                fail("a wrong code signed in")
            } catch (e: ResponseException) {
                assertEquals("验证码错误", e.message)
            }

            val login = postIMAsync<HiResponse<FbwAuthInfo?>>(UrlConfig.loginUrl) {
                partBody.addFormDataPart("phone", phone)
                partBody.addFormDataPart("phone_code", standIn.smsCode(phone)!!)
            }.await()
            assertEquals(1, login.status)
            val auth = login.data!!
            assertEquals(phone, auth.phone)

            // the main api's envelope (code 1, data), through the client and converter init() sets up: the home modules
            val home = postAsync<Map<String, Any>>(UrlConfig.indexUrl).await()
            assertEquals(listOf("法律咨询", "合同模板", "律师面对面", "证据存证", "信用查询"),
                (home["module_list"] as List<*>).map { (it as Map<*, *>)["name"] })
        }
    }

    @Test
    fun feedbackLeftThroughCommonsClientAppearsInTheRecord() {
        val api = HttpManage.createApi(CommonApi::class.java)
        val sent = api.feedbackUp(HttpManage.createRequestBodyText(mapOf("content" to "页面打不开", "image" to "a.jpg,b.jpg")))
            .blockingFirst()
        assertEquals(1, sent.code)
        val record = api.getFeedbackRecord("1", "25").blockingFirst().data.lists
        assertEquals(1, record.size)
        assertEquals("页面打不开", record[0].content)
        assertEquals(listOf("a.jpg", "b.jpg"), record[0].image)
    }

    @Test
    fun imcommonsClientReadsTheSignedInUser() = runBlocking {
        val phone = "13800000011"
        signIn(phone)
        val user = AppClient.getRetrofit().create(ImUserInfo::class.java).info().execute().body()!!
        assertEquals(1, user.status)
        assertEquals(phone, user.data!!["phone"])
    }

    @Test
    fun passwordSetForAPhoneIsTheOneSignInChecks() = runBlocking {
        val phone = "13800000012"
        signIn(phone)
        Post<HiResponse<Any?>>(UrlConfig.sendSmsUrl) { fbw("phone" to phone, "type" to "forget") }.await()
        Post<HiResponse<Any?>>(UrlConfig.forgetCheckCodeUrl) { fbw("phone" to phone, "phone_code" to standIn.smsCode(phone)) }.await()
        Post<HiResponse<Any?>>(UrlConfig.forgetEditPasswordUrl) { fbw("phone" to phone, "new_password" to "secret1") }.await()
        try {
            Post<HiResponse<FbwAuthInfo?>>(UrlConfig.loginUrl) { fbw("phone" to phone, "password" to "secret2") }.await()
            fail("a wrong password signed in")
        } catch (e: ResponseException) {
            assertEquals("账号或密码错误", e.message)
        }
        val login = Post<HiResponse<FbwAuthInfo?>>(UrlConfig.loginUrl) { fbw("phone" to phone, "password" to "secret1") }.await()
        assertEquals(phone, login.data!!.phone)
        assertEquals(1, login.data!!.password_status)
    }

    /** An IM GET's sign covers the query its caller's block adds. */
    @Test
    fun anImGetSignsTheQueryItsBlockAdds() = runBlocking {
        NetApiProvider.init()
        var sign: String? = null
        with(NetApiProvider) {
            getIMAsync<Map<String, Any>>(UrlConfig.indexUrl) {
                param("lawyer_id", "18")
                setClient {
                    setSSLCertificate(RuntimeEnvironment.getApplication().assets.open("fbwfullchain.pem"))
                    addInterceptor { chain -> chain.proceed(chain.request().also { sign = it.header("sign") }) }
                }
            }.await()
        }
        assertEquals(NetApiProvider.buildSign(hashMapOf("lawyer_id" to "18")), sign)
    }

    /** A file through NetApiProvider's client comes whole, as the back end sent it. */
    @Test
    fun aFileDownloadsWholeThroughNetApiProvider() = runBlocking {
        NetApiProvider.init()
        val bytes = with(NetApiProvider) { getAsync<ByteArray>(standIn.url() + "/files/contract.pdf").await() }
        assertArrayEquals("work order file files/contract.pdf".toByteArray(), bytes)
    }

    /** A download with no name of its own is named as the server's Content-Disposition names it, not by the URL. */
    @Test
    fun aDownloadTakesTheServersFileName() {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .header("Content-Disposition", "attachment; filename=\"contract-7.pdf\"").body("pdf".toResponseBody()).build()
        }.build()
        var saved: Uri? = null
        DownloadManager(RuntimeEnvironment.getApplication()).setUrl(standIn.url() + "/download?id=7").setClient(client)
            .setUsePrivateDirectory(true).setListener(object : DownloadManager.DownloadListener {
                override fun onSuccess(uri: Uri) { saved = uri }
                override fun onError(exception: Exception) = throw exception
                override fun onProgress(progress: Int) {}
            }).startDownload()
        val until = System.currentTimeMillis() + 30_000
        while (saved == null && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idle()
        assertEquals("contract-7.pdf", saved?.lastPathSegment)
    }
}
