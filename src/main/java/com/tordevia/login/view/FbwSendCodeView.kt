/*
 * Collects a phone number and an SMS code, asks the server to send a code to that number, then
 * checks the phone and code pair and reports success through onValideSuccess. The code widget's
 * send callback validates the phone field, stores it in phoneObservable and calls sendCode. Its
 * change callback copies the code into codeObservable. The commit button calls onConfirm, which
 * checks the stored phone and code before posting them. Both requests show a loading dialog and
 * toast the server's message when the status is not 1.
 */
package com.tordevia.login.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.databinding.ObservableField
import com.drake.net.utils.v
import com.tordevia.base.component.BaseBindView
import com.tordevia.base.ext.dismissLoading
import com.tordevia.base.ext.showLoadingDialog
import com.tordevia.base.front.FontProxy
import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.login.R
import com.tordevia.login.databinding.ItemFbwSendCodeViewBinding
import com.tordevia.uilib.verifycode.VerifyCodeInputView
import com.tordevia.utils.onClick
import com.tordevia.utils.showString

/**
 * 手机号与验证码输入、发送验证码及校验
 */
class FbwSendCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBindView<ItemFbwSendCodeViewBinding>(context, attrs, defStyle) {
    /**
     * Holds the latest value from vcInput; a null code is stored as an empty string, so the empty
     * check in onConfirm catches it.
     */
    val codeObservable= ObservableField<String>()
    /**
     * Set only after a send-code request passes validation, so onConfirm checks the number the
     * code was sent to, not later edits of etPhone; before any send it stays null.
     */
    val phoneObservable= ObservableField<String>()

    /**
     * Receives the stored phone once the server accepts the code.
     */
    var onValideSuccess: ((phone:String)->Unit)? = null

    init {
        FontProxy.applyApp(this)
        mBinding?.vcInput?.setSendCodeListener(object : VerifyCodeInputView.CodeInputListener {
            override fun onCodeChanged(code: String?) {
                if (code != null) {
                    this@FbwSendCodeView.codeObservable.set(code)
                } else {
                    this@FbwSendCodeView.codeObservable.set("")
                }
                mBinding?.tvCommit?.let {
                    // Marks the commit button selected only when the phone field and the code are
                    // both non-empty; the phone watcher below applies the same rule.
                    it.isSelected = !TextUtils.isEmpty(mBinding?.etPhone?.text.toString()) && this@FbwSendCodeView.codeObservable.get()?.isNotEmpty() == true
                }
            }

            override fun onSendCode() {
                if (TextUtils.isEmpty(mBinding?.etPhone?.text?.toString())) {
                    "请输入手机号".showString()
                    return
                }
                mBinding?.let {
                    // Any 11-character input is accepted here; the characters themselves are not
                    // checked.
                    if (it.etPhone.text.toString().length != 11) {
                        "请输入正确的手机号".showString()
                        return
                    }
                    this@FbwSendCodeView.phoneObservable.set(it.etPhone.text.toString())
                }
                sendCode()

            }
        })
        mBinding?.etPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                mBinding?.tvCommit?.let {
                    it.isSelected = !TextUtils.isEmpty(mBinding?.etPhone?.text.toString()) && this@FbwSendCodeView.codeObservable.get()?.isNotEmpty() == true
                }
            }
        })

        mBinding?.tvCommit?.onClick {
            this@FbwSendCodeView.onConfirm()
        }
    }

    fun onConfirm() {
        if (this.phoneObservable.get()?.isEmpty() == true) {
            "请输入手机号".showString()
            return
        }
        // If no code was ever sent, the phone is null, so the empty check above is skipped and
        // null != 11 holds, and the user sees the invalid-number message.
        if (this.phoneObservable.get()?.length != 11) {
            "请输入正确的手机号".showString()
            return
        }
        if (this.codeObservable.get()?.isEmpty() == true) {
            "请输入验证码".showString()
            return
        }
        // A missing code counts as length 0. A code such as 12345 is shorter than 6, so it is
        // rejected here and no request is sent.
        if ((this.codeObservable.get()?.length ?: 0) < 6) {
            "验证码错误，请输入正确的验证码".showString()
            return
        }

        context.showLoadingDialog()
        v {
            val deferred = with(NetApiProvider) {
                postIMAsync<HiResponse<Any>>(UrlConfig.forgetCheckCodeUrl) {
                    this.partBody.addFormDataPart("phone", this@FbwSendCodeView.phoneObservable.get() ?: "")
                    this.partBody.addFormDataPart("phone_code", this@FbwSendCodeView.codeObservable.get() ?: "")
                }
            }

            val response = deferred.await()
            // Only status 1 counts as success; any other status shows the server's showMsg text.
            if (response.status == 1) {
                "验证成功".showString()
                this@FbwSendCodeView.onValideSuccess?.invoke(this@FbwSendCodeView.phoneObservable.get()?:"")
            } else {
                response.showMsg.showString()
            }
        }.finally {
            // Closes the dialog opened before the request.
            context.dismissLoading()
        }
    }

    override fun getLayoutId(): Int= R.layout.item_fbw_send_code_view

    fun sendCode() {
        context.showLoadingDialog()
        v {
            val deferred = with(NetApiProvider) {
                postIMAsync<HiResponse<Any>>(UrlConfig.sendSmsUrl) {
                    this.partBody.addFormDataPart("phone", this@FbwSendCodeView.phoneObservable.get() ?: "")
                    // Sends the fixed type changepwd along with the stored phone.
                    this.partBody.addFormDataPart("type", "changepwd")
                }
            }

            val response = deferred.await()
            if (response.status == 1) {
                "发送验证码成功".showString()
                // Resets vcInput only after a successful send; a failed send leaves its contents
                // unchanged.
                this@FbwSendCodeView.mBinding?.vcInput?.reset()
            } else {
                response.showMsg.showString()
            }
        }.finally {
            context.dismissLoading()
        }
    }
}
