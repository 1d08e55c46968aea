/*
 * Resets the account password using a phone number, an SMS verification code and a new password,
 * and can also store a logged-in user when the view model reports one. Tapping send in vcInput
 * asks GetCodeViewModel for a code, and the countdown starts only once sendSuccessLiveData reports
 * true. Three listeners share one check that marks tvPhoneCode selected only while all three
 * inputs are non-empty. phoneCodeLogin checks the same inputs, calls resetPassWord and closes the
 * screen on success. A non-null user from loginUserSuc has its token and JSON stored before the
 * app moves to the main activity.
 */
package com.tordevia.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.storage.Storage
import com.tordevia.login.databinding.ActivityBellavexSetPsdBinding
import com.tordevia.login.vm.GetCodeViewModel
import com.tordevia.uilib.verifycode.VerifyCodeInputView
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.JsonUtils
import com.tordevia.utils.ToastUtils

class BellaVexSetPsdActivity : BaseBindingActivity<ActivityBellavexSetPsdBinding>() {
    /**
     * Scoped to this activity, so the observers set up in initData and the calls made in initViews
     * and phoneCodeLogin all use one instance.
     */
    private val viewLoginModel by viewModels<GetCodeViewModel>()

    /**
     * Holds the last code reported by vcInput and stays empty until onCodeChanged fires; the
     * selection checks and phoneCodeLogin read it instead of the view.
     */
    var verifyCode = ""
    override fun initData(bundle: Bundle?) {
        // A null user is ignored; otherwise a null token is stored as an empty string, and both
        // values are written before navigating and finishing.
        viewLoginModel.loginUserSuc().observe(this, Observer {
            if (it != null) {
                Storage.getProvider().putString2("sp_login_token", it.token ?: "")
                Storage.getProvider().putString2("sp_login_user", JsonUtils.gson.toJson(it) ?: "")
                HiRouter.navigateToUrl("/app/mainActivity")
                finish()
            }
        })
        // A false result leaves vcInput without a countdown.
        viewLoginModel.sendSuccessLiveData.observe(this, Observer {
            if (it) {
                mBinding.vcInput.startCountDown()
            }
        })

    }

    override fun initViews() {
        mBinding.navBar.addBackButton {
            finish()
        }
        FontProxy.applyApp(mBinding.navBar)
        mBinding.vcInput.setSendCodeListener(object : VerifyCodeInputView.CodeInputListener {
            override fun onCodeChanged(code: String?) {
                verifyCode = code ?: ""
                // Example: phone filled, code "1234", password empty gives false. The two text
                // watchers repeat this expression, so the state is correct whichever of the three
                // inputs changes last.
                mBinding.tvPhoneCode.setSelected(!TextUtils.isEmpty(mBinding.etPhone.text.toString())
                        && verifyCode.isNotEmpty()
                        && !TextUtils.isEmpty(mBinding.etPassword.text.toString())
                )
            }

            override fun onSendCode() {
                // Only emptiness is checked, so any non-empty phone text is sent.
                if (TextUtils.isEmpty(mBinding.etPhone.text.toString())) {
                    ToastUtils.showString("请输入正确的手机号", false)
                    return
                }
                // The second argument is a fixed code-type string passed to the view model as it
                // stands.
                viewLoginModel.sendCode(mBinding.etPhone.text.toString(), "ZHDLMM")

            }
        })

        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.tvPhoneCode.setSelected(!TextUtils.isEmpty(mBinding.etPhone.text.toString())
                        && !TextUtils.isEmpty(verifyCode)
                        && !TextUtils.isEmpty(mBinding.etPassword.text.toString())
                )
            }

        })
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.tvPhoneCode.setSelected(!TextUtils.isEmpty(mBinding.etPhone.text.toString())
                        && !TextUtils.isEmpty(verifyCode)
                        && !TextUtils.isEmpty(mBinding.etPassword.text.toString())
                )
            }

        })
        mBinding.isvLook.setOnClickListener {
            // Flips the eye state; when enabled, the null transformation shows the password in
            // plain text, otherwise it is masked.
            mBinding.isvLook.setEnableShow(!mBinding.isvLook.isEnable())
            if (mBinding.isvLook.isEnable()) {
                mBinding.etPassword.setTransformationMethod(null)

            } else {
                mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
            }
            // Puts the cursor back at the end of the text after the display mode changes.
            mBinding.etPassword.setSelection(mBinding.etPassword.text.length)
        }

    }

    override fun getLayout(): Int {
        return R.layout.activity_bellavex_set_psd
    }

    /**
     * The checks run in the order phone, code, password; the first empty one shows its toast and
     * stops the request.
     */
    fun phoneCodeLogin(v: View) {
        // Repeated taps within the fast-click window are dropped before any check runs.
        if (ClickUtils.isFastClick()) {
            return
        }
        if (TextUtils.isEmpty(mBinding.etPhone.text.toString())) {
            ToastUtils.showString("请输入正确的手机号", false)
            return
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showString("请输入正确的验证码", false)
            return
        }
        if (TextUtils.isEmpty(mBinding.etPassword.text.toString())) {
            ToastUtils.showString("请输入正确的密码", false)
            return
        }

        showLoadingDialog()
        viewLoginModel.resetPassWord(mBinding.etPhone.text.toString(),
                verifyCode, mBinding.etPassword.text.toString()).observe(this, Observer {
            // The dialog is dismissed for any result; on false the screen stays open so the user
            // can retry.
            dismissLoadingDialog()
            if (it) {
                ToastUtils.showString("密码重置成功", false)
                finish()
            }
        })
    }
}
