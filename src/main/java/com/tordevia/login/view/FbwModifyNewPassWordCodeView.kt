/*
 * Provides a password-reset form view with two password fields whose visibility toggles
 * independently, a commit button marked selected only when both fields hold text, and a submit
 * step that validates input and posts the new password with the phone number. The phone must be
 * set through setPhoneStr before onConfirm runs, otherwise an empty string is sent. onConfirm
 * shows a loading dialog and awaits the form POST in a network scope. On status 1 it calls
 * onValideSuccess, otherwise it shows the server message, and the finally block dismisses the
 * loader whether the request succeeded, failed or threw.
 */
package com.tordevia.login.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.v
import com.tordevia.base.component.BaseBindView
import com.tordevia.base.ext.ComponentUtils
import com.tordevia.base.front.FontProxy
import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.login.R
import com.tordevia.login.databinding.ItemFbwModifyNewPasswordCodeViewBinding
import com.tordevia.utils.onClick
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ToastUtils

/**
 * 新密码设置组件
 */
@SuppressLint("UseKtx")
class FbwModifyNewPassWordCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBindView<ItemFbwModifyNewPasswordCodeViewBinding>(context, attrs, defStyleAttr) {

    /**
     * Toggled by the eye buttons; true means the text is shown in plain form.
     */
    val newPasswordVisible = ObservableBoolean(false)
    val confirmPasswordVisible = ObservableBoolean(false)

    //验证成功的回调
    var onValideSuccess: (() -> Unit)? = null
    /**
     * Held until onConfirm sends it as the "phone" form field.
     */
    private val phone = ObservableField<String>()

    fun setPhoneStr(phone: String) {
        this.phone.set(phone)
    }

    init {
        FontProxy.applyApp(this)
        //是否看
        mBinding?.isLook?.setOnClickListener {
            toggleNewPasswordVisibility(it)
        }
        //确认是否看
        mBinding?.isConfirmLook?.setOnClickListener {
            toggleConfirmPasswordVisibility(it)
        }
        mBinding?.etNewPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Both watchers run the same check, so the button state follows whichever field
            // changed last; e.g. "abc" and "" leaves it unselected.
            override fun afterTextChanged(s: Editable?) {
                //密码不为空时
                mBinding?.tvCommit?.apply {
                    isSelected = !TextUtils.isEmpty(mBinding?.etNewPassword?.text.toString()) &&
                            !TextUtils.isEmpty(mBinding?.etDefinePassword?.text.toString())
                }

            }
        })
        mBinding?.etDefinePassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                //密码不为空时
                mBinding?.tvCommit?.apply {
                    isSelected = !TextUtils.isEmpty(mBinding?.etNewPassword?.text.toString()) &&
                            !TextUtils.isEmpty(mBinding?.etDefinePassword?.text.toString())
                }

            }
        })
        mBinding?.tvCommit?.onClick {
            onCommitClick(it)
        }
    }

    //提交重置密码
    private fun onCommitClick(view: View) {
        onConfirm()
    }

    //提交重置密码
    fun onConfirm() {
        // Checks run in order, and the first one that fails shows its toast and returns before any
        // request is made.
        if (TextUtils.isEmpty(mBinding?.etNewPassword?.text.toString())) {
            ToastUtils.showString("请输入新密码")
            return
        }

        if (TextUtils.isEmpty(mBinding?.etDefinePassword?.text.toString())) {
            ToastUtils.showString("请输入密码")
            return
        }
        if (mBinding?.etNewPassword?.text.toString() != mBinding?.etDefinePassword?.text.toString()) {
            ToastUtils.showString("密码不一致")
            return
        }
        // Only the trimmed new password is checked against the lower bound and only the trimmed
        // confirmation against the upper one; e.g. a 5-character entry is rejected.
        if (mBinding?.etNewPassword?.text.toString().trim()
                .length < 6 || mBinding?.etDefinePassword?.text.toString().trim()
                .length > 20
        ) {
            ToastUtils.showString("请设置含有大小写字母和数字的8-16位密码")
            return
        }
        ComponentUtils.showLoadingDialog2(context)
        // Runs the request in a coroutine scope; await suspends until the response is parsed into
        // HiResponse.
        v {
            val url = UrlConfig.forgetEditPasswordUrl
            val apiResult =
                with(NetApiProvider) { this@v.postIMAsync<HiResponse<Any?>>(url) {
                    partBody.addFormDataPart("phone", phone.get() ?: "")
                    partBody.addFormDataPart("new_password", mBinding?.etNewPassword?.text.toString().trim())
                } }.await()
            // Status 1 counts as success; any other status shows showMsg and leaves the fields as
            // they are.
            if (apiResult.status == 1) {
                ToastUtils.showString("修改成功")
                onValideSuccess?.invoke()
            } else {
                ToastUtils.showString(apiResult.showMsg)
            }
        }.finally {
            onConfirmFinally(this, it)
        }
    }

    /**
     * Called on both success and failure, so the loading dialog opened before the request is
     * always closed.
     */
    private fun onConfirmFinally(androidScope: AndroidScope, throwable: Throwable?) {
        ComponentUtils.dismissLoading(context)
    }

    /**
     * Flips the flag, then swaps the transformation: null shows plain text, and
     * PasswordTransformationMethod masks it.
     */
    private fun toggleNewPasswordVisibility(view: View) {
        newPasswordVisible.set(!newPasswordVisible.get())
        if (newPasswordVisible.get()) {
            // 显示密码
            mBinding?.etNewPassword?.transformationMethod = null
        } else {
            // 隐藏密码
            mBinding?.etNewPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Puts the cursor back at the end of the text, since replacing the transformation method
        // can move it.
        mBinding?.etNewPassword?.apply {
            setSelection(text?.length ?: 0)
        }
        // The icon glyph follows the new flag state.
        mBinding?.isLook?.setText(ResUtils.getString(
            if (newPasswordVisible.get()) com.tordevia.uilib.R.string.font_icon_lock else com.tordevia.uilib.R.string.font_icon_un_lock))
    }

    /**
     * Same steps as the new-password toggle, applied to the confirmation field and its own flag.
     */
    private fun toggleConfirmPasswordVisibility(view: View) {
        confirmPasswordVisible.set(!confirmPasswordVisible.get())
        if (confirmPasswordVisible.get()) {
            // 显示密码
            mBinding?.etDefinePassword?.transformationMethod = null
        } else {
            // 隐藏密码
            mBinding?.etDefinePassword?.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        mBinding?.etDefinePassword?.apply {
            setSelection(text?.length ?: 0)
        }
        mBinding?.isConfirmLook?.setText(ResUtils.getString(
            if (confirmPasswordVisible.get()) com.tordevia.uilib.R.string.font_icon_lock else com.tordevia.uilib.R.string.font_icon_un_lock))
    }

    override fun getLayoutId() = R.layout.item_fbw_modify_new_password_code_view
}
