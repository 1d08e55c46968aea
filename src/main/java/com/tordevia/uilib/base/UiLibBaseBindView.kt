/*
 * Base vertical LinearLayout that, while being constructed, inflates the subclass's data-binding
 * layout as its own attached child and keeps the resulting binding in mBinding.
 */
package com.tordevia.uilib.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class UiLibBaseBindView<BIND : ViewDataBinding> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    var mBinding: BIND? = null

    /**
     * Read inside the base init block, before any subclass property initializers run, so overrides
     * should return a constant such as a layout resource.
     */
    abstract val layoutId: Int

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, true)
        orientation = VERTICAL
    }
}
