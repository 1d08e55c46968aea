/*
 * Screen state comes from the intent (nextPage and the parsed NavigatorBean), the agreement flag
 * in the view model and a tips popup made on first use. initData registers with EventBus, attaches
 * the view model to the lifecycle and the binding, then reads the intent. onNewIntent reads the
 * intent again, so a reused screen forwards the newest values. sendCode leads on to the code
 * screen, and a successful LoginEvent closes this screen.
 */
package com.tordevia.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import com.blankj.utilcode.util.SpanUtils
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.nav.NavigatorBean
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.login.databinding.ActivityFbwLoginByPhoneSendBinding
import com.tordevia.login.service.AccountManager
import com.tordevia.login.vm.FbwLoginByPhoneSendViewModel
import com.tordevia.serviceslogin.LoginEvent
import com.tordevia.uilib.pop.TipsPopup
import com.tordevia.utils.JsonUtils
import com.tordevia.utils.KeyboardUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.onClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 手机号验证码登录（第一步）: the phone and the agreement; the SMS code is sent (FbwLoginByPhoneSendViewModel)
 * and the code screen (FbwLoginByPhoneCodeActivity) takes the phone, nextPage and the page to open after
 * the login. Opened by the password screen's "code login" (/app/FbwLoginByPhoneSendActivity), which passes
 * nextPage and the NavigatorBean as JSON in "extra_params".
 */
class FbwLoginByPhoneSendActivity : BaseBindingActivity<ActivityFbwLoginByPhoneSendBinding>() {
    private var nextPage: String? = null
    private var mNavAfterLoginSuccess: NavigatorBean? = null
    private val viewModel by viewModels<FbwLoginByPhoneSendViewModel>()
    private var tipsPopup: TipsPopup? = null

    override fun getLayout(): Int = R.layout.activity_fbw_login_by_phone_send

    override fun initViews() {
        // Without LinkMovementMethod the click spans below would not receive taps.
        mBinding.tvContract.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvContract.text = SpanUtils()
            .append("我已阅读并同意")
            .append("《用户服务协议》")
            .setClickSpan(ResUtils.getColor(com.tordevia.utils.R.color.color_006edc), false) {
                HiRouter.navigateWithGlobalBlock("/app/WebBellaVexActivity", {
                    withString("title", "用户服务协议")
                    // protocolLinkUrl is given "1" for the service agreement here and "2" for the
                    // privacy policy below.
                    withString("url", UrlConfig.protocolLinkUrl("1"))
                })
            }
            .append("与")
            .append("《隐私政策》")
            .setClickSpan(ResUtils.getColor(com.tordevia.utils.R.color.color_006edc), false) {
                HiRouter.navigateWithGlobalBlock("/app/WebBellaVexActivity", {
                    withString("title", "隐私政策")
                    withString("url", UrlConfig.protocolLinkUrl("2"))
                })
            }
            .create()
        FontProxy.applyApp(mBinding.getRoot())
        mBinding.tvPhoneCode.onClick { sendCode() }
        // 密码登录: back to the password screen this one was opened from
        mBinding.tvCodeLogin.onClick { finish() }
    }

    override fun initData(bundle: Bundle?) {
        EventBus.getDefault().register(this)
        lifecycle.addObserver(viewModel)
        mBinding.vm = viewModel
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // Both values are replaced on every call, so an intent without them clears the ones read
        // before.
        nextPage = intent.getStringExtra("nextPage")
        mNavAfterLoginSuccess = intent.getStringExtra("extra_params")?.let {
            // Only a present extra is parsed; a missing one leaves mNavAfterLoginSuccess null.
            JsonUtils.gson.fromJson(it, NavigatorBean::class.java)
        }
    }

    /** Checks in order (onClick drops fast clicks): phone, agreement; then the code is sent and the code screen opens. */
    private fun sendCode() {
        KeyboardUtils.hideSoftInput(mBinding.etPhone)
        val phone = mBinding.etPhone.text.toString().trim()
        // Example: an entry of only spaces trims to empty and shows the toast without any request.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showString("请输入正确的手机号")
            return
        }
        if (!viewModel.isAgree.get()) {
            // The popup is built on the first refusal and reused afterwards, each time placed near
            // the agreement icon.
            if (tipsPopup == null) {
                tipsPopup = TipsPopup(this)
            }
            tipsPopup?.showNearAnchor(mBinding.ivContract)
            return
        }
        showLoadingDialog()
        // The loading dialog is dismissed on every emission; a null result opens no code screen.
        viewModel.sendPhoneCode(phone).observe(this) {
            dismissLoadingDialog()
            if (it != null) {
                startActivity(Intent(this, FbwLoginByPhoneCodeActivity::class.java).apply {
                    putExtra("phone", it)
                    putExtra("nextPage", nextPage)
                    // The bean is forwarded as the parsed object, not as the JSON text this screen
                    // received.
                    mNavAfterLoginSuccess?.let { nav -> putExtra("extra_params", nav) }
                })
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing intent keeps later getIntent reads in step with the new extras.
        this.intent = intent
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        AccountManager.release()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Because sticky is true, registering also delivers the latest sticky LoginEvent already
     * posted, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onStickyEvent(event: LoginEvent) {
        // the code screen's login closes this screen too
        if (event.iSuccess) {
            finish()
        }
    }
}
