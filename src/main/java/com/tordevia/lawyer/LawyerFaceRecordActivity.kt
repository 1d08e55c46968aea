package com.tordevia.lawyer

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.lawyer.databinding.ActivityLawyerFaceRecordBinding
import com.tordevia.lawyer.fag.LawyerFaceRecordFragment
import com.tordevia.uilib.tab.adapter.ShowHideFragmentPagerAdapter
import com.tordevia.utils.ResUtils
import com.tordevia.utils.StatusBarUtils

/**
 * 律师视频通话记录页
 */
class LawyerFaceRecordActivity : BaseBindingActivity<ActivityLawyerFaceRecordBinding>() {
    /**
     * Array index is the position passed to LawyerFaceRecordFragment.newInstance and sets the page
     * count.
     */
    private val tabs = arrayOf("全部", "视频通话", "语音通话")

    override fun getLayout(): Int {
        return R.layout.activity_lawyer_face_record
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initViews() {
        mBinding.navBar.addBackButton { finish() }
        // Tag must be set before FontProxy.applyApp reads it.
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        FontProxy.applyApp(mBinding.navBar)
        mBinding.viewPager.adapter = LawyerFaceRecordPagerAdapter(supportFragmentManager)
        // Titles come from getPageTitle, so this follows setting the adapter.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the mode is restored after returning from another screen.
        StatusBarUtils.setStatusBarMode(this, "light")
    }

    inner class LawyerFaceRecordPagerAdapter(fm: FragmentManager) :
        ShowHideFragmentPagerAdapter(fm, 1, tabs.size) {

        override fun getCount(): Int {
            return tabs.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabs[position]
        }

        override fun noDestroyPositions(): List<Int> {
            return emptyList()
        }

        /**
         * A new fragment is built per position; the position selects the record type.
         */
        override fun getItem(position: Int): Fragment {
            return LawyerFaceRecordFragment.newInstance(position)
        }

    }
}
