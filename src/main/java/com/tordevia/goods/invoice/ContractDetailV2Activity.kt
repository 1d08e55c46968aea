/*
 * Shows a contract's details from values held in public @JvmField fields. initViews copies these
 * values into ContractDetailViewModel observables, and the layout reads them through
 * mBinding.viewModel. The fields are read only in initViews, so they must be set before it runs.
 * On the terminal channels, initWidth resizes the scroll view on setup and again on each
 * orientation callback.
 */
package com.tordevia.goods.invoice

import android.os.Bundle
import androidx.activity.viewModels
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ActivityContractDetailV2Binding
import com.tordevia.goods.invoice.vm.ContractDetailViewModel
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ScreenUtils
import com.tordevia.utils.R as FbwUtilR

class ContractDetailV2Activity: BaseBindingActivity<ActivityContractDetailV2Binding>() {

    private val viewModel by viewModels<ContractDetailViewModel>()

    @JvmField
    var imageUrl: String? = null

    @JvmField
    var typeStr : String? = null

    @JvmField
    var industryStr : String? = null

    @JvmField
    var keywordsStr : String? = null

    @JvmField
    var priceStr : String? = null

    @JvmField
    var downloadCountStr : String? = null

    @JvmField
    var id : String? = null

    @JvmField
    var isComment : Int? = null

    override fun getLayout(): Int {
        return R.layout.activity_contract_detail_v2
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycle.addObserver(viewModel)
        mBinding.viewModel = viewModel
    }

    override fun initViews() {
        mBinding.navBar.addBackButton {
            this.finish()
        }
        var titleView = mBinding.navBar.titleView
        titleView?.setTag(ResUtils.getString(FbwUtilR.string.common_font_scan_16_18_20))
        FontProxy.applyApp(mBinding.navBar)
        viewModel.imageUrl.set(imageUrl)
        viewModel.typeStr.set(typeStr)
        viewModel.industryStr.set(industryStr)
        viewModel.keywordsStr.set(keywordsStr)
        viewModel.priceStr.set(priceStr)
        viewModel.downloadCountStr.set(downloadCountStr)
        // A null isComment is stored as 0.
        viewModel.isComment.set(isComment ?: 0)
        // Only an isComment of exactly 1 gives the clean-version label. Null or any other value
        // gives "打开合同".
        viewModel.openClearStr.set(if (isComment!= null && isComment == 1) "打开清洁版合同" else "打开合同")
        viewModel.contractId.set(id)
        // Each action the view model emits is run with this activity passed to accept.
        viewModel.actProvider.observe(this, {it.accept(this)})
        initWidth()
    }
    override fun landscapeScreen() {
        initWidth()
    }

    override fun verticalScreen() {
        initWidth()
    }
    /**
     * The width changes only on the TERMINALIPAID and TERMINAL channels; other channels keep the
     * layout's width. In landscape the view takes 70% of the width, so 1920 px becomes 1344. In
     * portrait it takes the full width.
     */
    private fun initWidth(){
        var channel = ChannelUtils.getChannel()
        if(channel == ChannelEnum.TERMINALIPAID.value ||  channel == ChannelEnum.TERMINAL.value){
            var width =  ScreenUtils.getActivityWidthPixels(this)
            var params = mBinding.nestScrollView.layoutParams
            if(isLand()){
                params.width = (width * 0.7).toInt()
            }else{
                params.width = width
            }
            mBinding.nestScrollView.layoutParams =params
        }
    }
}
