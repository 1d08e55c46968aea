/*
 * Data binding adapters that resize the deep-mode labels of a CustomInputViewV2 for landscape or
 * portrait. Each adapter sets a text size of 10 or 12 and stores a matching font-scale string
 * resource in the view tag. It then calls FontProxy.applyApp on the whole view, and the second
 * attribute simply delegates to the first.
 */
package com.tordevia.base.widget

import androidx.databinding.BindingAdapter
import com.tordevia.base.databinding.ViewCustomInputBinding
import com.tordevia.base.front.FontProxy
import com.tordevia.utils.R
import com.tordevia.utils.ResUtils

/**
 *描述: deepThink 输入框 横竖屏ui适配
 */
@BindingAdapter(value = ["bindUpdateCustomInputDeepIsLand"], requireAll = false)
fun updateDeepIsLand(v: CustomInputViewV2, isLand: Boolean = false) {
    // When mBinding is null, no label is changed, but applyApp still runs on the view.
    if (isLand) {
        v.mBinding?.isvDeep?.setTextSize(10f)
        v.mBinding?.tvDeep?.setTextSize(10f)
        v.mBinding?.isvDeep?.tag = ResUtils.getString(R.string.common_font_scan_10_12_14)
        v.mBinding?.tvDeep?.tag = ResUtils.getString(R.string.common_font_scan_10_12_14)
    } else {
        v.mBinding?.isvDeep?.setTextSize(12f)
        v.mBinding?.tvDeep?.setTextSize(12f)
        v.mBinding?.isvDeep?.tag = ResUtils.getString(R.string.common_font_scan_12_14_16)
        v.mBinding?.tvDeep?.tag = ResUtils.getString(R.string.common_font_scan_12_14_16)
    }
    FontProxy.applyApp(v)
}

/**
 * 横竖屏适配，同 [updateDeepIsLand]
 */
@BindingAdapter(value = ["bindUpdateCustomInputIsLand"], requireAll = false)
fun updateIsLand(v: CustomInputViewV2, isLand: Boolean = false) = updateDeepIsLand(v, isLand)
