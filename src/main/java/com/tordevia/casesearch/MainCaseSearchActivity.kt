/*
 * Shows one of two case search views in a single container, chosen by the view model's
 * curViewState. Both views are built once, bound to the same view model, and swapped in by an
 * observer that is registered only after they exist.
 */
package com.tordevia.casesearch

import android.os.Bundle
import androidx.activity.viewModels
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.caseSearch.R
import com.tordevia.caseSearch.databinding.ActivityMainCaseSearchBinding
import com.tordevia.casesearch.view.AiSearchView
import com.tordevia.casesearch.view.CondSearchView
import com.tordevia.casesearch.vm.MainCaseSearchViewModel
import com.tordevia.utils.ResUtils

class MainCaseSearchActivity : BaseBindingActivity<ActivityMainCaseSearchBinding>() {
    private val mViewModel: MainCaseSearchViewModel by viewModels()
    private var mViewCondSearch: CondSearchView? = null
    private var mViewAiSearch: AiSearchView? = null
    override fun getLayout(): Int {
        return R.layout.activity_main_case_search
    }

    override fun initData(savedInstance: Bundle?) {
        // The view model is accepted by addObserver, so it receives this activity's lifecycle
        // events.
        lifecycle.addObserver(mViewModel)
        mBinding.vm = mViewModel
        // Lets the layout's bindings follow live values on vm.
        mBinding.lifecycleOwner = this
    }

    override fun initViews() {
        mBinding.navBar.addBackButton { finish() }
        // The safe call skips setting the tag when the nav bar has no title view.
        mBinding.navBar.titleView?.tag = (ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20))
        mViewAiSearch = AiSearchView(this).apply { bindViewModel(mViewModel, this@MainCaseSearchActivity) }
        mViewCondSearch = CondSearchView(this).apply { bindViewModel(mViewModel, this@MainCaseSearchActivity) }
        setObserver()
    }

    private fun setObserver() {
        mViewModel.curViewState.observe(this) {
            // Re-adding a view that still has a parent would throw, so the old view is detached
            // first.
            mBinding.container.removeAllViews()
            // state 0 shows the AI search view, any other state the condition search view
            when (it) {
                0 -> {
                    mBinding.container.addView(mViewAiSearch)
                }

                else -> {
                    mBinding.container.addView(mViewCondSearch)
                }
            }
        }
    }
}
