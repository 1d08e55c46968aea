/*
 * Pages the home modules of the smart-screen home across a pager. initViews hands the view model
 * to the binding and to the lifecycle, and runs each action the view model posts against this
 * activity. Each time home data arrives, it re-splits the modules and builds a new page adapter.
 * Both splits are stored on the view model, but the adapter's page count comes only from the split
 * that matches the orientation at that moment.
 */
package com.tordevia.main

import android.content.res.Configuration
import androidx.activity.viewModels
import com.tordevia.main.adapter.HomeIntelligentPageAdapter
import com.tordevia.main.databinding.ActivityIntelligentMainBinding
import com.tordevia.main.vm.IntelligentMainViewModel
import com.tordevia.base.component.BaseBindingActivity

/**
 * 智慧屏首页：首页模块按页分给 IntelligentFragment（竖屏每页 9 个，横屏每页 10 个）。
 */
class IntelligentMainActivity : BaseBindingActivity<ActivityIntelligentMainBinding>() {

    private val viewModel: IntelligentMainViewModel by viewModels()

    override fun getLayout() = R.layout.activity_intelligent_main

    override fun initViews() {
        mBinding.vm = viewModel
        lifecycle.addObserver(viewModel)
        viewModel.actProvider.observe(this) { it.accept(this) }
        viewModel.homeData.observe(this) { data ->
            val modules = data?.moduleList ?: emptyList()
            // Each list is cleared before it is refilled, so a later home-data emission replaces
            // the pages instead of appending to them. Null data leaves both lists empty.
            viewModel.verticalScreenModels.clear()
            viewModel.verticalScreenModels.addAll(viewModel.split(modules, 9))
            viewModel.landscapeScreenModes.clear()
            viewModel.landscapeScreenModes.addAll(viewModel.split(modules, 10))
            mBinding.viewPageContainer.adapter = HomeIntelligentPageAdapter(
                supportFragmentManager,
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) viewModel.landscapeScreenModes.size else viewModel.verticalScreenModels.size,
                lifecycle
            )
            mBinding.viewPageContainer.setOnPageListener { viewModel.selectIndicatorPosition.set(it) }
        }
    }
}
