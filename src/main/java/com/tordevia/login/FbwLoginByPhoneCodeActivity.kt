/*
 * Runs a sign-in screen where the user types a six-digit SMS code for a phone number that was
 * passed in, and the login starts once the code is complete. The router fills phone, nextPage and
 * mNavAfterLoginSuccess, and handleIntent may replace the last one from "extra_params". initData
 * then checks the phone, and initViews wires the code input, the resend button and the countdown
 * to the ViewModel. A non-null login result goes to AccountManager.onLoginSuccess, and a
 * successful sticky LoginEvent closes the screen.
 */
package com.tordevia.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.nav.NavigatorBean
import com.tordevia.login.databinding.ActivityFawLoginByPhoneCodeBinding
import com.tordevia.login.service.AccountManager
import com.tordevia.login.vm.FbwLoginByPhoneCodeViewModel
import com.tordevia.serviceslogin.LoginEvent
import com.tordevia.uilib.code.VerificationCodeInputView
import com.tordevia.common.util.CodeCountDownCustomTimer
import com.tordevia.utils.KeyboardUtils
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.onClick
import com.therouter.router.Autowired
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 使用验证码登录
 */
class FbwLoginByPhoneCodeActivity :
    BaseBindingActivity<ActivityFawLoginByPhoneCodeBinding>() {

    /**
     * Required: initData shows a toast and finishes when this is null or empty, and the same value
     * is sent to both sendPhoneCode and loginByCode.
     */
    @JvmField
    @Autowired
    var phone: String? = null

    /**
     * Passed unchanged to AccountManager.onLoginSuccess after a successful login.
     */
    @JvmField
    @Autowired
    var nextPage: String? = null

    /**
     * Where to go after login; an "extra_params" value read by handleIntent replaces it, on first
     * start and on onNewIntent.
     */
    @JvmField
    @Autowired
    var mNavAfterLoginSuccess: NavigatorBean? = null
    private val viewModel by viewModels<FbwLoginByPhoneCodeViewModel>()

    /**
     * Created on the first coundDown call and reused afterwards, so each resend restarts the same
     * timer; released in onDestroy.
     */
    private var mCodeTimer: CodeCountDownCustomTimer? = null
    /**
     * Overwrites mNavAfterLoginSuccess from "extra_params" only when one is read, so a missing
     * extra or one of another type keeps a value that was autowired earlier.
     */
    private fun handleIntent(intent: Intent) {
        // The typed getSerializableExtra overload exists only from Android 13 (TIRAMISU), so older
        // versions use the untyped call with a safe cast.
        mNavAfterLoginSuccess =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra(
                    "extra_params", NavigatorBean::class.java
                )
                    as? NavigatorBean
            else
                intent.getSerializableExtra("extra_params") as? NavigatorBean) ?: mNavAfterLoginSuccess
    }

    override fun getLayout() = R.layout.activity_faw_login_by_phone_code

    override fun initData(bundle: Bundle?) {
        // The subscriber is sticky, so a LoginEvent that was posted before this registration can
        // still be delivered and finish the screen.
        EventBus.getDefault().register(this@FbwLoginByPhoneCodeActivity)
        this@FbwLoginByPhoneCodeActivity.lifecycle.addObserver(viewModel)
        val intent = intent
        handleIntent(intent)
        if (phone.isNullOrEmpty()) {
            ToastUtils.showString("手机号为空")
            finish()
        }
    }

    override fun initViews() {
        if (!phone.isNullOrEmpty())
            // For phone "12345" the label reads "(+86) 12345", with en spaces before and after the
            // prefix.
            mBinding.tvPhone.text = String.format("\u2002(+86)\u2002%s", phone)

        mBinding.tvPhoneCode.isSelected = false
        val edit = mBinding.vcivCode.getmEditText()
        KeyboardUtils.showKeyboard(edit, this@FbwLoginByPhoneCodeActivity)
        //监听输入框
        mBinding.vcivCode.setOnInputListener(object :
            VerificationCodeInputView.OnInputListener {
            override fun onInput(code: String) {
                viewModel.code.set(code)
                // The confirm button is shown as selected only when exactly six characters are
                // entered.
                mBinding.tvPhoneCode.isSelected = viewModel.code.get()?.length == 6
                // A complete code hides the keyboard and logs in at once, without a button press.
                if (viewModel.code.get()?.trim()?.length == 6) {
                    KeyboardUtils.hideSoftInput(mBinding.vcivCode)
                    login()
                }
            }

            override fun onInputChanged() {
                // Reads the raw EditText, so deleting a digit also clears the selected state, but
                // login is never started from here.
                viewModel.code.set(mBinding.vcivCode.getmEditText().text.toString())
                mBinding.tvPhoneCode.isSelected = viewModel.code.get()?.length == 6
            }

        })
        // The countdown starts as soon as the screen opens, before any resend.
        coundDown()
        mBinding.tvTime.onClick {
            showLoadingDialog()
            viewModel.sendPhoneCode(phone.orEmpty()).observe(this@FbwLoginByPhoneCodeActivity) {
                dismissLoadingDialog()
                // A null result means the send failed, so the timer is not restarted; the loading
                // dialog is dismissed either way.
                if (it != null) {
                    coundDown()
                }
            }
        }
    }

    /** 验证码倒计时 */
    fun coundDown() {
        if (mCodeTimer == null) {
            // Counts down 60 seconds in one-second ticks on the resend label.
            mCodeTimer = CodeCountDownCustomTimer(
                mBinding.tvTime,
                60 * 1000,
                1000,
                12,
            )
        }
        mCodeTimer?.start()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onDestroy() {
        mCodeTimer?.release()
        AccountManager.release()
        EventBus.getDefault().unregister(this@FbwLoginByPhoneCodeActivity)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onStickyEvent(event: LoginEvent) {
        // Only a successful event closes the screen; a failed one leaves it open for another
        // attempt.
        if (event.iSuccess)
            finish()
    }

    /** 登录 */
    fun login() {
        showLoadingDialog()
        // A missing phone or code is sent as an empty string, and the code is trimmed before
        // sending.
        viewModel.loginByCode(phone ?: "", viewModel.code.get()?.trim() ?: "")
            .observe(this) {
                dismissLoadingDialog()
                // A null result is treated as a failed login: the dialog closes and the user stays
                // here. A missing appid is passed on as "".
                if (null != it) {
                    AccountManager.onLoginSuccess(
                        it.appid ?: "",
                        this@FbwLoginByPhoneCodeActivity,
                        nextPage,
                        mNavAfterLoginSuccess
                    )
                }
            }
    }

    fun phoneCodeLogin(v: View) {
        // Does the same six-character check as onInput, but reads the code through getCode().
        viewModel.code.set(mBinding.vcivCode.getCode())
        mBinding.tvPhoneCode.isSelected = viewModel.code.get()?.length == 6
        if (viewModel.code.get()?.trim()?.length == 6) {
            KeyboardUtils.hideSoftInput(mBinding.vcivCode)
            login()
        }
    }
}
