/*
 * Shows the result list of an inquiry for a name, card number and `uType` passed in through intent
 * extras. The view model fetches an `InquireResult` on refresh and publishes it in `resultObs`.
 * `showData` sorts its three record kinds into ongoing and other groups, and the filter in
 * `curState` picks which groups appear. Both LiveData observers run through `showData`, so
 * changing the filter redraws from the cached result without a new request.
 */
package com.tordevia.inquiresearch

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tordevia.base.brv.pageAuto
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.inquiresearch.bean.HeightLimit
import com.tordevia.inquiresearch.bean.Implementation
import com.tordevia.inquiresearch.bean.InquireResult
import com.tordevia.inquiresearch.bean.Untrustworthy
import com.tordevia.inquiresearch.databinding.ActivityInquireResultBinding
import com.tordevia.inquiresearch.item.HeightLimitItem
import com.tordevia.inquiresearch.item.ImplementationItem
import com.tordevia.inquiresearch.item.UntrustworthyItem
import com.tordevia.inquiresearch.vm.InquireSearchResultViewModel
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.ResUtils

class InquireSearchResultActivity : BaseBindingActivity<ActivityInquireResultBinding>() {

    private val viewModel by viewModels<InquireSearchResultViewModel>()

    /**
     * Falls back to empty strings and `uType` 1 when the extras or keys are absent.
     */
    var name: String = ""
    var card: String = ""
    var uType: Int = 1

    override fun getLayout() = R.layout.activity_inquire_result

    override fun initViews() {
        val bundle = intent.extras
        bundle?.also {
            name = it.getString("name", "")
            card = it.getString("card", "")
            uType = it.getInt("uType", 1)
        }
        mBinding.run {
            navBar.addBackButton { v -> backClick(v) }
            // The tag is set before `FontProxy.applyApp(root)` runs, so the font pass over the
            // view tree can see it.
            navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)

            FontProxy.applyApp(root)
        }

        viewModel.resultObs.observe(this) {
            showData(it)
        }
        // A filter change reuses `resultObs.value`; if no result has arrived yet, this shows an
        // empty list.
        viewModel.curState.observe(this) {
            showData(viewModel.resultObs.value)
        }

        mBinding.rvRefresh.run {
            onRefresh {
                viewModel.onGetInquireResult(name, card, uType, this@InquireSearchResultActivity)
            }
            showLoading()
            // Replaces the empty-state text each time the empty layout is shown.
            onEmpty { _, _ ->
                val tvEmptyTip = findViewById<TextView>(com.base.library.R.id.tv_empty)
                tvEmptyTip?.text = ResUtils.getString(R.string.inquire_result_empty_label)
            }
            setEnableFooterFollowWhenNoMoreData(false)
            // Load-more is turned off because each refresh delivers the whole result in one batch.
            setEnableLoadMore(false)
        }

        mBinding.run {
            rvList.linear().divider {
                // Divider spacing is 20 on tablets and 12 elsewhere; `true` marks the size as dp.
                val size = if (isTablet()) 20 else 12
                setDivider(size, true)
                startVisible = true
                endVisible = true
            }.setup {
                addType<UntrustworthyItem>(R.layout.item_untrustworkthy)
                addType<ImplementationItem>(R.layout.item_implementation)
                addType<HeightLimitItem>(R.layout.item_height_limit)
                addType<HeightLimitItem>(R.layout.item_height_limit)
                pageAuto()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycle.addObserver(viewModel)

        mBinding.vm = viewModel
        mBinding.lifecycleOwner = this
    }

    private fun showData(result: InquireResult?) {
        // Clears the old models first, because `addData` would otherwise append to the rows from
        // the previous render.
        mBinding.rvRefresh.rv?.bindingAdapter?.models = null
        if (result == null) {
            mBinding.rvRefresh.addData(ArrayList<Any>()) {
                false
            }
            return
        }

        // A record counts as ongoing when its status field contains "中". For example, an
        // untrustworthy entry whose status contains it goes to `ongoingList`; all other entries go
        // to `othersList`.
        val ongoingList: MutableList<Any> = mutableListOf()
        val othersList: MutableList<Any> = mutableListOf()

        result.untrustworthy?.forEach {
            if (it.status.contains("中")) {
                ongoingList.add(UntrustworthyItem(it, uType))
            } else {
                othersList.add(UntrustworthyItem(it, uType))
            }
        }
        result.implementation?.forEach {
            if (it.caseState.contains("中")) {
                ongoingList.add(ImplementationItem(it, uType))
            } else {
                othersList.add(ImplementationItem(it, uType))
            }
        }
        result.height_limit?.forEach {
            if (it.state.contains("中")) {
                ongoingList.add(HeightLimitItem(it, uType))
            } else {
                othersList.add(HeightLimitItem(it, uType))
            }
        }

        val dataList: MutableList<Any> = mutableListOf()
        // With `curState` 1, only ongoing records are listed. Any other value lists everything,
        // with ongoing records ahead of the rest and each group kept in untrustworthy,
        // implementation, height-limit order.
        if (viewModel.curState.value == 1) {
            // 只搜索执行中
            dataList.addAll(ongoingList)
        } else {
            // 搜索全部
            dataList.addAll(ongoingList)
            dataList.addAll(othersList)
        }

        if (dataList.isNotEmpty()) {
            mBinding.rvRefresh.showContent()
            mBinding.rvRefresh.addData(dataList) {
                false
            }
        } else {
            // Reached when no record matches the filter, including a non-null result whose lists
            // are all null or empty.
            mBinding.rvRefresh.showEmpty()
        }
    }

    /************************************* 点击事件调用 *************************************/

    fun backClick(v: View) {
        // Repeated taps inside the `ClickUtils` fast-click window are ignored, so a burst of taps
        // triggers only one back press.
        if (ClickUtils.isFastClick()) return
        onBackPressed()
    }

}
