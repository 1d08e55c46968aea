/*
 * Hosts three order tabs, each backed by an OrderChildFragment whose status is its tab position:
 * 0, 1 or 2. initViews attaches the pager adapter through childFragmentManager and links the tab
 * layout, which takes its titles from getPageTitle.
 */
package com.tordevia.main.fag

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.tordevia.base.component.BaseBindFragment
import com.tordevia.main.R
import com.tordevia.main.databinding.FragmentOrderBinding
import com.tordevia.uilib.tab.adapter.ShowHideFragmentPagerAdapter
import com.tordevia.utils.StatusBarUtils

class OrderFragment: BaseBindFragment<FragmentOrderBinding>() {

    companion object{
        fun newInstance(): OrderFragment {
            return OrderFragment()
        }
    }

    /**
     * The array's size sets the page count, and each index is both a tab title and the status
     * passed to that tab's fragment.
     */
    private val tabs = arrayOf("全部", "服务中", "已完成")

    override fun getLayout(): Int = R.layout.fragment_order

    override fun initData(bundle: Bundle?) {

    }

    override fun initViews() {
        mBinding.viewPager.adapter = OrderViewPagerAdapter(childFragmentManager)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once in initViews.
        StatusBarUtils.setStatusBarMode(requireActivity(), "dark")
    }

    inner class OrderViewPagerAdapter(fm: FragmentManager) : ShowHideFragmentPagerAdapter(fm, 1, 3) {
        override fun getCount(): Int {
            return tabs.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabs[position]
        }

        override fun noDestroyPositions(): List<Int> {
            return listOf()
        }

        override fun getItem(position: Int): OrderChildFragment {
            // Position doubles as status, so tab 1 lists orders requested with status 1.
            return OrderChildFragment.newInstance(position)
        }
    }
}
