/*
 * Data-binding adapters for TextView: bindTextBold toggles fake bold on the paint, and
 * bindTextSize sets a size that TextView reads as sp.
 */
@file:JvmName("TextViewExtKt")

package com.tordevia.base.ext

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("bindTextBold")
fun setTextBold(textView: TextView, bold: Boolean) {
    textView.paint?.run {
        isFakeBoldText = bold
        isAntiAlias = true
    }
}

@BindingAdapter("bindTextSize")
fun setTextSize(view: TextView, size: Int) {
    view.textSize = size.toFloat()
}
