/*
 * Verifies the user's identity with a six-digit code sent by SMS or email, then opens a next
 * screen chosen by fromType and closes itself. The public fields hold the phone, the email, the
 * current way and the caller; viewModel sends and checks codes, and its verificationSuccess
 * LiveData drives the navigation. Input flows from vcInput into viewModel.code. Either six full
 * characters or a tap on tvCommit submits it, as a coupon check when fromType is 4 and as a login
 * check otherwise. showVerifyWayContent is rerun whenever type changes so that the masked target
 * matches the chosen way.
 */
package com.tordevia.login.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.view.isGone
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.dialog.TipDialog
import com.tordevia.base.dialog.TipSelectDialog
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.login.databinding.ActivityFbwVerificationBodyBinding
import com.tordevia.login.mine.vm.FbwVerificationBodyViewModel
import com.tordevia.uilib.verifycode.VerifyCodeInputView
import com.tordevia.utils.KeyboardUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.onClick

/**
 * @Description FBW验证身份界面，用于更换手机号,设置邮箱等
 */
class FbwVerificationBodyActivity : BaseBindingActivity<ActivityFbwVerificationBodyBinding>() {
    /**
     * Address used for email codes and shown masked when type is 1; when it is empty, the way
     * picker does not let the user switch to email.
     */
    @JvmField
    var email: String? = null

    /**
     * Phone number used for SMS codes; it is also passed on to the forgot-password screen when
     * fromType is 3.
     */
    @JvmField
    var phone: String? = null

    @JvmField
    var type: Int = 0 //验证渠道，0为短信，1为邮箱

    /**
     * Besides the values named beside it, 3 leads to the forgot-password screen, 4 switches
     * submission to the coupon check, and 0 hides the switch-way link.
     */
    @JvmField
    var fromType: Int = 0//来源，1为更换绑定手机页面，2为绑定新邮箱页面

    private val viewModel by viewModels<FbwVerificationBodyViewModel>()

    override fun initData(bundle: Bundle?) {
        // Registering viewModel as a lifecycle observer lets it receive this activity's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
    }

