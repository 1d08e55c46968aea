/*
 * Shows one page of home modules as a grid of cards, taking the page's model list from a view
 * model shared with the host activity. newInstance stores the page index in the arguments, and
 * initData copies it into position, which must be set before the grid is built because it indexes
 * the view model's lists. initViews sets padding and dividers by device type, then builds the grid
 * for the current orientation. The landscape and vertical callbacks rebuild the same grid, with 5
 * columns in landscape and 3 in portrait.
 */
package com.tordevia.main.fag

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.tordevia.base.component.BaseBindFragment
import com.tordevia.main.R
import com.tordevia.main.bean.HomeModuleBean
import com.tordevia.main.databinding.FragmentIntelligentBinding
import com.tordevia.main.databinding.ItemHomeIntelligentBinding
import com.tordevia.main.vm.IntelligentMainViewModel
import com.tordevia.utils.ResUtils

class IntelligentFragment : BaseBindFragment<FragmentIntelligentBinding>() {

    /**
     * Scoped to the activity, so every fragment of that activity reads the same module lists.
     */
    private val viewModel: IntelligentMainViewModel by activityViewModels()
    /**
     * Page index that picks which entry of landscapeScreenModes or verticalScreenModels this
     * fragment shows.
     */
    var position = 0
    var index = -1
    companion object {
        const val HOME_INDEX = "home_index"
        /**
         * Stores the index under HOME_INDEX so it survives recreation and reaches initData.
         */
        fun newInstance(index: Int) =
            IntelligentFragment().apply {
                arguments = Bundle().apply {
                    putInt(HOME_INDEX, index)
                }
            }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_intelligent
    }

    override fun initData(bundle: Bundle?) {
        // Missing arguments or a missing key both fall back to page 0.
        position = arguments?.getInt(HOME_INDEX, 0) ?: 0
    }

    override fun initViews() {
        // Only a result equal to true picks the tablet layout.
        if (isTablet() == true) {
            // Bottom padding stays at zero on both branches.
            mBinding.rvList.setPadding(
                ResUtils.dp2px(20f),
                ResUtils.dp2px(20f),
                ResUtils.dp2px(20f),
                0
            )
            mBinding.rvList.divider {
                // Gaps of 12 dp between cells, while the phone branch keeps the library's default
                // divider width.
                setDivider(12, true)
                this.orientation = DividerOrientation.GRID
            }
        } else {
            mBinding.rvList.setPadding(
                ResUtils.dp2px(12f),
                ResUtils.dp2px(12f),
                ResUtils.dp2px(12f),
                0
            )
            mBinding.rvList.divider {
                this.orientation = DividerOrientation.GRID
            }
        }
        // Builds the first grid for whichever orientation the screen has now.
        initLandscapeVertical(isLand())
    }

    // Failures (e.g. no models for this position) are ignored and leave the list as it was.
    private fun initLandscapeVertical(b: Boolean) {
        // Landscape shows 5 cards per row, and portrait shows 3.
        if (b) {
            kotlin.runCatching {
                (viewModel.landscapeScreenModes[position] as List<HomeModuleBean.ModuleBean>).let { m ->
                    mBinding.rvList.grid(spanCount = 5).setup {
                        addType<HomeModuleBean.ModuleBean>(R.layout.item_home_intelligent)
                        onBind {
                            (getBinding<ViewBinding>() as? ItemHomeIntelligentBinding)?.apply {
                                // A binding of any other type fails the safe cast and leaves that
                                // item unbound.
                                mBinding.rvList.bindIntelligent(
                                    viewLifecycleOwner,
                                    this,
                                    getModel<HomeModuleBean.ModuleBean>(),
                                    viewModel
                                )
                            }
                        }
                    }.models = m
                }
            }
        } else {
            kotlin.runCatching {
                (viewModel.verticalScreenModels[position] as List<HomeModuleBean.ModuleBean>).let { m ->
                    mBinding.rvList.grid(spanCount = 3).setup {
                        addType<HomeModuleBean.ModuleBean>(R.layout.item_home_intelligent)
                        onBind {
                            (getBinding<ViewBinding>() as? ItemHomeIntelligentBinding)?.apply {
                                mBinding.rvList.bindIntelligent(
                                    viewLifecycleOwner,
                                    this,
                                    getModel<HomeModuleBean.ModuleBean>(),
                                    viewModel
                                )
                            }
                        }
                    }.models = m
                }
            }
        }
        // Makes the dividers re-measure after the span count changes between 3 and 5.
        mBinding.rvList.invalidateItemDecorations()
    }

    override fun landscapeScreen() {
        // Rebuilds the adapter from scratch with the landscape list and span count.
        initLandscapeVertical(true)
    }

    override fun verticalScreen() {
        initLandscapeVertical(false)
    }

}
