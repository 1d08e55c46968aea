/*
 * Settings screen that ties two view models to its layout and lets them act on this activity.
 * initData registers both as lifecycle observers and exposes them to data binding as vm and
 * updateVm. initViews sets up the nav bar and observes each model's activity provider, passing
 * this activity to every callback it delivers. Activity results go on to the update view model.
 */
package com.tordevia.login.mine

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.base.update.UpDataVersionViewModel
import com.tordevia.login.R
import com.tordevia.login.databinding.ActivityFbwSettingBinding
import com.tordevia.login.mine.vm.FbwSettingViewModel
import com.tordevia.utils.ResUtils

class FbwSettingActivity : BaseBindingActivity<ActivityFbwSettingBinding>() {


    private val viewModel: FbwSettingViewModel by viewModels()
    private val updateViewModel: UpDataVersionViewModel by viewModels()

    override fun getLayout() = R.layout.activity_fbw_setting

    override fun initData(savedInstanceState: Bundle?) {
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(updateViewModel)
        mBinding.vm = viewModel
        mBinding.updateVm = updateViewModel
    }

    override fun initViews() {
        mBinding.navBar.addBackButton { finish() }
        // The title's tag is set before FontProxy.applyApp processes the nav bar, so that call
        // already sees it.
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        FontProxy.applyApp(mBinding.navBar)
        // Observing with this activity as lifecycle owner means callbacks arrive only while it is
        // active, and each receives this activity.
        viewModel.activityProvider.observe(this) {
            it.accept(this)
        }
        updateViewModel.actProvider.observe(this){
            it.accept(this)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The update view model receives the result after the base class has handled it.
        updateViewModel.onActivityResult(requestCode, resultCode, data)
    }


}
