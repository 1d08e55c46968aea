/*
 * Shows and refreshes the user's profile details. The ViewModel is bound to the layout and
 * observes this Activity's lifecycle. Its userInfo values fill the bean, the avatar URL and the
 * role list, while actProvider delivers tasks that run with this Activity as their argument. A
 * sticky ModifyFbwUserInfoEvent can trigger a reload, and activity and permission results are
 * passed on to the ViewModel unchanged.
 */
package com.tordevia.login.mine

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.login.R
import com.tordevia.login.databinding.ActivityPersonalInfoBinding
import com.tordevia.login.mine.event.ModifyFbwUserInfoEvent
import com.tordevia.login.mine.vm.FbwPersonalInfoViewModel
import com.tordevia.utils.ResUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FbwPersonalInfoActivity : BaseBindingActivity<ActivityPersonalInfoBinding>() {

    private val viewModel: FbwPersonalInfoViewModel by viewModels()

    override fun getLayout() = R.layout.activity_personal_info

    override fun initData(savedInstanceState: Bundle?) {
        // The Activity registers here and unregisters in onDestroy. Because the subscriber is
        // sticky, a ModifyFbwUserInfoEvent posted before this screen opened is delivered right at
        // registration.
        EventBus.getDefault().register(this)
        // 添加生命周期绑定方法对象
        lifecycle.addObserver(viewModel)
        mBinding.vm = viewModel
    }

    override fun initViews() {
        mBinding.navBar.addBackButton { finish() }
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        FontProxy.applyApp(mBinding.navBar)

        // 在当前页面执行 ViewModel 下发的任务
        viewModel.actProvider.observe(this) { task ->
            task.accept(this)
        }

        viewModel.userInfo.observe(this) {
            // 设置用户信息
            if (it != null) {
                mBinding.bean = it
                // 设置头像地址
                viewModel.avatarUrl.set(if (it.department?.startsWith("http") == false) {
                    "https://avatar-files.example/uploads/" + it.department
                } else {
                    // This follows the same avatar rule as the personal center: a null department
                    // reaches this branch, so avatarUrl is set to null.
                    it.department
                })
                // 初始化所属角色列表
                viewModel.initRole(it)
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun modifyUserInfo(refreshInfoEvent: ModifyFbwUserInfoEvent) {
        // Events with refreshPersonInfo false are ignored. The event stays sticky, so it is
        // delivered again on each later registration.
        if (refreshInfoEvent.refreshPersonInfo) {
            viewModel.refreshUserInfo()
        }
    }

    /*重写onActivityResult方法，回调结果交给viewModel.onActivityResult处理*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The ViewModel gets the codes and the Intent unchanged after super has run, so it must
        // match its own request codes.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /*重写onRequestPermissionsResult方法，权限申请回调结果交给viewModel.onRequestPermissionsResult处理*/
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
