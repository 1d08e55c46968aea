/*
 * Bottom-sheet counterpart of BaseBindFragment, without the load-once or orientation hooks:
 * onCreateView inflates the layout and binds it to the view lifecycle, and onViewCreated then runs
 * initDates before initViews.
 */
package com.tordevia.base.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 底部弹出的数据绑定对话框：[getLayoutId] 的布局建立 [mBinding]，
 * 视图建好后调用 [initDates]、[initViews]。
 */
abstract class BaseBottomSheetDialogFragment<B : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Available from onCreateView onward; touching it earlier throws.
     */
    lateinit var mBinding: B

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    open fun initDates(savedInstanceState: Bundle?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The view lifecycle owner, so binding observers stop when the sheet's view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDates(savedInstanceState)
        initViews()
    }
}
