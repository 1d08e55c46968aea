/*
 * Base compound view that, during construction, lays itself out vertically and inflates the
 * subclass layout attached to itself, keeping the binding in mBinding.
 */
package com.tordevia.base.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 数据绑定的组合控件：[getLayoutId] 的布局作为本 LinearLayout 的子视图，绑定在 [mBinding]。
 */
abstract class BaseBindView<BIND : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var mBinding: BIND? = null

    abstract fun getLayoutId(): Int

    init {
        orientation = VERTICAL
        // Runs in this base class's init block, before any subclass property initializers, so
        // getLayoutId must not depend on subclass state.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true)
    }
}
