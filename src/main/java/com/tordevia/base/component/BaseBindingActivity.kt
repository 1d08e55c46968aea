/*
 * The binding exists before either hook runs, so both initData and initViews may use mBinding.
 */
package com.tordevia.base.component

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * 数据绑定页面：用 [getLayout] 的布局建立 [mBinding]，再依次调用 [initData]（读参数）与 [initViews]。
 */
abstract class BaseBindingActivity<B : ViewDataBinding> : BaseActivity() {

    lateinit var mBinding: B

    /** 页面布局 */
    abstract fun getLayout(): Int

    /** 设置视图 */
    abstract fun initViews()

    /** 读取参数、绑定数据 */
    open fun initData(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = setContentViewBinding(getLayout())
        // Lets LiveData used in layout expressions update the views while this activity is active.
        mBinding.lifecycleOwner = this
        initData(savedInstanceState)
        initViews()
    }
}
