/*
 * Shows the user's card vouchers in a list with three status tabs and a type filter. Changing the
 * tab or the filter only records the choice and calls showLoading on the page layout, which runs
 * the onRefresh block, so every reload takes one path. That block cancels any earlier load and
 * starts FbwCardVoucherListLoader in a new scope kept in job, which onDestroy also cancels. The
 * tab choice lives in the view model's mState and the filter choice in mType, and the view model
 * reaches the activity through tasks posted on activityProvider.
 */
package com.tordevia.goods.coupon

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scope
import com.tordevia.base.brv.attachPageItems
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.dialog.TipGridSelectDialog
import com.tordevia.base.ext.SegmentTabBean
import com.tordevia.base.ext.SegmentTabConfig
import com.tordevia.base.ext.setTabs
import com.tordevia.base.front.FontProxy
import com.tordevia.goods.R
import com.tordevia.goods.coupon.item.FbwCardVoucherItem
import com.tordevia.goods.databinding.ActivityFbwCardVoucherBinding
import com.tordevia.utils.ResUtils
import com.tordevia.utils.onClick

class FbwCardVoucherActivity : BaseBindingActivity<ActivityFbwCardVoucherBinding>() {

    internal val viewModel by viewModels<FbwCardVoucherViewModel>()
    /**
     * Handle of the current list load; each refresh cancels it before replacing it, so an earlier
     * load is stopped before a new one starts.
     */
    var job: AndroidScope? = null
    /**
     * Filter type where 0 means all types and 1 to 3 match the dialog option ids; it starts at 0,
     * so 全部类型 is preselected the first time the dialog opens.
     */
    internal var mType = 0

    override fun initData(savedInstanceState: Bundle?) {
        // 注册 ViewModel 为 LifecycleObserver
        lifecycle.addObserver(viewModel)
    }

    override fun getLayout(): Int {
        return R.layout.activity_fbw_card_voucher
    }

    override fun initViews() {
        mBinding.navBar.addBackButton {
            finish()
        }
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        FontProxy.applyApp(mBinding.navBar)
        // 注册 Activity 回调
        viewModel.activityProvider.observe(this) { task ->
            task.accept(this) // 传入"自己"
        }
        // Tab ids are parsed with toInt when picked, so they must stay numeric strings.
        val tabsData = ArrayList<SegmentTabBean>()
        tabsData.add(SegmentTabBean("1", "未使用"))
        tabsData.add(SegmentTabBean("2", "已使用"))
        tabsData.add(SegmentTabBean("3", "已过期"))
        val tabConfig = SegmentTabConfig()
        // Tapping 已使用 stores 2 in mState, then showLoading reruns the refresh block for that
        // status.
        mBinding.rvTabs.setTabs(tabsData, tabConfig, true) { tab, _ ->
            viewModel. mState.set(tab.id.toInt())
            mBinding.autoPage.showLoading()
        }
        // With load-more off, the refresh block is the only way the list loads.
        mBinding.autoPage.setEnableLoadMore(false)
        mBinding.autoPage.onRefresh {
            // Cancels the previous load so a slow reply for an earlier tab or filter cannot finish
            // after the new one.
            job?.cancel()
            job = scope(block = FbwCardVoucherListLoader(this, this@FbwCardVoucherActivity))
        }.showLoading()
        mBinding.rvList
            .linear()
            .divider {
                // The dp flag makes the gaps 12dp, and start and end visibility add gaps before
                // the first and after the last item.
                setDivider(12, true)
                startVisible = true
                endVisible = true
            }.setup {
                addType<FbwCardVoucherItem>(R.layout.item_fbw_card_voucher)
                attachPageItems()
            }
        // The dialog is rebuilt on each click, so the option whose id equals the current mType
        // shows as selected.
        mBinding.clFilter.onClick {
            TipGridSelectDialog(this)
                .onSelect { data, dialog ->
                    dialog.dismissAllowingStateLoss()
                    // A null id falls back to 0; picking 合同下载券 sets mType to 3 and reloads.
                    mType = data.id?.toInt() ?: 0
                    mBinding.autoPage.showLoading()
                }
                .divider(12)
                .data(
                    listOf(
                        TipGridSelectDialog.BaseGridSelectData().apply {
                            id = "0"
                            name = "全部类型"
                            if (mType == 0) {
                                select = true
                            }
                        },
                        TipGridSelectDialog.BaseGridSelectData().apply {
                            id = "1"
                            name = "优惠券"
                            if (mType == 1) {
                                select = true
                            }
                        },
                        TipGridSelectDialog.BaseGridSelectData().apply {
                            id = "2"
                            name = "单次服务抵扣券"
                            if (mType == 2) {
                                select = true
                            }
                        },
                        TipGridSelectDialog.BaseGridSelectData().apply {
                            id = "3"
                            name = "合同下载券"
                            if (mType == 3) {
                                select = true
                            }
                        }
                    )
                )
                .title("筛选")
                .singleCancel(true)
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 10002 with RESULT_OK reopens sharing for the model held in shareObservable and
        // does nothing if none is held; 10003 with RESULT_OK reloads the list.
        if (10002 == requestCode && RESULT_OK == resultCode) {
            val model = viewModel.shareObservable.get()
            if (model != null) {
                viewModel.showShare(model)
                return
            }
        } else if (10003 == requestCode && RESULT_OK == resultCode) {
            mBinding.autoPage.showLoading()
        }
    }

    override fun onDestroy() {
        // Cancels any running load before teardown, and clearing the field drops the scope
        // reference.
        job?.cancel()
        job = null
        super.onDestroy()
    }
}
