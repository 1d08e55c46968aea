/*
 * Cancels the account in two requests through SignOutViewModel: first a code is sent to the phone,
 * then the account is cancelled with the phone and that code. The phone field starts with the
 * signed-in mobile number, or the stored account when there is none, and can be edited. The
 * agreement tick lives only in the agreed field and is checked before the cancel request. The
 * model's two LiveData flags mark the code as sent and the account as cancelled; the second clears
 * the login state and closes the page.
 */
package com.tordevia.bellavex.activity

import android.view.View
import com.base.library.base.BaseTitleActivity
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivitySignOutBinding
import com.tordevia.bellavex.viewModel.SignOutViewModel
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ToastUtils

/**
 * 注销账号 ("/app/signOutActivity", LawSettingActivity's cancelAccount): the account's phone, the code sent to it
 * (rtv_send) and the agreement (iv_contract); rtv_commit cancels the account, and the user is signed out.
 */
class SignOutActivity : BaseTitleActivity() {

    private lateinit var binding: ActivitySignOutBinding
    private lateinit var mViewModel: SignOutViewModel
    /**
     * Starts false on every launch and is not saved, so after the activity is recreated the user
     * must tick the agreement again.
     */
    private var agreed = false

    override fun getLayoutID(): Int {
        return R.layout.activity_sign_out
    }

    override fun initView() {
        isShowTitle(true)
        setTitleDate("注销账号", com.tordevia.common.R.mipmap.icon_back_black, 0)
        setTitleBgColor(resources.getColor(R.color.white))
        setTitleTextColor(resources.getColor(R.color.black_333))
        binding = viewDataBinding as ActivitySignOutBinding
        // Falls back to getUserAccount only when the user, their info or their mobile is null; an
        // empty mobile is kept as it is.
        binding.etPhone.setText(LoginServiceProvider.getUserInfo()?.userInfo?.mobile ?: LoginServiceProvider.getUserAccount())
    }

    override fun initData() {
        mViewModel = getViewModel(SignOutViewModel::class.java)
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
    }

    override fun initViewData() {
        // Only the label changes; a false value leaves rtvSend as it was, and nothing here
        // disables it.
        mViewModel.sendCodeLiveData.observe(this) { if (it) binding.rtvSend.text = "已发送" }
        mViewModel.signOutLiveData.observe(this) {
            if (it) {
                LoginServiceProvider.clearLoginState() // the cancelled account's token: no sign-out left to ask for
                LoginServiceProvider.logout()
                finish()
            }
        }
    }

    override fun initListener() {
        binding.ivContract.setOnClickListener {
            // Each tap flips agreed and sets the matching icon, so the image always follows the
            // flag.
            agreed = !agreed
            binding.ivContract.setImageResource(
                if (agreed) com.tordevia.common.R.mipmap.ic_round_selected else com.tordevia.common.R.mipmap.ic_round_normal
            )
        }
        binding.rtvSend.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                val phone = binding.etPhone.text.toString().trim()
                // The trimmed phone is checked only for emptiness before the request.
                if (phone.isEmpty()) {
                    ToastUtils.showString("请输入手机号", false)
                    return
                }
                mViewModel.onSendCodeHttp(phone, "sign_out")
            }
        })
        binding.rtvCommit.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                val code = binding.etCode.text.toString().trim()
                if (code.isEmpty()) {
                    ToastUtils.showString("请输入验证码", false)
                    return
                }
                // The code is checked before the agreement, so with both missing only the code
                // toast shows.
                if (!agreed) {
                    ToastUtils.showString("请先阅读并同意注销协议", false)
                    return
                }
                // The phone is read again here, so if it was edited after the code was sent, the
                // edited number is submitted.
                mViewModel.onSignOutHttp(binding.etPhone.text.toString().trim(), code)
            }
        })
    }

    override fun isBarDart(): Boolean {
        return true
    }
}
