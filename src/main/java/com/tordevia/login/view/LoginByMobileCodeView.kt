/*
 * Phone-and-verification-code login form that checks input locally and passes code sending and
 * login to callbacks the host assigns. Typing in the phone field or the code input recomputes the
 * login button's selected state, and each code change is copied into codeObservable. Requesting a
 * code passes the phone text to sendCod. The host then calls sendCodSuccess, which starts the code
 * input's countdown, and detaching the view stops it. A login click runs its checks in a fixed
 * order (stored agreement flag, phone, code, agree callback) before it calls toLogin.
 */
package com.tordevia.login.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import com.tordevia.base.component.BaseBindView
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.pop.AgreementPopup
import com.tordevia.base.storage.Storage
import com.tordevia.login.R
import com.tordevia.login.databinding.ViewLoginByMobileCodeBinding
import com.tordevia.uilib.verifycode.VerifyCodeInputView
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.KeyboardUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.onClick
import com.therouter.TheRouter

class LoginByMobileCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseBindView<ViewLoginByMobileCodeBinding>(context, attrs, defStyleAttr) {
    /**验证码监听*/
    val codeObservable = ObservableField<String>()

    /*******************************回调函数*********************************/
    var sendCod: ((String) -> Unit)? = null
    /**
     * Asked at login time. Only an explicit false blocks login and calls showTipPop, so an unset
     * callback lets login go ahead.
     */
    var agree: (() -> Boolean)? = null
    var showTipPop: (() -> Unit)? = null
    var nextPassWord: (() -> Unit)? = null
    /**
     * Receives the phone text, the code and the fixed string "2", with empty strings in place of
     * null.
     */
    var toLogin: ((String, String, String) -> Unit)? = null
    /**
     * Assigned in init. The host invokes it after a send succeeds, and replacing it would stop the
     * countdown from starting.
     */
    var sendCodSuccess: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.view_login_by_mobile_code
    }

    init {
        mBinding?.tvCodeLogin?.setOnClickListener(this::onNextPassWordClick)
        mBinding?.vcInput?.setSendCodeListener(object :
            VerifyCodeInputView.CodeInputListener {
            override fun onSendCode() {
                val phoneText = mBinding?.etPhone?.text?.toString()
                // Only emptiness is checked, so any non-empty phone text reaches sendCod.
                if (TextUtils.isEmpty(phoneText)) {
                    ToastUtils.showString("请输入正确的手机号")
                    return
                }
                sendCod?.invoke(mBinding?.etPhone?.text?.toString() ?: "")
            }

            override fun onCodeChanged(code: String?) {
                if (code != null) {
                    codeObservable.set(code)
                } else {
                    codeObservable.set("")
                }
                // The button is selected only when both the phone text and the code are non-empty;
                // for example, "138" with an empty code leaves it unselected.
                mBinding?.tvLogin?.setSelected(
                    !TextUtils.isEmpty(mBinding?.etPhone?.text.toString()) && codeObservable.get()
                        ?.isNotEmpty() == true
                )
            }
        })
        mBinding?.etPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Uses the same rule as onCodeChanged, so the button state follows whichever field
                // changed last.
                mBinding?.tvLogin?.setSelected(
                    !TextUtils.isEmpty(mBinding?.etPhone?.text.toString()) && codeObservable.get()
                        ?.isNotEmpty() == true
                )
            }
        })
        sendCodSuccess={
            this.resetCodeInput()
        }
        mBinding?.tvLogin?.let { it.onClick(this::onLoginClick) }
    }

    private fun onNextPassWordClick(v: View) {
        // Ignores taps that ClickUtils reports as coming too soon after a previous one.
        if (!ClickUtils.isFastClick()) {
            nextPassWord?.invoke()
        }
    }

    private fun resetCodeInput() {
        mBinding?.vcInput?.startCountDown()
    }

    private fun onLoginClick(v: View) {
        KeyboardUtils.hideSoftInput(v)
        // Without the stored "sp_agreement" flag, the popup is shown and this click ends there;
        // after agreeing, the user must tap login again.
        if (!Storage.instance().getBoolean("sp_agreement", false)) {
            showAgreementPopup()
            return
        }
        val account = mBinding?.etPhone?.text?.toString()
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showString("请输入正确的手机号")
            return
        }
        if (codeObservable.get().isNullOrEmpty()) {
            ToastUtils.showString("请输入正确的验证码")
            return
        }
        // Checked last, so the empty phone or code messages take precedence over the tip popup.
        if (agree?.invoke() == false) {
            showTipPop?.invoke()
            return
        }
        toLogin?.invoke(mBinding?.etPhone?.text?.toString() ?: "", codeObservable.get() ?: "", "2")
    }


    fun showAgreementPopup() {
        val popup = AgreementPopup(context, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        // Outside touches cannot dismiss the popup, so the user must choose agree or cancel.
        popup.setOutSideTouchable(false)
        popup.setOutSideDismiss(false)
        popup.setTitle(ResUtils.getString(com.tordevia.base.R.string.use_agreement_title))
        popup.setAgreementListener(object : AgreementPopup.AgreementListener {
            override fun onPrivacyClick() {
                val intent = Intent(context, Class.forName("com.tordevia.bellavex.activity.WebBellaVexActivity"))
                val bundle = Bundle()
                bundle.putString("title", "隐私协议")
                bundle.putString("url", UrlConfig.protocolLinkUrl("2"))
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            override fun onUserAgreementClick() {
                val intent = Intent(context, Class.forName("com.tordevia.bellavex.activity.WebBellaVexActivity"))
                // 启动新页面
                val bundle = Bundle()
                bundle.putString("title", "用户协议")
                bundle.putString("url", UrlConfig.protocolLinkUrl("1"))
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            // Marks first run as done and the agreement as given, then runs the router task
            // registered as "AgreePrivacyCache" before closing.
            override fun onAgree() {
                Storage.instance().putBoolean("sp_first_run", false)
                Storage.instance().putBoolean("sp_agreement", true)
                TheRouter.runTask("AgreePrivacyCache")
                popup.dismiss()
            }

            override fun onCancel() {
                // Stores false explicitly, so the next login click shows the popup again.
                Storage.instance().putBoolean("sp_agreement", false)
                popup.dismiss()
                ToastUtils.showString("您已拒绝用户协议和隐私政策，需要您同意之后才能正常使用")
            }
        })
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the countdown started through sendCodSuccess when the view leaves the window.
        mBinding?.vcInput?.stopCountDown()
    }
}
