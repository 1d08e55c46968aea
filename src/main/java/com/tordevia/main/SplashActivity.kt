/*
 * A splash screen that decides where the app goes next, based on a stored first-run flag and the
 * build channel. On first launch, the TERMINAL, TERMINALIPAID and WISDOM channels accept the
 * agreement without asking, through onAgreementAndInit. Other channels show AgreementPopup and
 * wait for the user's choice. Later launches go through downTime, which waits two seconds before
 * calling initStart. initStart picks a route from the channel, the login state, the user status or
 * network connectivity, and the activity finishes after each of these paths.
 */
package com.tordevia.main

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import com.blankj.utilcode.util.NetworkUtils
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.pop.AgreementPopup
import com.tordevia.base.storage.Storage
import com.tordevia.main.databinding.SplashScreenViewBinding
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.runDelayed
import com.therouter.TheRouter

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseBindingActivity<SplashScreenViewBinding>() {
    //闪屏延时
    private val SPLASH_DISPLAY_LENGTH: Long = 2000

    /**
     * Stays null unless the first-run popup path runs through initPopup.
     */
    private var mAgreementPopup: AgreementPopup? = null

    /**
     * Lets the window lay out under the system bars, consumes insets on API 30 and above so the
     * content is not padded, then routes after the delay.
     */
    private fun downTime() {
        val window = window
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.setOnApplyWindowInsetsListener { v: View, insets: WindowInsets ->
                insets.consumeSystemWindowInsets()
            }
        }
        runDelayed(SPLASH_DISPLAY_LENGTH) {
            // Routing is started before finish, so the next screen is launched before this
            // activity closes and the splash does not stay in the back stack.
            initStart()
            finish()
        }
    }

    /**
     * isUpdate only changes the popup title; within this activity it is only called with false.
     */
    private fun initPopup(isUpdate: Boolean) {
        mAgreementPopup = AgreementPopup(
            this, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mAgreementPopup?.setOutSideTouchable(false)
        // With outside dismissal turned off, the popup can only close through agree or cancel, and
        // both of those finish the activity.
        mAgreementPopup?.setOutSideDismiss(false)
        if (isUpdate) {
            mAgreementPopup?.setTitle(getString(com.tordevia.base.R.string.update_use_agreement_title))
        } else {
            mAgreementPopup?.setTitle(getString(com.tordevia.base.R.string.use_agreement_title))
        }
        mAgreementPopup?.setAgreementListener(object : AgreementPopup.AgreementListener {
            // The privacy and user-agreement links open the web page with protocol types "2" and
            // "1", and leave the popup and the splash open.
            override fun onPrivacyClick() {
                HiRouter.navigateWithGlobalBlock("/app/WebBellaVexActivity") {
                    withString("title", "隐私协议")
                    withString("url", UrlConfig.protocolLinkUrl("2"))
                }
            }

            override fun onUserAgreementClick() {
                HiRouter.navigateWithGlobalBlock("/app/WebBellaVexActivity") {
                    withString("title", "用户协议")
                    withString("url", UrlConfig.protocolLinkUrl("1"))
                }
            }

            override fun onAgree() {
                onAgreementAndInit()
                finish()
            }

            // Cancel stores the agreement as refused but still clears first-run, so the next
            // launch skips the popup and takes the timed downTime path; it then opens login with
            // the main activity as the target.
            override fun onCancel() {
                Storage.getInstance().putBoolean("sp_agreement", false)
                Storage.getInstance().putBoolean("sp_first_run", false)
                LoginServiceProvider.openLogin(this@SplashActivity, "/app/mainActivity")
                finish()
            }
        })
        mAgreementPopup?.setPopupGravity(Gravity.CENTER)
        mAgreementPopup?.showPopupWindow()
    }

    /**
     * Example trace: on the TERMINAL channel with a logged-in user whose status is 1, the route is
     * AuthorizationPageActivity; if the status is null or any other value, the route is
     * mainActivity.
     */
    private fun initStart() {
        val channel = ChannelUtils.getChannel()
        when {

            channel == ChannelEnum.TERMINAL.value -> {
                if (!LoginServiceProvider.isLoggedIn()) {
                    //通过路由方式跳转
                    HiRouter.navigateToUrl("/app/loginPsdBellaVex")
                } else {
                    val status = LoginServiceProvider.getUserStatus()
                    if (status != null && status == 1) {
                        HiRouter.navigateToUrl("/app/main/AuthorizationPageActivity")
                    } else {
                        HiRouter.navigateToUrl("/app/mainActivity")
                    }
                }
            }

            channel == ChannelEnum.TERMINALIPAID.value -> {
                if (!LoginServiceProvider.isLoggedIn()) {
                    HiRouter.navigateToUrl("/app/loginPsdBellaVex")
                } else {
                    HiRouter.navigateToUrl("/app/mainActivity")
                }
            }

            // WISDOM checks connectivity before login, so an offline device always goes to the
            // WiFi manager, whatever the login state.
            channel == ChannelEnum.WISDOM.value -> {
                if (NetworkUtils.isConnected()) {
                    if (!LoginServiceProvider.isLoggedIn()) {
                        HiRouter.navigateToUrl("/app/FbwLoginByPassWordActivity")
                    } else {
                        HiRouter.navigateToUrl("/app/IntelligentMainActivity")
                    }
                } else {
                    HiRouter.navigateToUrl("/app/main/WifiManagerActivity")
                }
            }

            else -> {
                HiRouter.navigateToUrl("/app/mainActivity")
            }
        }
    }

    private fun onAgreementAndInit() {
        // Both flags are written before the AgreePrivacyCache task runs and before routing starts.
        Storage.getInstance().putBoolean("sp_first_run", false)
        Storage.getInstance().putBoolean("sp_agreement", true)
        TheRouter.runTask("AgreePrivacyCache")
        initStart()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so the window is created with the splash
        // theme for this channel.
        if (ChannelUtils.getChannel() == ChannelEnum.WISDOM.value) {
            setTheme(R.style.Theme_FbwSplash)
        } else {
            setTheme(R.style.Theme_Splash)
        }
        super.onCreate(savedInstanceState)

    }

    override fun getLayout(): Int {
        return R.layout.splash_screen_view
    }


    //适配不同的方向
    override fun landscapeScreen() {
        super.landscapeScreen()
        // The layout is inflated again after an orientation change, and mBinding is reassigned so
        // it refers to the new views.
        mBinding = this.setContentViewBinding(getLayout())
    }

    override fun verticalScreen() {
        super.verticalScreen()
        mBinding = this.setContentViewBinding(getLayout())
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.setAppChannel(ChannelUtils.getChannel())
        //是否是第一次启动
        if (Storage.getInstance().getBoolean("sp_first_run", true)) {
            // For these three channels, a first launch skips both the popup and the two-second
            // delay and routes at once.
            if (ChannelUtils.getChannel() == ChannelEnum.TERMINAL.value ||
                ChannelUtils.getChannel() == ChannelEnum.TERMINALIPAID.value ||
                ChannelUtils.getChannel() == ChannelEnum.WISDOM.value
            ) {
                onAgreementAndInit()
                finish()
            } else {
                initPopup(false)
            }
        } else {
            downTime()
        }
    }

    override fun initViews() {
    }
}
