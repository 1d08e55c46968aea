package com.tordevia.base.net

import android.app.Application
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.okhttp.setSSLCertificate
import com.drake.net.request.BodyRequest
import com.tordevia.backend.BackendStandIn
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.serviceslogin.FbwAuthInfo
import com.tordevia.serviceslogin.FbwUserInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's requests reach the back-end stand-in through its own code: UrlConfig's hosts under the setting, drake.net
 * with the client that trusts the asset certificate, and GsonConverter reading the envelope (the Fbw screens' whole
 * body with "status"/"msg", and the main api's "code"/data).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendThroughNetTest {

    private lateinit var standIn: BackendStandIn

    @Before
    fun start() {
        standIn = BackendStandIn.start(0)
        UrlConfig.localServer = standIn.url()
    }

    @After
    fun stop() {
        UrlConfig.localServer = null
        standIn.stop()
    }

    /** What the Fbw sign-in screens set on their requests: the asset's certificate, the whole body, status and msg. */
    private fun BodyRequest.fbw(vararg fields: Pair<String, String>) {
        setClient { setSSLCertificate(RuntimeEnvironment.getApplication().assets.open("fbwfullchain.pem")) }
        converter = GsonConverter(true, code = "status", message = "msg")
        fields.forEach { (name, value) -> partBody.addFormDataPart(name, value) }
    }

    @Test
    fun smsCodeSignInAndTheUserThroughTheAppsHostsAndConverter() = runBlocking {
        val phone = "13800000010"
        assertTrue(UrlConfig.loginUrl.startsWith(standIn.url()))

        val sent = Post<HiResponse<Any?>>(UrlConfig.sendSmsUrl) { fbw("phone" to phone, "type" to "login") }.await()
        assertEquals(1, sent.status)

        // a wrong code: the converter throws the server's message, which the login screen shows
        try {
            Post<HiResponse<FbwAuthInfo?>>(UrlConfig.loginUrl) { fbw("phone" to phone, "phone_code" to "wrong") }.await()
            fail("a wrong code signed in")
        } catch (e: ResponseException) {
            assertEquals("验证码错误", e.message)
        }

        val login = Post<HiResponse<FbwAuthInfo?>>(UrlConfig.loginUrl) {
            fbw("phone" to phone, "phone_code" to standIn.smsCode(phone), "login_channel" to "app", "im_push_device_id" to "")
        }.await()
        assertEquals(1, login.status)
        val auth = login.data!!
        assertEquals(phone, auth.phone)

        // the main api's envelope (code 1, data) with the token header, through the other asset's certificate
        val user = Post<FbwUserInfo>(UrlConfig.userInfoUrl) {
            setClient { setSSLCertificate(RuntimeEnvironment.getApplication().assets.open("lawonefullchain.pem")) }
            converter = GsonConverter()
            b("token", auth.appid)
        }.await()
        assertEquals(phone, user.phone)
    }
}
