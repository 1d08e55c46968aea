/*
 * Lets the user enter a new phone number, request a verification code for it and submit both to
 * change the phone on the stored login account. Typing in the number field and entering the code
 * both switch the commit button's selected state. Sending the code and committing go through the
 * view model, and the activity observes each result it returns. A non-null commit result replaces
 * the phone in the saved auth info, posts an update event and closes the screen.
 */
package com.tordevia.login.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.login.R
import com.tordevia.login.databinding.ActivityFbwUpdatePhoneBinding
import com.tordevia.login.mine.event.IsUpdateUserMessageEvent
import com.tordevia.login.mine.vm.FbwUpdatePhoneViewModel
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.uilib.verifycode.VerifyCodeInputView
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.onClick
import org.greenrobot.eventbus.EventBus

class FbwUpdatePhoneActivity : BaseBindingActivity<ActivityFbwUpdatePhoneBinding>() {
    private val viewModel: FbwUpdatePhoneViewModel by viewModels()

    override fun getLayout() = R.layout.activity_fbw_update_phone

    override fun initData(savedInstanceState: Bundle?) {
        // Registers the view model for this activity's lifecycle callbacks before any views are
        // set up.
        lifecycle.addObserver(viewModel)
    }

    override fun initViews() {
        mBinding.navBar.addBackButton { finish() }
        // Each task the view model posts is run against this activity, which gives the view model
        // a way to act on the screen.
        viewModel.activityProvider.observe(this) { task ->
            task.accept(this)
        }
        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only the phone field is checked here, while onCodeChanged also requires a
                // non-empty code.
                mBinding.rtvCommit.isSelected = !TextUtils.isEmpty(mBinding.etInput.text.toString())
            }
        })
        mBinding.viView.setSendCodeListener(object : VerifyCodeInputView.CodeInputListener {
            override fun onSendCode() {
                // An empty number stops the request with a toast and no other format check is
                // made, so "1" would still be sent.
                if (TextUtils.isEmpty(mBinding.etInput.text.toString())) {
                    ToastUtils.showString("请输入正确的手机号", false)
                    return
                }
                viewModel.onCodeSend(mBinding.etInput.text.toString())
                    .observe(
                        this@FbwUpdatePhoneActivity,
                        { s: String? -> startCountdown(this@FbwUpdatePhoneActivity, s) })
            }

            private fun startCountdown(
                activity: FbwUpdatePhoneActivity, s: String?
            ) {
                // The countdown starts only when the observed send result is non-null, so a null
                // result leaves it stopped.
                if (s != null) {
                    mBinding.viView.startCountDown()
                }
            }

            override fun onCodeChanged(code: String?) {
                // A null code is stored as "" so the check below and the commit treat a cleared
                // code the same way.
                if (code != null) {
                    viewModel.codeObservable.set(code)
                } else {
                    viewModel.codeObservable.set("")
                }
                // The button is selected only when both the number and the stored code are
                // non-empty, and a null stored code counts as empty.
                mBinding.rtvCommit.isSelected = (!TextUtils.isEmpty(mBinding.etInput.text.toString())
                        && (viewModel.codeObservable.get()?.isNotEmpty() ?: false))
            }
        })
        mBinding.rtvCommit.onClick({
            viewModel.onCommit(
                mBinding.etInput.text.toString(), viewModel.codeObservable.get() ?: ""
            ).observe(this) {
                // A null result does nothing; a non-null one is taken as the new phone number.
                it?.let {
                    // The saved auth info is read, given the new phone and written back, and if it
                    // is null then null is passed back.
                    val authInfo = LoginServiceProvider.getAuthInfo()
                    authInfo?.phone = it
                    LoginServiceProvider.setAuthInfo(authInfo)
                    // Subscribers to IsUpdateUserMessageEvent are told about the change before the
                    // screen closes.
                    EventBus.getDefault()
                        .post(IsUpdateUserMessageEvent())
                    finish()
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the code view's countdown when the screen is destroyed.
        mBinding.viView.stopCountDown()
    }
}
