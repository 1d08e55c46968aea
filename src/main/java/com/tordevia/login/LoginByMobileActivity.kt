/*
 * Hosts the phone-number login screen, which shows either a one-click view or a code-entry view
 * inside one container, according to the login type read from the intent. Router injection and the
 * intent's "extra_params" extra supply a destination, which finish opens once the user is logged
 * in. The code view's callbacks drive the view model's send-code and login LiveData, and a
 * successful login is passed to AccountManager.onLoginSuccess. A sticky LoginEvent received over
 * EventBus closes the screen, and closing it triggers that navigation.
 */
package com.tordevia.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.nav.NavigatorBean
import com.tordevia.login.databinding.ActivityLoginByMobileBinding
import com.tordevia.login.enums.LoginType
import com.tordevia.login.service.AccountManager
import com.tordevia.login.view.LoginByMobileCodeView
import com.tordevia.login.view.LoginByOneClickView
import com.tordevia.login.vm.LoginByMobileCodeViewModel
import com.tordevia.main.MainActivity
import com.tordevia.serviceslogin.LoginEvent
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.uilib.pop.TipsPopup
import com.tordevia.utils.AppUtils
import com.tordevia.utils.JsonUtils
import com.therouter.router.Autowired
import com.ys.rkapi.MyManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginByMobileActivity : BaseBindingActivity<ActivityLoginByMobileBinding>() {

    companion object {
        /**
         * Intent extra key for the integer login type read in initData; a missing or unreadable
         * value falls back to code login.
         */
        const val TAG_LOGIN_TYPE = "loginType"
    }

    /**
     * Destination opened by finish after login; router injection fills it, and handleIntent
     * replaces it whenever the intent carries an "extra_params" destination.
     */
    @Autowired
    @JvmField
    var mNavAfterLoginSuccess: NavigatorBean? = null

    /**
     * Page name forwarded both to AccountManager.onLoginSuccess and to the password-login route.
     */
    @Autowired
    @JvmField
    var nextPage: String? = null

    private val viewModel: LoginByMobileCodeViewModel by viewModels()


    private var tipsPopup: TipsPopup? = null

    private var mLoginByOneClickView: LoginByOneClickView? = null
    private var mLoginByMobileCodeView: LoginByMobileCodeView? = null

    /**
     * Login type requested by the intent; it defaults to code login until initData reads the
     * extra.
     */
    private var loginType: Int = LoginType.LOGIN_BY_MOBILE_CODE.type
    /**
     * Type of the view currently shown; -1 matches no login type, so the first updateViewStatus
     * call always goes ahead.
     */
    private var status = -1


    /**
     * Reads the "extra_params" Serializable; on API 33+ the typed overload is used, below that a
     * safe cast yields null for a missing or wrong-typed extra. Overwrites the field only when a
     * destination was read.
     */
    private fun handleIntent(intent: Intent) {
        val data: NavigatorBean? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "extra_params",
                NavigatorBean::class.java
            )
        } else {
            intent.getSerializableExtra("extra_params") as? NavigatorBean
        }
        mNavAfterLoginSuccess = data ?: mNavAfterLoginSuccess
    }


    /**
     * 显示用户协议弹窗
     */
    private fun showTipsPopup() {
        // The popup is built on first use and reused on later taps.
        if (null == tipsPopup) {
            tipsPopup = TipsPopup(this)
        }
        tipsPopup?.showNearAnchor(mBinding.ivContract)
    }

    /**
     * Shows the view for the given type and hides every other child of the container, and a repeat
     * call with the current type does nothing. Views are built lazily and kept, so switching back
     * reuses the same instance. An unknown type still records the status but leaves the container
     * unchanged.
     */
    private fun updateViewStatus(status: Int) {
        if (this.status != status) {
            this.status = status

            val view: View? =
                if (status == LoginType.LOGIN_ONE_CLICK.type) {
                    if (null == mLoginByOneClickView) {
                        mLoginByOneClickView = LoginByOneClickView(this@LoginByMobileActivity)
                    }
                    mLoginByOneClickView
                } else if (status == LoginType.LOGIN_BY_MOBILE_CODE.type) {
                    if (null == mLoginByMobileCodeView) {
                        mLoginByMobileCodeView =
                            LoginByMobileCodeView(this).apply {
                                // Each value the send-code LiveData emits closes the loading
                                // dialog and reports success to the view, whatever that value
                                // holds.
                                sendCod = {
                                    showLoadingDialog()
                                    viewModel.sendCode(
                                        it, "YZMDL"
                                    ).observe(this@LoginByMobileActivity) {
                                        dismissLoadingDialog()
                                        this.sendCodSuccess?.invoke()
                                    }
                                }
                                // The view reads the agreement state from the view model's
                                // observable each time it checks.
                                agree = {
                                    viewModel.isAgree().get()
                                }
                                showTipPop = {
                                    showTipsPopup()
                                }
                                // A null login result only closes the dialog; a non-null one
                                // passes its token and both destinations to AccountManager.
                                toLogin = { mobile, code, sence ->
                                    showLoadingDialog()
                                    viewModel.login(
                                        mobile, code, sence, ""
                                    )
                                        .observe(this@LoginByMobileActivity) {
                                            dismissLoadingDialog()
                                            it?.let {
                                                AccountManager.onLoginSuccess(it.token, this@LoginByMobileActivity, nextPage, mNavAfterLoginSuccess)
                                            }
                                        }
                                }
                                // Opens password login, forwarding nextPage and, when it is set,
                                // the destination as a JSON string under "extra_params".
                                nextPassWord = {
                                    HiRouter.navigate(
                                        "/app/loginPsdBellaVex"
                                    ) {
                                        withString("nextPage", nextPage)
                                        mNavAfterLoginSuccess?.let {
                                            withString(
                                                "extra_params", JsonUtils.gson.toJson(it)
                                            )
                                        }
                                    }

                                }

                            }
                    }
                    mLoginByMobileCodeView
                } else {
                    null
                }
            view?.let {
                // Adds the view only when it has no parent, because addView throws for a child
                // that is already attached elsewhere.
                it.parent ?: run {
                    mBinding.container.addView(it)
                }
                mBinding.container.apply {
                    val count = childCount
                    // For example, with both views added, choosing code login makes the code view
                    // VISIBLE and the one-click view GONE.
                    for (i in 0 until count) {
                        getChildAt(i).visibility = if (getChildAt(i) == view) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Navigates only after finishing, and only when a destination exists and the user is logged
     * in; closing without logging in opens nothing.
     */
    override fun finish() {
        super.finish()
        if (mNavAfterLoginSuccess != null && LoginServiceProvider.isLoggedIn()) {
            mNavAfterLoginSuccess?.let {
                HiRouter.navigateByAction(it)
            }
        }
    }

    override fun getLayout() = R.layout.activity_login_by_mobile


    override fun initData(bundle: Bundle?) {
        // Registering delivers any sticky LoginEvent that was already posted, so a login completed
        // elsewhere closes this screen at once.
        EventBus.getDefault().register(this)

        lifecycle.addObserver(viewModel)
        mBinding.vm = viewModel
        // runCatching covers extras that fail to read; for example, a missing "loginType" extra
        // gives LOGIN_BY_MOBILE_CODE.
        loginType =
            runCatching {
                intent.extras?.getInt(TAG_LOGIN_TYPE, LoginType.LOGIN_BY_MOBILE_CODE.type)
                    ?: LoginType.LOGIN_BY_MOBILE_CODE.type
            }.getOrElse { LoginType.LOGIN_BY_MOBILE_CODE.type }
        // Runs after the router may have set the field, and overwrites it only when the intent
        // carries a destination.
        handleIntent(intent)

    }

    /**
     * Runs on the main thread; an event whose iSuccess is false is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStickyEvent(event: LoginEvent) {
        if (event.iSuccess) {
            finish()
        }
    }

    override fun initViews() {
        // Opens the main screen first when it is not in the back stack, so that a main screen
        // remains after this one closes.
        mBinding.navBar.addBackButton {
            if (!AppUtils.isActivityInStack(MainActivity::class.java)) {
                HiRouter.navigateToUrl("/app/mainActivity")
            }
            finish()
        }
        FontProxy.applyApp(mBinding.navBar)
        // Uses the loginType read in initData to pick the first view shown.
        updateViewStatus(loginType)
        viewModel.initPrivacy(this, mBinding.tvContract, loginType)
    }

    /**
     * Same main-screen check as the nav bar back button, done before the default back handling.
     */
    override fun onBackPressed() {
        if (!AppUtils.isActivityInStack(MainActivity::class.java)) {
            HiRouter.navigateToUrl("/app/mainActivity")
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initData; release then clears whatever AccountManager holds.
        EventBus.getDefault().unregister(this)
        AccountManager.release()

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)  // 关键！替换后 getIntent() 才返回新 intent
        // Re-reads only the destination; loginType is not read again, so the view shown stays the
        // same.
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Only on the TERMINAL channel, and the four calls repeat with fixed flags on every
        // resume.
        if (ChannelUtils.getChannel() == ChannelEnum.TERMINAL.value) {
            val manager = MyManager.getInstance(AppUtils.getApp())
            manager.u0(true)
            manager.t0(false)
            manager.l1(true)
            manager.k1(true)
        }
    }
}
