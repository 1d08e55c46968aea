/*
 * Password login screen: it checks the account and password for emptiness, then passes them to the
 * view model's login call and hands a non-null result to AccountManager.onLoginSuccess along with
 * nextPage and mNavAfterLoginSuccess. Those two fields are filled by the injector object and by
 * handleIntent, and are forwarded to the phone-code and forgot-password routes so the post-login
 * destination survives a detour. The password visibility and agreement flags live in the view
 * model, which is bound to the layout and observes this activity's lifecycle. A sticky successful
 * LoginEvent closes the screen, and onDestroy releases AccountManager and unregisters from
 * EventBus.
 */
package com.tordevia.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.SpanUtils
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.nav.NavigatorBean
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.login.databinding.ActivityFbwLoginByPasswordBinding
import com.tordevia.login.service.AccountManager
import com.tordevia.login.vm.FbwLoginByPassWordViewModel
import com.tordevia.main.IntelligentMainActivity
import com.tordevia.serviceslogin.LoginEvent
import com.tordevia.uilib.pop.TipsPopup
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.JsonUtils
import com.tordevia.utils.KeyboardUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.onClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FbwLoginByPassWordActivity : BaseBindingActivity<ActivityFbwLoginByPasswordBinding>() {
    /**
     * Public JVM field so the injector object can assign it directly; passed unchanged to
     * AccountManager.onLoginSuccess and to the other login routes.
     */
    @kotlin.jvm.JvmField
    var nextPage: String? = null
    /**
     * Destination after login, set by the injector or by the "extra_params" Serializable extra,
     * and re-sent as JSON under the same key to sibling routes.
     */
    @kotlin.jvm.JvmField
    var mNavAfterLoginSuccess: NavigatorBean? = null
    private val viewModel by viewModels<FbwLoginByPassWordViewModel>()
    override fun getLayout(): Int = R.layout.activity_fbw_login_by_password

    override fun initViews() {
        // Each bracketed title gets a click span in color_006edc with no underline (the false
        // argument) that opens the web route with a title and protocolLinkUrl id "1" or "2".
        val span = SpanUtils()
            .append("我已阅读并同意")
            .append("《用户服务协议》")
            .setClickSpan(ResUtils.getColor(com.tordevia.utils.R.color.color_006edc), false){
                HiRouter.navigateWithGlobalBlock("/app/WebBellaVexActivity",{
                    withString("title","用户服务协议")
                    withString("url",UrlConfig.protocolLinkUrl("1"))
                })
            }
            .append("与")
            .append("《隐私政策》")
            .setClickSpan(ResUtils.getColor(com.tordevia.utils.R.color.color_006edc), false){
                HiRouter.navigateWithGlobalBlock("/app/WebBellaVexActivity",{
                    withString("title","隐私政策")
                    withString("url",UrlConfig.protocolLinkUrl("2"))
                })
            }
            .create()
        // Without LinkMovementMethod the click spans are drawn but taps on them do nothing.
        mBinding.tvContract.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvContract.text = span
        FontProxy.applyApp(mBinding.getRoot())
        mBinding.etPhone.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The login button is marked selected only while both fields are non-empty; the
                // same check sits in both watchers so editing either field updates it.
                mBinding.tvPhoneCode.isSelected = !TextUtils.isEmpty(mBinding.etPhone.text.toString()) && !TextUtils.isEmpty(mBinding.etPassword.text.toString())
            }
        })
        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                mBinding.tvPhoneCode.isSelected = !TextUtils.isEmpty(mBinding.etPhone.text.toString()) && !TextUtils.isEmpty(mBinding.etPassword.text.toString())
            }
        })
        mBinding.isvLook.setOnClickListener {
            // isLock true shows the password as plain text by removing the transformation; false
            // restores masking.
            viewModel.isLock.set(!viewModel.isLock.get())
            if (viewModel.isLock.get()) {
                mBinding.etPassword.setTransformationMethod(null)
            } else {
                mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
            }
            // Puts the cursor back at the end of the text after the transformation changes.
            mBinding.etPassword.setSelection(mBinding.etPassword.text.length)
        }
        mBinding.tvCodeLogin.onClick {
            HiRouter.navigateWithGlobalBlock("/app/FbwLoginByPhoneSendActivity",{
                // extra_params is only added when a destination exists, so the other screen can
                // finish with the same target as this one.
                withString("nextPage", nextPage)
                mNavAfterLoginSuccess?.let {
                    withString("extra_params", JsonUtils.gson.toJson(it))
                }
            })
        }
        mBinding.tvForgetPassWord.onClick {
            HiRouter.navigateWithGlobalBlock("/app/FbwForgetPassWordActivity",{
                withString("nextPage", nextPage)
                mNavAfterLoginSuccess?.let {
                    withString("extra_params",JsonUtils.gson.toJson(it))
                }
            })
        }
    }

    private var tipsPopup: TipsPopup? = null
    /**
     * Hides the keyboard and drops rapid repeat taps, then checks the account before the password,
     * showing one toast for the first empty field; while isAgree is false the agreement tip is
     * shown instead of logging in.
     */
    fun phoneCodeLogin(v: View) {
        KeyboardUtils.hideSoftInput(v)
        if (ClickUtils.isFastClick()) {
            return
        }
        if (TextUtils.isEmpty(mBinding.etPhone.text.toString())) {
            ToastUtils.showString("请输入正确的账号")
        } else if (TextUtils.isEmpty(mBinding.etPassword.text.toString())) {
            ToastUtils.showString("请输入正确的密码")
        }else{
            if(!viewModel.isAgree.get()){
                showTipsPopup()
            }else{
                showLoadingDialog()
                // Each tap observes the value returned by login for this activity's lifecycle; a
                // null result only dismisses the loading dialog, a non-null one passes its appid,
                // or "" if that is null, to AccountManager.
                viewModel.login(mBinding.etPhone.text.toString(),mBinding.etPassword.text.toString()).observe(this) {
                    dismissLoadingDialog()
                    it?.let {
                        AccountManager.onLoginSuccess(it.appid?:"",this,nextPage,mNavAfterLoginSuccess)
                    }

                }

            }
        }
    }

    override fun initData(bundle: Bundle?) {
        // Paired with the unregister in onDestroy; because the subscriber is sticky, a LoginEvent
        // posted before this screen opened is delivered right after registration.
        EventBus.getDefault().register(this)
        lifecycle.addObserver(viewModel)
        mBinding.vm = viewModel
        val intent = intent
        handleIntent(intent)

    }

    private fun handleIntent(intent: Intent) {
        // From API 33 the typed getSerializableExtra overload is used. Earlier versions use the
        // untyped call with a safe cast, so a wrong type gives null and keeps the autowired value.
        mNavAfterLoginSuccess = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            intent.getSerializableExtra("extra_params",NavigatorBean::class.java)
        } else {
            intent.getSerializableExtra("extra_params") as? NavigatorBean
        }) ?: mNavAfterLoginSuccess
    }

    /**
     * 显示弹窗
     */
    private fun showTipsPopup() {
        // The popup is created on first use and reused, shown near the agreement icon ivContract.
        if(tipsPopup == null){
            tipsPopup = TipsPopup(this)
        }
        tipsPopup?.showNearAnchor(mBinding.ivContract)
    }

    override fun onBackPressed() {
        // If the main screen is not in the activity stack it is opened before this one finishes,
        // so backing out still lands on it.
        if(!AppUtils.isActivityInStack(IntelligentMainActivity::class.java)){
            HiRouter.navigateToUrl("/app/IntelligentMainActivity")
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy of this screen, whether or not a login happened.
        AccountManager.release()
        EventBus.getDefault().unregister(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent in step with the extras just parsed.
        this.intent = intent
        handleIntent(intent)

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onStickyEvent(event: LoginEvent) {
        // Only a successful login event closes the screen; any other event leaves it open.
        if(event.iSuccess){
            finish()
        }
    }
}
