/*
 * Shows the points history as two tabs, one for records gained and one for records spent. Each tab
 * is a FbwPointRecordFragment paged in a ViewPager that is linked to the TabLayout.
 */
package com.tordevia.goods.point

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ActivityFbwPointsRecordBinding
import com.tordevia.goods.point.fag.FbwPointRecordFragment
import com.tordevia.uilib.tab.adapter.ShowHideFragmentPagerAdapter
import com.tordevia.utils.ResUtils

class FbwPointsRecordActivity : BaseBindingActivity<ActivityFbwPointsRecordBinding>() {
    /**
     * Both the page count and the page titles come from this array, so adding an entry adds a
     * page.
     */
    private val tabs = arrayOf("获取记录", "消耗记录")

    override fun getLayout(): Int {
        return R.layout.activity_fbw_points_record
    }

    override fun initViews() {
        mBinding.navBar.addBackButton { finish() }
        // The tag is set before FontProxy.applyApp walks the nav bar.
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        FontProxy.applyApp(mBinding.navBar)
        mBinding.viewPager.adapter = FbwPointsRecordPagerAdapter(supportFragmentManager)
        // Called after the adapter is attached, so the tabs take their titles from getPageTitle.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }

    override fun initData(savedInstanceState: Bundle?) { }

    inner class FbwPointsRecordPagerAdapter(fm: FragmentManager) :
        ShowHideFragmentPagerAdapter(fm, 1, 3) {
        override fun getCount(): Int {
            return tabs.size
        }

        override fun getItem(i: Int): Fragment {
            // The fragment type is the position plus one, so the gained tab gets 1 and the spent
            // tab gets 2.
            return FbwPointRecordFragment.newInstance(i + 1)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabs[position]
        }

        override fun noDestroyPositions(): List<Int> {
            return emptyList()
        }
    }
}
