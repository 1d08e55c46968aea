/*
 * Base for load-state views that inflates a subclass's data-binding layout into this LinearLayout;
 * subclasses bind a HiLoadConfig LiveData through setData and call refresh when retry is pressed.
 */
package com.tordevia.uilib.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.JvmOverloads

abstract class HiBaseLoadView<T : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attr, defStyle) {
    var mBinding: T
    abstract fun getLayoutId(): Int
    abstract fun setData(configHi: MutableLiveData<HiLoadConfig>)
    var refresh: (() -> Unit)? = null

    init {
        // Runs during superclass construction, so getLayoutId must not read subclass properties,
        // which are not yet initialized at this point.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true)
    }
}
