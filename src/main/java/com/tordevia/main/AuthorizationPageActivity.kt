package com.tordevia.main

import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.main.databinding.ActivityAuthorizationPageBinding
import com.tordevia.main.vm.AuthorizationViewModel

/**
 * 终端授权页：AuthorizationViewModel 拉取授权详情（其后轮询登录状态），页面显示授权二维码。
 */
class AuthorizationPageActivity : BaseBindingActivity<ActivityAuthorizationPageBinding>() {

    private val viewModel: AuthorizationViewModel by viewModels()

    override fun getLayout() = R.layout.activity_authorization_page

    override fun initViews() {
        lifecycle.addObserver(viewModel)
        viewModel.actProvider.observe(this) { it.accept(this) }
        viewModel.mutableDetail.observe(this) { detail ->
            Glide.with(this).load(detail?.auth_user_login_qr_code).into(mBinding.qrcode)
        }
    }
}
