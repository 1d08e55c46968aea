/*
 * Two steps share one container. initViews picks the first step from the intent, and each step's
 * success callback either swaps in the next view or closes the screen. The view model is handed to
 * the binding only in initData.
 */
package com.tordevia.login

import android.os.Bundle
import androidx.activity.viewModels
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.login.databinding.ActivityFbwForgetPasswordBinding
import com.tordevia.login.view.FbwModifyNewPassWordCodeView
import com.tordevia.login.view.FbwSendCodeView
import com.tordevia.login.vm.FbwLoginByPassWordViewModel

/**
 * 忘记密码 (/app/FbwForgetPassWordActivity): the phone's SMS code is checked (FbwSendCodeView), then the new
 * password is set for that phone (FbwModifyNewPassWordCodeView), and the screen closes. Opened by the password
 * screen, and by the security check (FbwVerificationBodyActivity) with the verified "phone" and "status" 1,
 * which go straight to the new password.
 */
class FbwForgetPassWordActivity : BaseBindingActivity<ActivityFbwForgetPasswordBinding>() {
    /**
     * viewModels scopes the view model to this activity, so it is kept across configuration
     * changes.
     */
    private val viewModel by viewModels<FbwLoginByPassWordViewModel>()

    override fun getLayout(): Int = R.layout.activity_fbw_forget_password

    override fun initViews() {
        mBinding.navBar.addBackButton {
            finish()
        }
        FontProxy.applyApp(mBinding.navBar)
        val phone = intent.getStringExtra("phone")
        // Status 1 with a missing or empty phone falls back to the code step.
        if (intent.getIntExtra("status", 0) == 1 && !phone.isNullOrEmpty()) {
            showNewPassword(phone)
        } else {
            val sendCodeView = FbwSendCodeView(this)
            sendCodeView.onValideSuccess = { showNewPassword(it) }
            // Clearing first keeps exactly one step view in the container.
            mBinding.container.removeAllViews()
            mBinding.container.addView(sendCodeView)
        }
    }

    override fun initData(bundle: Bundle?) {
        mBinding.vm = viewModel
    }

    private fun showNewPassword(phone: String) {
        val newPasswordView = FbwModifyNewPassWordCodeView(this)
        // The phone comes either from the intent or from the code step's success callback.
        newPasswordView.setPhoneStr(phone)
        newPasswordView.onValideSuccess = { finish() }
        mBinding.container.removeAllViews()
        mBinding.container.addView(newPasswordView)
    }
}
