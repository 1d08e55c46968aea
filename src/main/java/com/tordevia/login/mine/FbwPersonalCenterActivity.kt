/*
 * Builds the personal center screen. The ViewModel is bound to the layout and added as a lifecycle
 * observer. Each non-null value from its userInfo LiveData then fills the header bean, the avatar
 * URL and the role list. Below the header, a fixed menu of five CommonPersonalItem rows is built
 * in code. Each row has its own click action, most of them a HiRouter route, and the rows are
 * handed to a linear BRV list as its models. The membership row checks the stored auth info before
 * it routes.
 */
package com.tordevia.login.mine

import android.os.Bundle
import androidx.activity.viewModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tordevia.base.brv.pageAuto
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.login.R
import com.tordevia.login.databinding.ActivityFbwPersonalCenterBinding
import com.tordevia.login.mine.bean.FbwPersonalBean
import com.tordevia.login.mine.item.CommonPersonalItem
import com.tordevia.login.mine.vm.FbwPersonalCenterViewModel
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ToastUtils

/**
 * 个人中心
 */
class FbwPersonalCenterActivity : BaseBindingActivity<ActivityFbwPersonalCenterBinding>() {

    /**
     * The viewModels delegate scopes this to the Activity, so the same instance outlives
     * configuration changes and is shared by data binding and the lifecycle observer.
     */
    private val viewModel: FbwPersonalCenterViewModel by viewModels()

    override fun getLayout() = R.layout.activity_fbw_personal_center

    override fun initData(savedInstanceState: Bundle?) {
        // 添加生命周期绑定方法对象
        lifecycle.addObserver(viewModel)
        mBinding.vm = viewModel
    }

    override fun initViews() {
        mBinding.navBar.addBackButton { finish() }
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        FontProxy.applyApp(mBinding.navBar)

        viewModel.userInfo.observe(this) {
            // 设置用户信息
            if (it != null) {
                mBinding.bean = it
                // 设置头像地址
                viewModel.avatarUrl.set(if (it.department?.startsWith("http") == false) {
                    "https://avatar-files.example/uploads/" + it.department
                } else {
                    it.department
                })
                // 初始化所属角色列表
                viewModel.initRole(it)
            }
        }

        val mList = mutableListOf<CommonPersonalItem>()

        // 1、会员权益
        val bean1 = FbwPersonalBean().apply {
            title = "会员权益"
            res = R.drawable.icon_membership_benefits
            isRight = true
            isDivider = true
        }
        mList.add(CommonPersonalItem(bean1) {
            // 未开通会员点击会员权益 拦截并提示
            if (LoginServiceProvider.getAuthInfo()?.vip_id == 0) {
                ToastUtils.showString("请开通会员", false)
            } else {
                // 已开通会员跳转页面
                HiRouter.navigation("/app/login/FbwVipEquityActivity")
            }
        })
        // 2、合同下载
        val bean1_2 = FbwPersonalBean().apply {
            title = "合同下载"
            res = R.drawable.icon_contract_download
            isRight = true
            isDivider = true
        }
        mList.add(CommonPersonalItem(bean1_2) {
            HiRouter.navigation("/app/goods/FbwDownLoadContractActivity")
        })
        // 3、我的订单
        val bean1_3 = FbwPersonalBean().apply {
            title = "我的订单"
            res = R.drawable.icon_mine_order
            isRight = true
            isDivider = true
        }
        mList.add(CommonPersonalItem(bean1_3) {
            HiRouter.navigation("/app/goods/FbwOrderActivity")
        })
        // 4、发票管理
        val bean1_4 = FbwPersonalBean().apply {
            title = "发票管理"
            res = R.drawable.icon_invoice_manager
            isRight = true
            isDivider = true
        }
        mList.add(CommonPersonalItem(bean1_4) {
            HiRouter.navigation("/app/goods/FbwInvoiceListActivity")
        })
        // 5、系统设置
        val bean2 = FbwPersonalBean().apply {
            title = "系统设置"
            res = R.drawable.icon_system_stting
            isRight = true
            // This last row is the only one built with isDivider set to false.
            isDivider = false
        }
        mList.add(CommonPersonalItem(bean2) {
            HiRouter.navigation("/app/login/FbwSettingActivity")
        })

        // 渲染页面
        mBinding.rvList.linear().divider {
            // 使用默认分割线样式
        }.setup {
            // Every row uses item_common_personal. The list is a fixed set of five models assigned
            // once here, not loaded from the ViewModel.
            addType<CommonPersonalItem> { R.layout.item_common_personal }
            // 启用自动分页
            pageAuto()
        }.models = mList
    }
}
