// Stands in for com.drake.brv (BRV, liangjingkanji), which Maven Central does not serve: binding a row's view.
package com.drake.brv

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The data binding of a row's view when its layout is a binding layout, else null. */
internal object DataBindings {
    fun bind(view: View): ViewDataBinding? = try {
        DataBindingUtil.bind<ViewDataBinding>(view)
    } catch (e: IllegalArgumentException) {
        null
    }
}
