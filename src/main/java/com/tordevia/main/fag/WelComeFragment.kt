/*
 * Shows a two-column grid of home module items passed in through the fragment arguments.
 * newInstance stores the list as a JSON string, and initData parses it back into mData before the
 * views are built. initViews and the orientation callbacks set the list margins and rebuild the
 * grid adapter, choosing the item layout by distribution channel. Each row is filled by the
 * bindIpaidLandWelcome or bindWelcome extension, and fonts are reapplied to the list on every
 * resume.
 */
package com.tordevia.main.fag

import android.os.Bundle
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseBindFragment
import com.tordevia.base.front.FontProxy
import com.tordevia.main.R
import com.tordevia.main.bean.HomeModuleBean
import com.tordevia.main.databinding.FragmentWecomeBinding
import com.tordevia.main.databinding.ItemHomeIpaidLandWelcomeBinding
import com.tordevia.main.databinding.ItemHomeWelcomeBinding
import com.tordevia.uilib.widget.GridDividerItemDecoration
import com.tordevia.utils.JsonUtils
import com.tordevia.utils.ResUtils
import com.google.gson.reflect.TypeToken

class WelComeFragment : BaseBindFragment<FragmentWecomeBinding>() {
    /**
     * Set by initData from the JSON argument, and used as the grid's models each time the adapter
     * is rebuilt.
     */
    var mData: List<HomeModuleBean.ModuleBean>? = null
    var index = -1

    override fun getLayout(): Int {
        return R.layout.fragment_wecome
    }

    companion object {
        const val HOME_DATA = "mode_bean"
        fun newInstance(data: List<HomeModuleBean.ModuleBean>): WelComeFragment {
            val fragment = WelComeFragment()
            val bundle = Bundle().apply {
                // The list is stored as a JSON string, so the bundle needs no Parcelable. initData
                // reads it back with the same Gson instance.
                putString(HOME_DATA, JsonUtils.gson.toJson(data))
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData(bundle: Bundle?) {
        val modelBean = arguments?.getString(HOME_DATA)
        // The anonymous TypeToken keeps the generic element type, so Gson builds ModuleBean
        // objects instead of plain maps.
        mData = JsonUtils.gson.fromJson<List<HomeModuleBean.ModuleBean>>(
            modelBean, object : TypeToken<List<HomeModuleBean.ModuleBean>>() {}.type
        )
    }

    override fun initViews() {
        initRecycler()
        // The terminal channel gets 24dp gaps and every other channel 12dp, used for both row and
        // column spacing. The decoration is added only here, so orientation changes do not stack
        // extra gaps.
        val space = ResUtils.dp2px(if (ChannelUtils.getChannel() == ChannelEnum.TERMINAL.value) 24f else 12f)
        mBinding.rvList.addItemDecoration(
            GridDividerItemDecoration(
                space,
                space,
                0
            )
        )

        initLandscapeVertical(isLand())
    }

    private fun initRecycler() {
        // A terminal device in portrait gets 24dp side margins. Landscape terminals and all other
        // devices get 12dp.
        val params = if (ChannelUtils.isTerminalDevice()) {
            if (!isLand()) {
                (mBinding.rvList.layoutParams as FrameLayout.LayoutParams).apply {
                    this.marginStart = ResUtils.dp2px(24f)
                    this.marginEnd = ResUtils.dp2px(24f)
                }
            } else {
                (mBinding.rvList.layoutParams as FrameLayout.LayoutParams).apply {
                    this.marginStart = ResUtils.dp2px(12f)
                    this.marginEnd = ResUtils.dp2px(12f)
                }
            }
        } else {
            (mBinding.rvList.layoutParams as FrameLayout.LayoutParams).apply {
                this.marginStart = ResUtils.dp2px(12f)
                this.marginEnd = ResUtils.dp2px(12f)
            }

        }
        // The same params object is assigned back so the new margins take effect.
        mBinding.rvList.layoutParams = params
    }

    private fun initLandscapeVertical(landscape: Boolean) {
        initRecycler()
        // These two channels use the ipaid landscape item layout, and every other channel uses the
        // plain welcome layout.
        if (ChannelUtils.getChannel() == ChannelEnum.TERMINALIPAID.value || ChannelUtils.getChannel() == ChannelEnum.WISDOM.value) {
            mBinding.rvList.grid(2).setup {
                addType<HomeModuleBean.ModuleBean> { R.layout.item_home_ipaid_land_welcome }
                onBind {
                    // Only a binding of the expected type is filled; any other binding is left
                    // untouched.
                    when (val binding = getBinding<ViewBinding>()) {
                        is ItemHomeIpaidLandWelcomeBinding -> mBinding.rvList.bindIpaidLandWelcome(
                            binding,
                            getModel<HomeModuleBean.ModuleBean>()
                        )
                    }
                }
            }.models = mData

        } else {
            mBinding.rvList.grid(2).setup {
                addType<HomeModuleBean.ModuleBean> { R.layout.item_home_welcome }
                onBind {
                    when (val binding = getBinding<ViewBinding>()) {
                        is ItemHomeWelcomeBinding -> mBinding.rvList.bindWelcome(
                            binding,
                            getModel<HomeModuleBean.ModuleBean>()
                        )
                    }
                }
            }.models = mData

        }
    }

    /**
     * Runs on rotation to landscape: it recomputes the margins and rebuilds the grid from mData.
     */
    override fun landscapeScreen() {
        initRecycler()
        initLandscapeVertical(true)
    }

    override fun verticalScreen() {
        initRecycler()
        initLandscapeVertical(false)
    }

    override fun onResume() {
        super.onResume()
        // Fonts are applied to the list each time the fragment resumes.
        FontProxy.applyApp(mBinding.rvList)
    }
}
