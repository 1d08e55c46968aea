/*
 * Shows a searchable, paged grid of contract templates and opens a detail screen when one is
 * tapped. The view model is registered as a lifecycle observer and bound to the layout. Its
 * refreshData callback, the keyboard search action and the edit-text action all restart loading
 * through pageRefresh. The onRefresh block builds the query from the view model's type and
 * industry ids and the trimmed keyword, then requests page index with 20 items. Orientation
 * callbacks rerun initLand to switch between 4 and 2 columns and to resize the container on
 * terminal channels.
 */
package com.tordevia.goods.invoice

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.ext.editText
import com.tordevia.base.front.FontProxy
import com.tordevia.base.net.BaseListResult
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.nav.HiRouter
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ActivityContractTemplatesBinding
import com.tordevia.goods.databinding.ItemContractModelBinding
import com.tordevia.goods.invoice.bean.ContractBean
import com.tordevia.goods.invoice.vm.ContractTemplatesViewModel
import com.tordevia.uilib.widget.AdaptiveGridSpacingItemDecoration
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.KeyboardUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ScreenUtils
import com.tordevia.utils.onClick

class ContractTemplatesActivity : BaseBindingActivity<ActivityContractTemplatesBinding>() {
    private val viewModel: ContractTemplatesViewModel by viewModels()

    /**
     * Sets the span count to match the orientation and reapplies nav bar fonts. It invalidates
     * item decorations so spacing is recomputed for the new span count, then resizes the
     * container.
     */
    private fun initLand() {
        if (isLand()) {
            mBinding.rvList.grid(4)
        } else {
            mBinding.rvList.grid(2)
        }
        FontProxy.applyApp(mBinding.navBar)
        mBinding.rvList.invalidateItemDecorations()
        initWidth()
    }

    /**
     * Only on the two terminal channels, the container takes 70% of the activity width in
     * landscape (1920 px gives 1344 px) and the full width in portrait. Other channels keep the
     * layout's own width.
     */
    private fun initWidth() {
        // 适配终端渠道
        when (ChannelUtils.getChannel()) {
            ChannelEnum.TERMINALIPAID.value, ChannelEnum.TERMINAL.value -> {
                val activityWidthPixels = ScreenUtils.getActivityWidthPixels(this)
                val layoutParams = mBinding.container.layoutParams
                layoutParams.width = if (isLand()) {
                    (0.7 * activityWidthPixels).toInt()
                } else {
                    activityWidthPixels
                }
                mBinding.container.layoutParams = layoutParams
            }

            else -> {
            }
        }
    }

    /**
     * On terminal channels the price is INVISIBLE rather than GONE, so the item keeps its space. A
     * tap sends the bean's fields as strings, plus isComment as an int, to the detail route.
     * executePendingBindings applies the binding at once, so a recycled view does not briefly show
     * the previous item.
     */
    private fun onBindContract(binding: ItemContractModelBinding, bean: ContractBean) {
        binding.itemBean = bean
        //适配 终端渠道
        when (ChannelUtils.getChannel()) {
            ChannelEnum.TERMINALIPAID.value, ChannelEnum.TERMINAL.value -> {
                binding.tvPrice.visibility = View.INVISIBLE
            }

            else -> {
            }
        }
        binding.root.onClick {
            HiRouter.navigateWithBundle(
                url = "/app/contractDetailActivity",
                extras = BundleBuilder().putString("id", bean.id)
                    .putString("imageUrl", bean.picture)
                    .putString("typeStr", bean.typeName)
                    .putString("industryStr", bean.industryName)
                    .putString("keywordsStr", bean.keywords)
                    .putString("priceStr", bean.price)
                    .putString("downloadCountStr", bean.downloads)
                    .putInt("isComment", bean.isComment).bundle
            )
        }

        binding.executePendingBindings()
    }

    override fun getLayout(): Int = R.layout.activity_contract_templates

    /**
     * The view model starts observing the lifecycle before it is handed to the layout binding.
     */
    override fun initData(savedInstanceState: Bundle?) {
        lifecycle.addObserver(viewModel)
        mBinding.vm = viewModel
    }

    override fun initViews() {
        mBinding.navBar.addBackButton {
            finish()
        }
        // The title's tag is set before FontProxy.applyApp runs on the nav bar.
        mBinding.navBar.titleView?.let {
            it.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        }
        FontProxy.applyApp(mBinding.navBar)

        // Each emitted value is given the llLayout container to act on.
        viewModel.popLayout.observe(this) {
            it.accept(mBinding.llLayout)
        }
        // Lets the view model trigger a reload; showLoading runs the onRefresh block again.
        viewModel.refreshData = {
            mBinding.pageRefresh.showLoading()
        }
        mBinding.etKey.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            // Returns true only for the search action, so other IME actions keep their default
            // handling.
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                var handled = false
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(this@ContractTemplatesActivity)
                    mBinding.pageRefresh.showLoading()
                    handled = true
                }
                return handled
            }
        })
        mBinding.etKey.editText {
            KeyboardUtils.hideSoftInput(this)
            mBinding.pageRefresh.showLoading()
        }

        mBinding.pageRefresh.onRefresh {
            scope {
                // Ids [3, 7] join to "3,7", and an empty selection joins to an empty string.
                val typeIds = viewModel.typeIds.joinToString(",")
                val industryIds = viewModel.industryIds.joinToString(",")
                val keyword = mBinding.etKey.text.toString().trim()
                val response = with(NetApiProvider) {
                    getAsync<BaseListResult<ContractBean>>(UrlConfig.contractListUrl) {
                        param("keywords", keyword)
                        param("type_id", typeIds)
                        param("industry_id", industryIds)
                        param("page_no", index)
                        param("page_size", 20)
                    }
                }.await()
                // addData appends the page, and the lambda tells the list whether more pages may
                // follow. A null or empty list ends paging.
                addData(response.lists) { !response.lists.isNullOrEmpty() }
            }
        }.showLoading()

        // Added once here, with 16 dp on terminal channels and 8 dp elsewhere. Later span changes
        // only invalidate it.
        mBinding.rvList.addItemDecoration(
            AdaptiveGridSpacingItemDecoration(
                context = this,
                spacingDp = when (ChannelUtils.getChannel()) {
                    ChannelEnum.TERMINALIPAID.value, ChannelEnum.TERMINAL.value -> {
                        ResUtils.dp2px(16f)
                    }

                    else -> {
                        ResUtils.dp2px(8f)
                    }
                },
                defaultSpan = 2,
                maxSpan = 4,
                useTwoCols = true
            )
        )
        // The starting span count mirrors initLand. The binding's type is checked before
        // onBindContract runs.
        mBinding.rvList.grid(
            if (isLand()) {
                4
            } else {
                2
            }
        ).setup {
            addType<ContractBean>(R.layout.item_contract_model)
            onBind {
                val binding = getBinding<ViewBinding>()
                if (binding is ItemContractModelBinding) {
                    onBindContract(binding, getModel())
                }
            }
        }
        // Applies the terminal-channel container width for the starting orientation.
        initWidth()
    }

    /**
     * Both orientation callbacks share initLand.
     */
    override fun verticalScreen() {
        initLand()
    }

    override fun landscapeScreen() {
        initLand()
    }
}
