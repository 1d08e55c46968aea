/*
 * Shows the user-security screen, whose layout is bound to FbwUserSecureViewModel through the vm
 * variable. The view model is added as a lifecycle observer before it is bound, and initViews only
 * sets up the navigation bar.
 */
package com.tordevia.login.mine

import android.os.Bundle
import androidx.activity.viewModels
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.login.R
import com.tordevia.login.databinding.ActivityFbwUserSecureBinding
import com.tordevia.login.mine.vm.FbwUserSecureViewModel
import com.tordevia.utils.ResUtils

class FbwUserSecureActivity : BaseBindingActivity<ActivityFbwUserSecureBinding>() {
    private val viewModel: FbwUserSecureViewModel by viewModels()

    override fun getLayout() = R.layout.activity_fbw_user_secure

    override fun initData(savedInstanceState: Bundle?) {
        lifecycle.addObserver(viewModel)
        mBinding.vm = viewModel
    }

    override fun initViews() {
        mBinding.navBar.addBackButton { finish() }
        // The title view gets a string resource as its tag before FontProxy.applyApp runs on the
        // nav bar, and the safe call skips this when titleView is null.
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        FontProxy.applyApp(mBinding.navBar)
    }
}
