/*
 * Shows the evidence library as a tab bar over a view pager with five pages. Each page is an
 * EvidenceLibraryV2Fragment built for its position. initViews wires the back button and font,
 * attaches the pager adapter, and links the tab layout, which takes its labels from getPageTitle.
 * initData does nothing.
 */
package com.tordevia.evidence.activity

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.evidence.fragment.EvidenceLibraryV2Fragment
import com.tordevia.uilib.tab.adapter.ShowHideFragmentPagerAdapter
import com.tordevia.utils.ResUtils
import com.bellavex.evidence.R
import com.bellavex.evidence.databinding.ActivityEvidenceLibraryListV2Binding

class EvidenceLibraryListV2Activity : BaseBindingActivity<ActivityEvidenceLibraryListV2Binding>() {

    /**
     * The array order is the page order. Each index is passed to
     * EvidenceLibraryV2Fragment.newInstance, so position 0 gets the first label.
     */
    private val tabs = arrayOf("全部", "拍照证据", "录音证据", "录像证据", "录屏证据")

    override fun getLayout(): Int {
        return R.layout.activity_evidence_library_list_v2
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initViews() {
        mBinding.navBar.addBackButton {
            finish()
        }
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        FontProxy.applyApp(mBinding.navBar)

        mBinding.viewPager.adapter = EvidenceViewPagerAdapter(supportFragmentManager)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches
     * RESUMED; the others are held at STARTED.
     */
    inner class EvidenceViewPagerAdapter(fm: FragmentManager) :
        ShowHideFragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, 5) {

        override fun getItem(position: Int): EvidenceLibraryV2Fragment {
            return EvidenceLibraryV2Fragment.newInstance(position)
        }

        /**
         * Both the page count and the tab labels come from tabs, so the two stay in step.
         */
        override fun getCount(): Int {
            return tabs.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabs[position]
        }

        /**
         * Returns an empty list, so no position is placed on this list.
         */
        override fun noDestroyPositions(): List<Int> {
            return emptyList()
        }

    }

}