    override fun initViews() {
        // Each action the view model posts is applied to this activity through accept.
        viewModel.actionProvider.observe(this) {
            it.accept(this)
        }
        mBinding.navBar.addBackButton {
            finish()
        }
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        FontProxy.applyApp(mBinding.navBar)
        // The link for switching ways is hidden when no caller type was given.
        mBinding.tvOtherWay.isGone = fromType == 0
        showVerifyWayContent()
        mBinding.vcInput.setSendCodeListener(object : VerifyCodeInputView.CodeInputListener {
            override fun onCodeChanged(code: String?) {
                code?.let { viewModel.code.set(it) }
                // At exactly six characters the keyboard closes and the code is submitted at once;
                // other lengths only update the submit button.
                if (code != null && code.length == 6) {
                    KeyboardUtils.hideSoftInput(this@FbwVerificationBodyActivity)
                    if (fromType == 4) {//优惠券验证
                        viewModel.verifyCoupon(code, type)
                        return
                    }
                    viewModel.verifyLogin(code, type)
                } else {
                    // The button is selected for any non-empty code that is not six characters
                    // long, such as "123", and unselected when the code is empty.
                    mBinding.tvCommit.isSelected = code != null && code.isNotEmpty()
                }
            }

            override fun onSendCode() {
                // Both branches show a loading dialog, start vcInput's countdown only when the
                // returned LiveData reports true, and send an empty string when the address is
                // null.
                if (type == 1) {
                    showLoadingDialog()
                    viewModel.sendEmailCode(email ?: "").observe(this@FbwVerificationBodyActivity) {
                        dismissLoadingDialog()
                        if (it) {
                            mBinding.vcInput.startCountDown()
                        }
                    }
                } else {
                    showLoadingDialog()
                    //验证码接口
                    viewModel.sendCode(phone ?: "").observe(this@FbwVerificationBodyActivity) {
                        dismissLoadingDialog()
                        if (it) {
                            mBinding.vcInput.startCountDown()
                        }
                    }
                }
            }
        })
        mBinding.tvCommit.onClick {
            // Manual submit uses the stored code, so a partial code can be sent from here; it
            // makes the same coupon-or-login choice as the automatic submit.
            if (TextUtils.isEmpty(viewModel.code.get())) {
                ToastUtils.showString("请输入验证码")
                return@onClick
            }
            val code = viewModel.code.get() ?: ""
            if (fromType == 4) {
                viewModel.verifyCoupon(code, type)
            } else {
                viewModel.verifyLogin(code, type)
            }
        }
        mBinding.tvOtherWay.onClick {
            TipSelectDialog(this)
                .divider(1)
                .dividerColor(com.tordevia.utils.R.color.color_background)
                .cancelable(true)
                .backRes(com.tordevia.uilib.R.drawable.bg_common_shape)
                .singleCancel(true)
                .data(listOf(TipSelectDialog.BaseSelectData().also {
                    it.id = "0"
                    // Only the current way gets the marker suffix; for example, with type 0 only
                    // the SMS entry is marked.
                    it.name = "手机号验证" + if (type == 0) "（当前）" else ""
                }, TipSelectDialog.BaseSelectData().also {
                    it.id = "1"
                    it.name = "邮箱验证" + if (type == 1) "（当前）" else ""
                }))
                .onSelect { data, dialog ->
                    if (data.id == "1") {
                        // Choosing email while setting up a new email with none on file switches
                        // to the SMS way instead.
                        if (TextUtils.isEmpty(email) && fromType == 2) {
                            ToastUtils.showString("当前正在设置邮箱")
                            type = 0
                            showVerifyWayContent()
                            dialog.dismissAllowingStateLoss()
                            return@onSelect
                        }

                        // Choosing email when it is already the current way shows a toast and
                        // leaves the dialog open.
                        if (type == 1) {
                            ToastUtils.showString("当前正在设置邮箱")
                            return@onSelect
                        }
                        dialog.dismissAllowingStateLoss()
                        // With no email on file, the screen offers to reopen itself in SMS mode
                        // with fromType 2, which leads to the email setup page; the way stays SMS.
                        if (TextUtils.isEmpty(email)) {
                            TipDialog(this)
                                .title("提示")
                                .message("当前暂未设置邮箱，无法进行邮箱验证")
                                .cancelable(true)
                                .navButton("暂不设置") {
                                }
                                .positiveButton("前往设置") {
                                    HiRouter.navigateWithGlobalBlock("/app/login/FbwVerificationBodyActivity") {
                                        withString("email", email)
                                        withString("phone", phone)
                                        withInt("type", 0)
                                        withInt("fromType", 2)
                                    }
                                    finish()
                                }.show()
                            return@onSelect
                        }
                    }
                    // This runs for every selection that did not return above.
                    type = if (data.id == "0") {
                        0
                    } else {
                        1
                    }
                    showVerifyWayContent()
                    dialog.dismissAllowingStateLoss()
                }.show()
        }
        viewModel.verificationSuccess.observe(this) {
            if (it) {
                // Only fromType 1, 2 and 3 navigate; any other value, such as 0 or 4, leaves this
                // screen open after success.
                when (fromType) {
                    1 -> {
                        HiRouter.navigateToUrl("/app/login/FbwUpdatePhoneActivity")
                        finish()
                    }

                    2 -> {
                        HiRouter.navigateWithGlobalBlock("/app/login/FbwEmailSetActivity") {
                            withString("email", email)
                        }
                        finish()
                    }

                    3 -> {
                        HiRouter.navigateWithGlobalBlock("/app/FbwForgetPassWordActivity") {
                            withString("phone", phone)
                            withInt("status", 1)
                        }
                        finish()
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showVerifyWayContent() {
        val content = if (type == 0) {
            phone
        } else {
            email
        }
        // Any exception thrown by the substring calls is swallowed here, so tvPhone keeps its
        // earlier text even though tvTip may already have changed.
        runCatching {
            if (!TextUtils.isEmpty(content)) {
                if (content?.length ?: 0 >= 6) {
                    if (type == 0) {
                        mBinding.tvTip.text = "验证码将通过短信发送至"
                        // An 11-digit number such as 13812345678 shows as 138******78; a value of
                        // 6 to 10 characters makes substring(9, 11) throw.
                        mBinding.tvPhone.text = content?.substring(0, 3) + "******" + content?.substring(9, 11)
                    } else {
                        mBinding.tvTip.text = "验证码将通过邮箱发送至"
                        val index = content?.indexOf("@") ?: 0
                        val first = content?.substring(0, index)
                        mBinding.tvPhone.text = first?.substring(0, first.length.coerceAtMost(3)) + "****" + content?.substring(first?.length ?: 0)
                    }
                } else {
                    // Values under six characters, and empty ones, are shown unmasked under the
                    // SMS tip text even when type is 1.
                    mBinding.tvTip.text = "验证码将通过短信发送至"
                    mBinding.tvPhone.text = content
                }
            } else {
                mBinding.tvTip.text = "验证码将通过短信发送至"
                mBinding.tvPhone.text = content
            }
        }
    }

    override fun getLayout(): Int {
        return com.tordevia.login.R.layout.activity_fbw_verification_body
    }

    override fun onDestroy() {
        super.onDestroy()
        // vcInput is released only after the base class's onDestroy has run.
        mBinding.vcInput.release()
    }
}
