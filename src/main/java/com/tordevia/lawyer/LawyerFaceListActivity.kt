package com.tordevia.lawyer

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.lawyer.databinding.ActivityLawyerFaceListBinding
import com.tordevia.lawyer.fag.LawyerFaceFragment
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.uilib.tab.adapter.ShowHideFragmentPagerAdapter
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ScreenUtils
import com.tordevia.utils.onClick

/**
 * 律师视频通话
 */
class LawyerFaceListActivity : BaseBindingActivity<ActivityLawyerFaceListBinding>() {
    /**
     * Tab order is the position passed to LawyerFaceFragment.newInstance, so reordering these
     * changes which list each tab shows; the adapter count also comes from this array.
     */
    private val tabs = arrayOf("全部", "空闲中", "服务中", "已离线")

    private fun initLand() {
        val mTabLayoutParams = mBinding.tabLayout.layoutParams as ViewGroup.MarginLayoutParams
        val mViewPagerParams = mBinding.viewPager.layoutParams as ViewGroup.MarginLayoutParams
        // Landscape narrows both tab bar and pager to 90% of the activity width, with the tab bar
        // a further 32dp narrower; e.g. a 2000px-wide activity gives a 1800px pager and 1800 minus
        // 32dp for tabs.
        if (isLand()) {
            mTabLayoutParams.topMargin = ResUtils.dp2px(20f)
            val toInt1 =
                (ScreenUtils.getActivityWidthPixels(this@LawyerFaceListActivity) * 0.9).toInt()
            mTabLayoutParams.width = toInt1 - ResUtils.dp2px(32f)
            mViewPagerParams.width = (ScreenUtils.getActivityWidthPixels(this@LawyerFaceListActivity) * 0.9).toInt()
            mBinding.tabLayout.background= ResUtils.getDrawable(com.tordevia.uilib.R.drawable.bg_common_shape_4)
        } else {
            mBinding.tabLayout.background= ResUtils.getDrawable(com.tordevia.uilib.R.drawable.bg_common_shape)
            // Portrait resets every margin landscape may have left, since the same params object
            // is reused across rotations.
            mTabLayoutParams.topMargin = 0
            mTabLayoutParams.marginStart = 0
            mTabLayoutParams.marginEnd = 0
            mTabLayoutParams.width = ScreenUtils.getActivityWidthPixels(this@LawyerFaceListActivity)
            mViewPagerParams.width = ScreenUtils.getActivityWidthPixels(this@LawyerFaceListActivity)
        }
        // Reassigning the params makes the view request a new layout so the changed sizes take
        // effect.
        mBinding.tabLayout.layoutParams = mTabLayoutParams
        mBinding.viewPager.layoutParams = mViewPagerParams
    }

    override fun getLayout(): Int {
        return R.layout.activity_lawyer_face_list
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initViews() {
        mBinding.navBar.addBackButton { finish() }
        // The tag is a font-scale resource string read by FontProxy.applyApp, so it must be set
        // before that call.
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        val recordButton = mBinding.navBar.addRightButton("通话记录", R.id.app_lawyer_face_record)
        recordButton.setTextColor(ResUtils.getColor(com.tordevia.utils.R.color.color_333333))
        recordButton.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        recordButton.onClick {
            HiRouter.navigateToUrl("/app/lawyer/LawyerFaceRecordActivity")
        }
        FontProxy.applyApp(mBinding.navBar)

        // The tab layout reads titles from the adapter, so the adapter must be set before
        // setupWithViewPager.
        mBinding.viewPager.adapter = LawyerFaceListPagerAdapter(supportFragmentManager)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)


        // Runs after the views are set up so the first layout already matches the current
        // orientation.
        initLand()
    }

    inner class LawyerFaceListPagerAdapter(fm: FragmentManager) :
        ShowHideFragmentPagerAdapter(fm, 1, tabs.size) {

        override fun getCount(): Int {
            return tabs.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabs[position]
        }

        /**
         * An empty list means no page position is kept from being destroyed when off screen.
         */
        override fun noDestroyPositions(): List<Int> {
            return emptyList()
        }

        override fun getItem(position: Int): Fragment {
            return LawyerFaceFragment.newInstance(position)
        }

    }

    /**
     * Both orientation callbacks re-run initLand so sizes and background follow each rotation.
     */
    override fun landscapeScreen() {
        super.landscapeScreen()
        initLand()
    }

    override fun verticalScreen() {
        super.verticalScreen()
        initLand()
    }

    override fun onResume() {
        super.onResume()
        if (LoginServiceProvider.isLoggedIn()) {
            // Only subscribed when logged in; the observer is bound to this activity's lifecycle
            // and ignores the value.
            LoginServiceProvider.observeImUnreadCount()
                ?.observe(this@LawyerFaceListActivity) { chatInfo ->
                    // the count itself is not used here
                }
        }
    }
}
