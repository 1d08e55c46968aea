package com.tordevia.login

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.tordevia.backend.BackendStandIn
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.login.service.AccountManager
import com.tordevia.login.vm.FbwLoginByPhoneCodeViewModel
import com.tordevia.serviceslogin.FbwAuthInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/*
 * WAITS here (src/test/waiting is not compiled) until com.tordevia.base's remaining files and the login
 * package are in the build; then move it to src/test/java/com/tordevia/login. Checked to pass (17:57) in a
 * local build with base in and NetApiProvider.postIMAsync giving its request the Fbw converter
 * (GsonConverter(true, code = "status", message = "msg")), as the inlined copies of postIMAsync in the tree do.
 */

/**
 * The login jobs through the login code as the app joins it (the phone-code view model, AccountManager,
 * base's NetApiProvider and drake.net) against the back-end stand-in: the SMS code the stand-in issued logs
 * in and keeps the account; a wrong code shows the server's message and logs nobody in; logout clears the
 * account and the user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginJobsTest {

    private lateinit var standIn: BackendStandIn
    private lateinit var viewModel: FbwLoginByPhoneCodeViewModel

    @Before
    fun start() {
        standIn = BackendStandIn.start(0)
        UrlConfig.localServer = standIn.url()
        NetApiProvider.init()
        viewModel = FbwLoginByPhoneCodeViewModel(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        UrlConfig.localServer = null
        standIn.stop()
    }

    /** Runs the main looper until the request's answer is posted (the request itself runs on IO). */
    private fun <T> LiveData<T>.answer(): T? {
        var got = false
        var value: T? = null
        observeForever { got = true; value = it }
        val end = System.currentTimeMillis() + 15_000
        while (!got && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no answer", got)
        return value
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun phoneAndSmsCodeLogIn_wrongCodeShowsTheMessage_logoutClearsTheUser() {
        val phone = "13800000021"
        viewModel.sendPhoneCode(phone).answer()
        val code = standIn.smsCode(phone)
        assertNotNull("the stand-in issued no code", code)

        // a wrong code: no account, and the server's message is shown
        assertNull(viewModel.loginByCode(phone, "000000").answer())
        assertFalse(AccountManager.isLogin())
        @Suppress("DEPRECATION")
        assertEquals("验证码错误", (ShadowToast.getLatestToast().view as TextView).text.toString())

        // the code the stand-in issued: the account is kept, its appid is the token the requests carry
        val auth: FbwAuthInfo? = viewModel.loginByCode(phone, code!!).answer()
        assertNotNull(auth)
        assertEquals(phone, auth!!.phone)
        assertTrue(AccountManager.isLogin())
        assertEquals(auth.appid, AccountManager.getToken())
        assertEquals(phone, AccountManager.getAuthInfo()?.phone)

        // logout signs out on the server and clears the account and the user
        AccountManager.logout()
        idleUntil { !AccountManager.isLogin() }
        assertFalse(AccountManager.isLogin())
        assertNull(AccountManager.getAuthInfo())
        assertNull(AccountManager.getCurrentUserInfo())
    }
}
