/*
 * Shows a list of home modules in a grid RecyclerView. The list reaches the fragment as JSON in
 * its arguments. newInstance writes the JSON, initData reads it into mData, and only then do
 * initViews and the orientation callbacks hand mData to the adapter. Column count and side margins
 * depend on whether the device is a terminal and on the orientation, and they are recomputed on
 * every orientation change.
 */
package com.tordevia.main.fag

import com.tordevia.base.front.applyApp
import android.os.Bundle
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseBindFragment
import com.tordevia.base.front.FontProxy.applyApp
import com.tordevia.main.R
import com.tordevia.main.bean.HomeModuleBean
import com.tordevia.main.databinding.FragmentWecomeBinding
import com.tordevia.main.databinding.ItemHomeTerminalWelcomeBinding
import com.tordevia.uilib.widget.GridDividerItemDecoration
import com.tordevia.utils.JsonUtils
import com.tordevia.utils.ResUtils
import com.google.gson.reflect.TypeToken

class WelTerminalComeFragment : BaseBindFragment<FragmentWecomeBinding>() {

    override fun getLayout(): Int = R.layout.fragment_wecome

    var mData: List<HomeModuleBean.ModuleBean>? = null
    var index = -1


    companion object {
        const val HOME_DATA = "mode_bean"
        /**
         * The list is serialized with the shared Gson into the arguments Bundle under HOME_DATA,
         * so a fragment built without this factory leaves mData null.
         */
        fun newInstance(data: List<HomeModuleBean.ModuleBean>): WelTerminalComeFragment {
            val fragment = WelTerminalComeFragment()
            val bundle = Bundle()
            val toJson = JsonUtils.gson.toJson(data)
            bundle.putString(HOME_DATA, toJson)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData(bundle: Bundle?) {
        // With no arguments or no key, jsonResult is null, Gson returns null and mData stays null.
        // The TypeToken keeps the element type, so the items come back as ModuleBean and not as
        // maps.
        val jsonResult = arguments?.getString(HOME_DATA)
        mData = JsonUtils.gson.fromJson(
            jsonResult,
            object : TypeToken<List<HomeModuleBean.ModuleBean>>() {}.type
        )
    }

    override fun initViews() {
        initRecycler()
        // Spacing is 24dp on the terminal channel and 12dp otherwise, used for both gaps. The
        // decoration is added only here, so rebuilding the grid on rotation does not add more of
        // it.
        val spaceSize =
            ResUtils.dp2px(if (ChannelUtils.getChannel() == ChannelEnum.TERMINAL.value) 24f else 12f)
        mBinding.rvList.addItemDecoration(GridDividerItemDecoration(spaceSize, spaceSize, 0))
        initLandscapeVertical(isLand())
    }

    private fun initLandscapeVertical(land: Boolean) {
        initRecycler()
        // A terminal device in landscape gets 4 columns. Every other case, such as a terminal in
        // portrait or any non-terminal device, gets 2 columns.
        mBinding.rvList.grid(
            if (ChannelUtils.isTerminalDevice() && land) 4 else 2
        ).setup {
            addType<HomeModuleBean.ModuleBean>(R.layout.item_home_terminal_welcome)
            onBind {
                val binding = getBinding<ViewBinding>()
                // Only item views whose binding is ItemHomeTerminalWelcomeBinding are filled in;
                // any other binding is skipped.
                if (binding is ItemHomeTerminalWelcomeBinding) {
                    mBinding.rvList.bindTerminalWelcome(binding, getModel())
                }
            }
        }.models = mData

    }

    /**
     * Passes an explicit orientation flag instead of asking isLand() again.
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
        mBinding.rvList.applyApp()
    }
    /**
     * On a terminal in portrait, the list gets 24dp start and end margins; a terminal in landscape
     * and all non-terminal devices get 12dp. The cast requires the list's parent to be a
     * FrameLayout.
     */
    private fun initRecycler() {
        val params = if (ChannelUtils.isTerminalDevice()) {
            if (!isLand()) (mBinding.rvList.layoutParams as FrameLayout.LayoutParams).also {
                it.marginStart = ResUtils.dp2px(24f)
                it.marginEnd = ResUtils.dp2px(24f)
            } else (mBinding.rvList.layoutParams as FrameLayout.LayoutParams).also {
                it.marginStart = ResUtils.dp2px(12f)
                it.marginEnd = ResUtils.dp2px(12f)
            }
        } else {
            (mBinding.rvList.layoutParams as FrameLayout.LayoutParams).also {
                it.marginStart = ResUtils.dp2px(12f)
                it.marginEnd = ResUtils.dp2px(12f)
            }
        }

        mBinding.rvList.layoutParams = params
    }
}
