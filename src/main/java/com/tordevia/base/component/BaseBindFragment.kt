/*
 * Base fragment for data-bound screens. onCreateView inflates the layout and ties binding
 * observers to the view lifecycle. onViewCreated runs initData and then initViews. onResume runs
 * loadData once per created view, because the flag is reset on every onCreateView. Orientation
 * changes are routed to verticalScreen or landscapeScreen.
 */
package com.tordevia.base.component

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * 数据绑定的 Fragment：[getLayout] 的布局建立 [mBinding]，视图建好后调用 [initData]（读 arguments）、[initViews]，
 * 第一次可见（onResume）时调用一次 [loadData]。
 */
abstract class BaseBindFragment<B : ViewDataBinding> : Fragment() {

    lateinit var mBinding: B

    /**
     * Reset in onCreateView, so a fragment whose view is destroyed and then recreated loads again
     * on its next resume.
     */
    private var dataLoaded = false

    abstract fun getLayout(): Int

    abstract fun initViews()

    open fun initData(savedInstanceState: Bundle?) {
    }

    /** 第一次可见时加载数据 */
    open fun loadData() {
    }

    open fun verticalScreen() {
    }

    open fun landscapeScreen() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        // The view lifecycle rather than the fragment's, so LiveData bindings stop when the view
        // is torn down while the fragment itself lives on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        dataLoaded = false
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData(savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            dataLoaded = true
            loadData()
        }
    }

    fun isLand(): Boolean {
        // Goes through the fragment's resources, which throws when the fragment is not attached;
        // isTablet avoids this by reading through the nullable context.
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /** 大屏（最小宽度 600dp 及以上）；未依附到界面时为 null */
    fun isTablet(): Boolean? {
        return context?.resources?.configuration?.let { it.smallestScreenWidthDp >= 600 }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Other orientation values, such as undefined, call neither hook.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> verticalScreen()
            Configuration.ORIENTATION_LANDSCAPE -> landscapeScreen()
        }
    }
}
