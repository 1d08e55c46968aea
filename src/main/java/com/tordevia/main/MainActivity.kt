/*
 * Hosts the main pages in a pager driven by bottom tabs. initViews lets the adapter choose its
 * pages, links the pager to the tabs, registers the lifecycle observers, jumps to any requested
 * tab and starts the version check. onNewIntent repeats the "navStr" routing, and activity results
 * are handed on to the hosted fragments.
 */
package com.tordevia.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.qcloud.tim.live.IMLifecycleObserver
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.update.UpDataVersionViewModel
import com.tordevia.main.adapter.MainFragmentAdapter
import com.tordevia.main.databinding.ActivityMainBinding
import com.tordevia.main.enums.HomePage
import com.tordevia.serviceslogin.LoginServiceProvider

/**
 * 首页：MainFragmentAdapter 按渠道给出的页面（首页或终端首页、发现、订单、我的）与底部 tab。
 */
class MainActivity : BaseBindingActivity<ActivityMainBinding>() {

    private val mAdapter by lazy { MainFragmentAdapter(this) }
    private val updateViewModel: UpDataVersionViewModel by viewModels()

    override fun getLayout() = R.layout.activity_main

    override fun initData(savedInstanceState: Bundle?) {
        // A stored login signs in to IM here, as a login's success does.
        if (LoginServiceProvider.isLoggedIn()) {
            LoginServiceProvider.observeImUnreadCount()
        }
    }

    override fun initViews() {
        // The pages are chosen before the pager sees the adapter, so it starts with their count.
        mAdapter.init()
        // Swiping is off, so the page changes only through a tab tap or showPage.
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.adapter = mAdapter
        // With autoRefresh false, the tabs are built once at attach and are not rebuilt if the
        // adapter changes later. With smoothScroll false, a tab tap jumps straight to its page.
        // mAdapter also configures each tab.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, false, false, mAdapter).attach()
        // the call invites that push brings (TIMPushHelper) go to the call screens while the app runs
        lifecycle.addObserver(IMLifecycleObserver())
        showPage(intent)
        // The start's update check: a newer version than this one is offered in a dialog.
        lifecycle.addObserver(updateViewModel)
        updateViewModel.actProvider.observe(this) { it.accept(this) }
        updateViewModel.checkVersion()
    }

    /** A caller that routes back here (MineFragment, FindFreeItem) names the tab to show in "navStr". */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so a later getIntent returns this navStr rather than the
        // launch one.
        setIntent(intent)
        showPage(intent)
    }

    /** The home pages start the camera, album and file pickers from here (HomeViewModel's actProvider); their pages take the result. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only fragments added directly to this activity's fragment manager receive the result.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    private fun showPage(intent: Intent?) {
        // If the extra is missing or HomePage knows no such key, the current page stays in place.
        val page = HomePage.findByKey(intent?.getStringExtra("navStr") ?: return) ?: return
        val position = mAdapter.getPositionByPage(page)
        // A negative position means the adapter holds no such page, and the request is dropped.
        if (position >= 0) mBinding.viewPager.setCurrentItem(position, false)
    }

}
