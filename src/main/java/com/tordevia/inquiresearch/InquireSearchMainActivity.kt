/*
 * Sets up a data-bound screen driven by MainInquireSearchViewModel, which observes the activity
 * lifecycle and is bound to the layout in initData. initViews wires the back button and two taps,
 * one opening the VIP route and one handing off to the view model's search-result navigation.
 * Every tap first passes a ClickUtils fast-click check and is dropped if it fails.
 */
package com.tordevia.inquiresearch

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.inquiresearch.databinding.ActivityInquireMainBinding
import com.tordevia.inquiresearch.vm.MainInquireSearchViewModel
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.ResUtils

class InquireSearchMainActivity : BaseBindingActivity<ActivityInquireMainBinding>() {

    private val viewModel: MainInquireSearchViewModel by viewModels()

    override fun getLayout(): Int {
        return R.layout.activity_inquire_main
    }

    override fun initData(bundle: Bundle?) {
        lifecycle.addObserver(viewModel)
        mBinding.vm = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        mBinding.lifecycleOwner = this
    }

    override fun initViews() {
        mBinding.navBar.addBackButton { backClick(it) }
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        FontProxy.applyApp(mBinding.root)
        mBinding.layoutVip.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            HiRouter.navigateToUrl(
                "/app/vipMealActivity"
            )
        }
        mBinding.tvStartSearch.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            viewModel.jumpSearchResult(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only at creation, so equity is re-queried each time the screen
        // returns to the foreground, for example after coming back from the VIP screen.
        viewModel.queryEquity(this)
    }

    fun backClick(v: View) {
        if (ClickUtils.isFastClick()) return;
        onBackPressed()
    }
}
