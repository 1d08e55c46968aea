package com.tordevia.login

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.tencent.imsdk.v2.V2TIMManager
import com.therouter.setContext
import com.therouter.router.initedRouteMap
import com.therouter.router.matchRouteMap
import com.tordevia.AppStart
import com.tordevia.backend.BackendStandIn
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.storage.Storage
import com.tordevia.login.mine.FbwEmailSetActivity
import com.tordevia.login.mine.FbwNickNameSetActivity
import com.tordevia.login.mine.FbwPersonalInfoActivity
import com.tordevia.login.mine.FbwSignatureSetActivity
import com.tordevia.login.mine.FbwUserSecureActivity
import com.tordevia.login.mine.FbwVerificationBodyActivity
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.login.service.AccountManager
import com.tordevia.login.service.IMAccountManager
import com.tordevia.login.view.LoginByMobileCodeView
import com.tordevia.login.vm.FbwLoginByPhoneCodeViewModel
import com.tordevia.login.vm.GetCodeViewModel
import com.tordevia.login.vm.LoginByMobileCodeViewModel
import com.tordevia.serviceslogin.FbwAuthInfo
import com.tordevia.utils.ClickUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/**
 * The login jobs through the login code as the app joins it (the screens, their view models, AccountManager,
 * the login services that TheRouter hands out, base's NetApiProvider and drake.net) against the back-end
 * stand-in, on the Fbw (wisdom) channel: an SMS code or a password logs in, keeps the account and the user,
 * starts the IM login and goes on; what the code checks shows its message; logout from the settings clears
 * the account and returns to the login page.
 * Application: until com.tordevia.bellavex.app.MyApplication compiles. The instrumented packages give this
 * class a sandbox of its own, so LoginServiceProvider (which looks its services up once) finds TheRouter's;
 * they are packages without clock reads (instrumented code reads Robolectric's clock, which starts near 0).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.tordevia.serviceslogin", "com.tordevia.login.enums"])
class LoginJobsTest {

    private lateinit var standIn: BackendStandIn
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Storage.getInstance().clear()
        // what an earlier test's login left in memory (the sandbox outlives a test)
        AccountManager.clearAuth()
        AccountManager.clearUserInfo()
        EventBus.getDefault().removeAllStickyEvents()
        IMAccountManager.imLoginInfo = null
        AccountManager.setProfileLoading(false) // an earlier test's fetch whose answer the looper's reset dropped
        // the IM stand-in's user too: else a check that this test's IM login is done passes at once on the earlier one
        // (one with the same phone, its IM id), and a logout could come before the IM login it waits for
        V2TIMManager.getInstance().logout(null)
        AccountManager.setAutoLogin(false)
        // the fast-click guard's last click, on the clock Robolectric starts again for each test
        ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        standIn = BackendStandIn.start(0)
        UrlConfig.localServer = standIn.url()
        NetApiProvider.init()
        ChannelUtils.saveChannel("wisdom")
        setContext(app)
        HiRouter.init(app)
        idleUntil { initedRouteMap }
    }

    @After
    fun stop() {
        UrlConfig.localServer = null
        standIn.stop()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000 // generous: a slow or loaded machine
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            SystemClock.sleep(10)
        }
    }

    /** Runs the main looper until the request's answer is posted (the request itself runs on IO). */
    private fun <T> LiveData<T>.answer(): T? {
        var got = false
        var value: T? = null
        observeForever { got = true; value = it }
        idleUntil { got }
        assertTrue("no answer", got)
        return value
    }

    private fun toast(): String? =
        @Suppress("DEPRECATION") (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    private fun page(path: String): String = matchRouteMap(path)!!.className

    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    private fun codeScreen(phone: String?) = Robolectric.buildActivity(
        FbwLoginByPhoneCodeActivity::class.java,
        Intent(app, FbwLoginByPhoneCodeActivity::class.java).apply { phone?.let { putExtra("phone", it) } }
    ).setup()

    /**
     * Logs the phone in as the app does: the phone screen sends the SMS code and opens the code screen,
     * where the code the stand-in issued is typed; both screens close.
     */
    private fun logInBySmsCode(phone: String): Activity {
        val send = Robolectric.buildActivity(FbwLoginByPhoneSendActivity::class.java).setup().get()
        send.mBinding.etPhone.setText(phone)
        send.mBinding.ivContract.performClick() // the agreement
        send.mBinding.tvPhoneCode.performClick()
        idleUntil { shadowOf(send).peekNextStartedActivity() != null }
        val opened = shadowOf(send).nextStartedActivity
        assertEquals(FbwLoginByPhoneCodeActivity::class.java.name, opened.component?.className)
        val screen = Robolectric.buildActivity(FbwLoginByPhoneCodeActivity::class.java, opened).setup().get()
        screen.mBinding.vcivCode.getmEditText().setText(standIn.smsCode(phone))
        idleUntil { screen.isFinishing && AccountManager.isLogin() }
        assertTrue("not logged in; toast: ${toast()}", AccountManager.isLogin())
        idleUntil { send.isFinishing }
        assertTrue(send.isFinishing)
        return screen
    }

    @Test
    fun smsCodeLogsInKeepsTheUserStartsImAndGoesOn() {
        val phone = "13800000021"
        val screen = logInBySmsCode(phone)

        assertTrue(screen.isFinishing)
        assertTrue(AccountManager.isLogin())
        val auth: FbwAuthInfo = AccountManager.getAuthInfo()!!
        assertEquals(phone, auth.phone)
        assertEquals(auth.appid, AccountManager.getToken())
        idleUntil { AccountManager.getCurrentUserInfo()?.userInfo != null }
        assertEquals(phone, AccountManager.getCurrentUserInfo()?.userInfo?.mobile)
        idleUntil { V2TIMManager.getInstance().loginUser != null }
        assertEquals(auth.im_id, V2TIMManager.getInstance().loginUser)
        assertEquals(page("/app/mainActivity"), nextStarted()?.component?.className)
    }

    @Test
    fun passwordLogsIn() {
        val phone = "13800000022"
        // the password set with the SMS code (what the set-password screen does)
        val codes = GetCodeViewModel(app)
        codes.sendCode(phone, "ZHDLMM")
        codes.sendSuccessLiveData.answer()
        assertEquals(true, codes.resetPassWord(phone, standIn.smsCode(phone)!!, "Abc12345").answer())

        val screen = Robolectric.buildActivity(FbwLoginByPassWordActivity::class.java).setup().get()
        screen.mBinding.etPhone.setText(phone)
        screen.mBinding.ivContract.performClick() // the agreement
        // a wrong password: the server's message, nobody logged in, the screen stays
        screen.mBinding.etPassword.setText("Wrong999")
        screen.mBinding.tvPhoneCode.performClick()
        idleUntil { toast() == "账号或密码错误" }
        assertEquals("账号或密码错误", toast())
        assertFalse(AccountManager.isLogin())
        assertFalse(screen.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the fast-click guard
        screen.mBinding.etPassword.setText("Abc12345")
        screen.mBinding.tvPhoneCode.performClick()
        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertTrue(AccountManager.isLogin())
        assertEquals(phone, AccountManager.getAuthInfo()?.phone)
        assertEquals(AccountManager.getAuthInfo()?.appid, AccountManager.getToken())
        assertEquals(page("/app/mainActivity"), nextStarted()?.component?.className)
    }

    @Test
    fun whatTheCodeChecksShowsItsMessage() {
        // a wrong code: the server's message, nobody logged in, the screen stays
        val phone = "13800000023"
        FbwLoginByPhoneCodeViewModel(app).sendPhoneCode(phone).answer()
        val screen = codeScreen(phone).get()
        screen.mBinding.vcivCode.getmEditText().setText(if (standIn.smsCode(phone) == "000000") "111111" else "000000")
        idleUntil { toast() == "验证码错误" }
        assertEquals("验证码错误", toast())
        assertFalse(AccountManager.isLogin())
        assertFalse(screen.isFinishing)

        // the code screen without a phone
        assertTrue(codeScreen(null).get().isFinishing)
        assertEquals("手机号为空", toast())

        // the terminal's phone + code form: login with an empty phone (agreement given)
        Storage.instance().putBoolean("sp_agreement", true)
        val form = LoginByMobileCodeView(app)
        var asked = false
        form.toLogin = { _, _, _ -> asked = true }
        form.mBinding!!.tvLogin.performClick()
        assertEquals("请输入正确的手机号", toast())
        assertFalse(asked)
    }

    @Test
    fun logoutFromTheSettingsClearsTheUserAndReturnsToLogin() {
        logInBySmsCode("13800000024")
        assertTrue(AccountManager.isLogin())
        idleUntil { V2TIMManager.getInstance().loginUser != null }
        nextStarted()

        val settings = Robolectric.buildActivity(LawSettingActivity::class.java).setup().get()
        settings.logout(settings.mBinding.root)
        idleUntil { !AccountManager.isLogin() }

        assertFalse(AccountManager.isLogin())
        assertNull(AccountManager.getAuthInfo())
        assertNull(AccountManager.getCurrentUserInfo())
        assertNull(V2TIMManager.getInstance().loginUser)
        assertEquals(page("/app/FbwLoginByPassWordActivity"), nextStarted()?.component?.className)

        // a new login in the same process, on a channel whose IM login waits for the user it fetches: the logout's
        // null is no failure of that fetch; IM signs in with the phone, the IM id the app takes
        ChannelUtils.saveChannel("terminal")
        logInBySmsCode("13800000026")
        idleUntil { V2TIMManager.getInstance().loginUser != null }
        assertEquals("13800000026", V2TIMManager.getInstance().loginUser)
        val toasts = shadowOf(app).shownToasts.map { (it.view as? TextView)?.text?.toString() }
        assertTrue(toasts.toString(), "登录成功" in toasts && "获取用户信息失败" !in toasts)
    }

    /** The account's SMS-code login (the ordinary channels' login screen) keeps the user it fetches as the auth info. */
    @Test
    fun theAccountsCodeLoginKeepsTheUserAsTheAuthInfo() {
        ChannelUtils.saveChannel("debug")
        val phone = "13800000028"
        val login = LoginByMobileCodeViewModel(app)
        login.sendCode(phone, "YZMDL").answer()
        val token = login.login(phone, standIn.smsCode(phone)!!, "YZMDL", "").answer()!!.token
        AccountManager.onLoginSuccess(token, null, null, null) // what the login screen does with it
        idleUntil { AccountManager.getAuthInfo() != null }
        val auth = AccountManager.getAuthInfo()!!
        assertEquals(listOf(AccountManager.getCurrentUserInfo()!!.userInfo!!.id, phone, phone),
            listOf(auth.id, auth.phone, auth.im_id))
    }

    @Test
    fun profileEditsAreSavedAndShownOnThePersonalInfoPage() {
        logInBySmsCode("13800000025")
        nextStarted()
        // the pages' loading dialog loops its Lottie animation: its frames come as the clock moves,
        // else the looper's idle() never ends (the dialog stays up on a finished page that is not destroyed)
        ShadowChoreographer.setPaused(true)
        fun save(screen: Activity, field: TextView, text: String) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the fast-click guard
            field.text = text
            screen.findViewById<android.view.View>(R.id.app_fbw_nick_name_save)!!.performClick()
        }
        // an empty signature or e-mail: the page's message, nothing sent, the page stays
        val signature = Robolectric.buildActivity(FbwSignatureSetActivity::class.java).setup().get()
        save(signature, signature.mBinding.etEmail, " ")
        assertEquals("请输入个性签名", toast())
        assertFalse(signature.isFinishing)
        val email = Robolectric.buildActivity(FbwEmailSetActivity::class.java).setup().get()
        save(email, email.mBinding.etEmail, "")
        assertEquals("请输入邮箱地址", toast())
        assertFalse(email.isFinishing)

        // each page saves its field and closes
        val nickname = Robolectric.buildActivity(FbwNickNameSetActivity::class.java).setup().get()
        for ((screen, field, text) in listOf(Triple(nickname, nickname.mBinding.etEmail, "小张"),
                Triple(signature, signature.mBinding.etEmail, "诚信为本"), Triple(email, email.mBinding.etEmail, "zhang@example.com"))) {
            save(screen, field, text)
            idleUntil { screen.isFinishing }
            assertTrue(screen.isFinishing)
            assertEquals("修改成功", toast())
        }
        // the personal info page reads the user back
        val info = Robolectric.buildActivity(FbwPersonalInfoActivity::class.java).setup().get()
        idleUntil { info.mBinding.bean != null }
        val user = info.mBinding.bean!!
        assertEquals("小张", user.nickname)
        assertEquals("诚信为本", user.bio)
        assertEquals("zhang@example.com", user.email)
        assertEquals("13800000025", user.phone)
    }

    /** Taps the row that holds the label, as a tap on the label lands in its row. */
    private fun tapRow(root: View, label: String) {
        fun find(view: View): TextView? = when {
            view is TextView && view.text.toString() == label -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the fast-click guard
        var target: View = find(root)!!
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anAvatarFromTheAlbumIsUploadedAndSaved() {
        logInBySmsCode("13800000030")
        nextStarted()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowChoreographer.setPaused(true)
        val info = Robolectric.buildActivity(FbwPersonalInfoActivity::class.java).setup().get()
        idleUntil { info.mBinding.bean != null }
        tapRow(info.window.decorView, "头像")
        tapRow(AppStart.topWindow(), "从相册选择")
        val pick = shadowOf(info).nextStartedActivityForResult
        val picture = java.io.File(app.filesDir, "me.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picture)))
        idleUntil { toast() == "修改成功" }
        assertEquals("修改成功", toast())
        val avatar = info.mBinding.vm!!.avatarUrl.get()!!
        assertTrue(avatar, avatar.startsWith(standIn.url() + "/uploads/") && avatar.endsWith("/me.png"))
    }

    @Test
    fun theSecurityPageShowsTheUsersPhoneAndItsRowOpensTheCheck() {
        logInBySmsCode("13800000026")
        nextStarted()
        val secure = Robolectric.buildActivity(FbwUserSecureActivity::class.java).setup().get()
        idleUntil { AppStart.texts(secure).contains("138******26") }
        assertTrue(AppStart.texts(secure).toString(), AppStart.texts(secure).contains("138******26"))
        tapRow(secure.window.decorView, "手机号")
        assertEquals(page("/app/login/FbwSafeVerifyRemindActivity"), nextStarted()?.component?.className)
    }

    @Test
    fun identityIsVerifiedWithTheCodeSentToThePhone() {
        val phone = "13800000027"
        logInBySmsCode(phone)
        nextStarted()
        ShadowChoreographer.setPaused(true) // the loading dialog's animation frames come as the clock moves
        val screen = Robolectric.buildActivity(FbwVerificationBodyActivity::class.java,
            Intent(app, FbwVerificationBodyActivity::class.java).putExtra("phone", phone).putExtra("type", 0).putExtra("fromType", 1)
        ).setup().get()
        val input = screen.mBinding.vcInput
        input.getChildAt(1).performClick() // 获取验证码
        idleUntil { !input.getChildAt(1).isEnabled } // sent: the countdown runs
        // a wrong code: refused, the screen stays; the code sent: verified, on to the new phone
        (input.getChildAt(0) as EditText).setText(if (standIn.smsCode(phone) == "000000") "111111" else "000000")
        idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == false }
        assertFalse(screen.isFinishing)
        assertNull(nextStarted())
        (input.getChildAt(0) as EditText).setText(standIn.smsCode(phone))
        idleUntil { screen.isFinishing }
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast())
        assertEquals(page("/app/login/FbwUpdatePhoneActivity"), nextStarted()?.component?.className)
    }

    @Test
    fun theAreaPickedIsShownByItsNames() {
        logInBySmsCode("13800000028")
        nextStarted()
        ShadowChoreographer.setPaused(true)
        val info = Robolectric.buildActivity(FbwPersonalInfoActivity::class.java).setup().get()
        idleUntil { info.mBinding.bean != null }
        tapRow(info.window.decorView, "所在地区") // the areas load
        idleUntil { !com.tordevia.uilib.city.CityDataSingleton.getInstance().provinces.isNullOrEmpty() }
        tapRow(info.window.decorView, "所在地区") // the picker, at its first province, city and district
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        picker.findViewById<View>(com.tordevia.uilib.R.id.tvConfirm)!!.performClick()
        idleUntil { toast() == "修改成功" && info.mBinding.bean?.city != null }
        assertTrue(AppStart.texts(info).toString(), AppStart.texts(info).contains("北京市北京市东城区"))
    }

    @Test
    fun theAgreeIconIsDrawnInItsColours() {
        val icon = Robolectric.buildActivity(FbwLoginByPhoneSendActivity::class.java).setup().get().mBinding.ivContract
        assertEquals(app.getColor(com.tordevia.utils.R.color.color_999999), icon.currentTextColor)
        icon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getColor(com.tordevia.utils.R.color.color_006edc), icon.currentTextColor)
    }

    @Test
    fun emailVerificationWithNoEmailOnFileKeepsTheSmsWay() {
        val screen = Robolectric.buildActivity(FbwVerificationBodyActivity::class.java,
            Intent(app, FbwVerificationBodyActivity::class.java).putExtra("phone", "13800000031").putExtra("type", 0).putExtra("fromType", 1)
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the fast-click guard
        screen.mBinding.tvOtherWay.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tapRow(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "邮箱验证")
        assertEquals(0, screen.type) // the prompt to set an email is shown; the way stays SMS
    }

    @Test
    fun imLogoutClosesTheImConnectionAndImLoginOpensIt() {
        logInBySmsCode("13800000032")
        val im = V2TIMManager.getInstance()
        idleUntil { LoginServiceProvider.isImLoggedIn() == true } // the IM login's answer is in
        LoginServiceProvider.imLogout()
        idleUntil { im.loginUser == null }
        assertNull(im.loginUser)
        LoginServiceProvider.imLogin()
        idleUntil { im.loginUser != null }
        assertEquals(AccountManager.getAuthInfo()!!.im_id, im.loginUser)
    }

    @Test
    fun aPushRegistrationKeepsTheLogin() {
        logInBySmsCode("13800000029")
        val token = AccountManager.getToken()
        LoginServiceProvider.setDeviceId("push-registration-1")
        assertEquals(token, AccountManager.getToken())
    }
}
