/*
 * Shows a searchable, pull-to-refresh grid of contract items and opens a detail screen for a
 * tapped item. initData attaches the view model as a lifecycle observer and data-binding variable.
 * initViews wires the nav bar, the keyboard search action, the refresh loader and the grid
 * adapter. A load starts through pageRefresh.showLoading, which happens once at setup, on the
 * search key and whenever the view model calls refreshData. Orientation callbacks go through
 * initLand, which switches between 4 and 2 columns and, on terminal channels, resizes the content
 * container.
 */
package com.tordevia.goods.contract

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.goods.R
import com.tordevia.goods.contract.vm.FbwDownLoadContractListViewModel
import com.tordevia.goods.databinding.ActivityFbwDownloadContractListBinding
import com.tordevia.goods.databinding.ItemContractModelBinding
import com.tordevia.goods.invoice.bean.ContractBean
import com.tordevia.uilib.widget.AdaptiveGridSpacingItemDecoration
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.KeyboardUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ScreenUtils
import com.tordevia.utils.onClick

class FbwDownLoadContractListActivity: BaseBindingActivity<ActivityFbwDownloadContractListBinding>() {


    /**
     * viewModels() scopes this to the activity, so the same instance survives configuration
     * changes such as rotation.
     */
    internal val viewModel: FbwDownLoadContractListViewModel by viewModels()

    override fun getLayout(): Int {
        return R.layout.activity_fbw_download_contract_list
    }




    override fun initData(bundle: Bundle?) {
        // As a lifecycle observer the view model receives this activity's lifecycle events;
        // assigning vm exposes it to the layout's binding expressions.
        lifecycle.addObserver(viewModel)
        mBinding.vm = viewModel
    }



    override fun initViews() {
        mBinding.navBar.addBackButton {
            finish()
        }
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)

        FontProxy.applyApp(mBinding.navBar)

        // Each emitted value is handed llLayout through accept, so the view model decides what to
        // do with that layout.
        viewModel.popLayout.observe(this) {
            it.accept(mBinding.llLayout)
        }

        // The view model reloads the list by calling this, which fires the onRefresh block
        // registered below.
        viewModel.refreshData = {
            mBinding.pageRefresh.showLoading()
        }
        // Only the IME search action is consumed: it hides the keyboard and reloads. Returning
        // false for any other action leaves the default editor handling in place.
        mBinding.etKey.setOnEditorActionListener { textView, i, keyEvent ->
            if(i == EditorInfo.IME_ACTION_SEARCH){
                KeyboardUtils.hideSoftInput(this)
                mBinding.pageRefresh.showLoading()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }


        mBinding.pageRefresh.onRefresh {
            // Each refresh runs the block built from this activity and the refresh layout
            // receiver; the trailing showLoading starts the first load as soon as the screen is
            // set up.
            scope(block = FbwDownLoadContractListActivityInitViewsClosure5x1(this@FbwDownLoadContractListActivity, this))
        }.showLoading()


        val channel = ChannelUtils.getChannel()
        // Terminal channels get 16dp grid spacing, every other channel 8dp.
        val spacing = if (channel == ChannelEnum.TERMINALIPAID.value || channel == ChannelEnum.TERMINAL.value) {
            ResUtils.dp2px(16F)
        } else {
            ResUtils.dp2px(8F)
        }

        mBinding.rvList.addItemDecoration(
            AdaptiveGridSpacingItemDecoration(
                this,
                spacing,
                2,
                4,
                true
            )
        )

        // The initial column count follows the current orientation; a bound row is filled only
        // when its binding is an ItemContractModelBinding.
        mBinding.rvList.grid(if (isLand()) 4 else 2).setup {
            addType<ContractBean>(R.layout.item_contract_model)
            onBind {
                val bind = getBinding<ViewBinding>()
                if (bind is ItemContractModelBinding){
                    onBindContract(bind,getModel<ContractBean>())
                }
            }
        }

        initWidth()
    }


    private fun initLand(){
        if (isLand()){
            // After the column count changes, invalidateItemDecorations makes the spacing
            // decoration recompute its offsets.
            mBinding.rvList.grid(4)
        }else{
            mBinding.rvList.grid(2)
        }
        FontProxy.applyApp(mBinding.navBar)
        mBinding.rvList.invalidateItemDecorations()
        initWidth()
    }

    // 终端渠道下按屏幕方向限制内容宽度
    private fun initWidth(){
        val channel = ChannelUtils.getChannel()
        if (channel != ChannelEnum.TERMINALIPAID.value && channel != ChannelEnum.TERMINAL.value) return

        // In landscape the container gets 70% of the activity width, e.g. 1920px becomes 1344px;
        // in portrait it gets the full width. Reassigning layoutParams below requests a layout
        // with the new width.
        val width = ScreenUtils.getActivityWidthPixels(this)
        val layoutParams = mBinding.container.layoutParams
        if (isLand()){
            layoutParams.width = (width * 0.7).toInt()
        }else{
            layoutParams.width = width
        }
        mBinding.container.layoutParams = layoutParams
    }



    /**
     * Both orientation callbacks share initLand, so columns, fonts and width are reapplied the
     * same way either way.
     */
    override fun verticalScreen() {
        initLand()
    }

    override fun landscapeScreen() {
        initLand()
    }


    private fun onBindContract(binding: ItemContractModelBinding, bean: ContractBean){
        binding.itemBean = bean
        val channel = ChannelUtils.getChannel()
        if (channel == ChannelEnum.TERMINALIPAID.value
            || channel == ChannelEnum.TERMINAL.value) {
            // INVISIBLE hides the price but keeps its space, so terminal-channel rows keep the
            // same height as other rows.
            binding.tvPrice.visibility = View.INVISIBLE
        }
        // The detail route receives every field as a string except isComment, which is passed as
        // an int.
        binding.root.onClick {
            HiRouter.navigate(
                "/app/contractDetailActivity",
                BundleBuilder()
                    .putString("id", bean.id)
                    .putString("imageUrl", bean.picture)
                    .putString("typeStr", bean.typeName)
                    .putString("industryStr", bean.industryName)
                    .putString("keywordsStr", bean.keywords)
                    .putString("priceStr",bean.price)
                    .putString("downloadCountStr", bean.downloads)
                    .putInt("isComment", bean.isComment)
                    .getBundle()
            )
        }
        // Applies itemBean immediately, so a recycled row does not show the previous item's data
        // for a frame.
        binding.executePendingBindings()
    }



}
