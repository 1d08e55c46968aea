/*
 * Supplies the main screen's bottom-tab pages to a ViewPager2 and builds each tab's view for a
 * TabLayoutMediator. init reads the app channel and fills pageItemList with either a single MAIN
 * entry or the four default entries. The item count, createFragment, onConfigureTab and the
 * position lookups all index into that list, so init has to run before the pager or mediator asks
 * for items. createFragment reads the channel again to choose which home fragment to build. Tab
 * views carry a name with a selected/unselected icon, and refreshTab later updates the badge on
 * that view.
 */
package com.tordevia.main.adapter

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.blankj.utilcode.util.Utils
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.main.R
import com.tordevia.main.bean.HomeBottomMenuBean
import com.tordevia.main.enums.HomePage
import com.tordevia.main.enums.TabExtra
import com.tordevia.main.fag.FindFragment
import com.tordevia.main.fag.HomeFragment
import com.tordevia.main.fag.HomeTerminalGovernmentFragment
import com.tordevia.main.fag.HomeTerminalIpaidGovernmentFragment
import com.tordevia.main.fag.MineFragment
import com.tordevia.main.fag.OrderFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

public class MainFragmentAdapter(val context: FragmentActivity) :
    FragmentStateAdapter(
        context
    ),TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Empty until init runs, so getItemCount reports 0 and getItem throws for any position before
     * then.
     */
    private var pageItemList: List<HomeBottomMenuBean> = emptyList()

    /**
     * Status 1 and 2 both give the selected drawable and any other value gives the unselected one;
     * buildTabIcon only passes 1 and 0.
     */
    @DrawableRes
    fun getDefaultIcon(page: HomePage, status: Int): Int {
        return when (page) {
            HomePage.MAIN -> {
                when (status) {
                    1 -> R.drawable.tab_home_select
                    2 -> R.drawable.tab_home_select
                    else -> R.drawable.tab_home_unselect
                }
            }
            HomePage.Find -> {
                when (status) {
                    1 -> R.drawable.tab_find_select
                    2 -> R.drawable.tab_find_select
                    else -> R.drawable.tab_find_unselect
                }
            }
            HomePage.ORDER -> {
                when (status) {
                    1 -> R.drawable.tab_order_select
                    2 -> R.drawable.tab_order_select
                    else -> R.drawable.tab_order_unselect
                }
            }
            HomePage.MINE -> {
                when (status) {
                    1 -> R.drawable.tab_mine_select
                    2-> R.drawable.tab_mine_select
                    else -> R.drawable.tab_mine_unselect
                }
            }
        }
    }

    fun init() {

        val channel = ChannelUtils.getChannel()

        // terminal channels only show the home tab
        pageItemList =if (channel == ChannelEnum.TERMINALIPAID.value||
            channel == ChannelEnum.TERMINAL.value ||
            channel == ChannelEnum.WISDOM.value) listOf(HomeBottomMenuBean().apply { homePage = HomePage.MAIN  }) else getDefaultBottomMenus()
        notifyItemRangeChanged(0, pageItemList.size)
    }

    private fun getDefaultBottomMenus(): List<HomeBottomMenuBean> {
        return listOf(
            HomeBottomMenuBean().apply { homePage = HomePage.MAIN },
            HomeBottomMenuBean().apply { homePage = HomePage.Find  },
            HomeBottomMenuBean().apply { homePage = HomePage.ORDER },
            HomeBottomMenuBean().apply { homePage = HomePage.MINE },
        )
    }

    /**
     * The else branch catches both MINE and a null homePage, so an entry without a page still
     * yields MineFragment.
     */
    override fun createFragment(position: Int): Fragment {
        return when (getItem(position).homePage) {
            HomePage.MAIN -> {
                val channel = ChannelUtils.getChannel()
                // TERMINAL gets the government fragment, TERMINALIPAID and WISDOM share the Ipaid
                // variant, and every other channel gets HomeFragment.create2().
                if (channel == ChannelEnum.TERMINAL.value) HomeTerminalGovernmentFragment.newInstance()
                else if (channel == ChannelEnum.TERMINALIPAID.value || channel == ChannelEnum.WISDOM.value) HomeTerminalIpaidGovernmentFragment.newInstance()
                else HomeFragment.create2()
            }
            HomePage.Find -> {
                FindFragment.newInstance()
            }
            HomePage.ORDER -> {
                OrderFragment.newInstance()
            }
            else -> {
                MineFragment.newInstance()
            }
        }
    }

    override fun getItemCount(): Int {
        return pageItemList.size
    }

    fun refreshTab(tab: TabLayout.Tab, extra: TabExtra) {
        // Returns without change when the tab has no custom view yet (onConfigureTab not run) or
        // the layout lacks the dot view.
        val customView = tab.customView ?: return

        val dotView = customView.findViewById<TextView>(R.id.tv_tab_dot) ?: return

        // Counts above 99 are capped in the text: 150 shows "99+", 7 shows "7", and 0 or a
        // negative count hides the badge.
        if (extra.dot > 0) {
            dotView.visibility = View.VISIBLE
            dotView.text = if (extra.dot > 99) "99+" else "${extra.dot}"
        } else {
            dotView.visibility = View.GONE
        }
    }

    /**
     * 根据tab位置来获取展示的HomePage实例
     */
    fun getPageByPosition(position: Int): HomePage? {
        return getItem(position).homePage
    }

    /**
     * 根据page来获取位置
     */
    fun getPositionByPage(page: HomePage): Int {
        // Returns the first matching index, or -1 when the page is absent, e.g. Find under a
        // terminal channel where only MAIN is listed.
        for (i in pageItemList.indices) {
            if (pageItemList[i].homePage === page) {
                return i
            }
        }
        return -1
    }

    /**
     * 获取tab
     */
    fun getItem(position: Int): HomeBottomMenuBean {
        // Throws IndexOutOfBoundsException for a position outside the current list.
        return pageItemList[position]
    }

    fun getCurrentFragment(tab: TabLayout.Tab): Fragment? {
       // Looks the page up by the "f" + item id tag that ViewPager2 gives the fragments it adds;
       // null if that page has not been created yet.
       return context.supportFragmentManager.findFragmentByTag("f"+getItemId(tab.position))
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val item = getItem(position)

        val root = LayoutInflater.from(tab.view.context)
            .inflate(R.layout.item_main_bottom_tab, tab.view, false)

        val tvName = root.findViewById<TextView>(R.id.tv_tab_name)
        if (tvName != null) {
            tvName.text = item.homePage?.title()
            val icon = buildTabIcon(item)
            // setCompoundDrawables draws nothing without bounds, so the icon is sized to a dp_25
            // square and placed in the top slot, above the text.
            val iconSize = root.resources.getDimensionPixelSize(com.tordevia.utils.R.dimen.dp_25)
            icon.setBounds(0, 0, iconSize, iconSize)
            tvName.setCompoundDrawables(null, icon, null, null)
        }

        root.tag = false
        tab.customView = root
    }
    //构建icon
    private fun buildTabIcon(bean: HomeBottomMenuBean): StateListDrawable {
        // A null homePage falls back to the MAIN icons.
        var home =  bean.homePage ?: HomePage.MAIN
        val icon = StateListDrawable()
        val selectedDrawable = iconDrawable(getDefaultIcon(home, 1))
        if (selectedDrawable != null) {
            // StateListDrawable uses the first state set that matches, so the selected state is
            // added before the empty set, which acts as the fallback for every other state.
            icon.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
        }
        val normalDrawable = iconDrawable(getDefaultIcon(home, 0))
        if (normalDrawable != null) {
            icon.addState(intArrayOf(), normalDrawable)
        }
        return icon
    }
    private fun iconDrawable(@DrawableRes resId: Int = 0): Drawable? {
        return ContextCompat.getDrawable(Utils.getApp(), resId)
    }
}
