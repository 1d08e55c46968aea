/*
 * A vertical row that shows one Option's name above a 1-pixel divider. b attaches the option and
 * the callback and sets the label. setHasDivider hides the line, for example under the last row.
 */
package com.tordevia.evidence.view.camera

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 一项相机设置的行: 名称, 下方分隔线; 选定的值经 [Callback.onValueChanged] 交给页面设到相机上
 */
class OptionView<T : Any>(context: Context) : LinearLayout(context) {

    interface Callback {
        fun <T : Any> onValueChanged(option: Option<T>, value: T, name: String): Boolean
    }

    private val nameView = TextView(context)
    private val divider = View(context)
    private var option: Option<T>? = null
    private var callback: Callback? = null

    init {
        orientation = VERTICAL
        addView(nameView)
        // Divider spans the parent's width with a height of 1 pixel.
        addView(divider, LayoutParams(LayoutParams.MATCH_PARENT, 1))
        divider.setBackgroundColor(0xFFDDDDDD.toInt())
    }

    /** 绑定一项设置 (取证拍摄页按方法名 "b" 反射调用) */
    fun b(option: Option<T>, callback: Callback) {
        this.option = option
        this.callback = callback
        // Only the label changes here. The option's current value is not read from any camera
        // view.
        nameView.text = option.name
    }

    fun setHasDivider(hasDivider: Boolean) {
        // GONE rather than INVISIBLE, so a hidden divider also takes no space.
        divider.visibility = if (hasDivider) View.VISIBLE else View.GONE
    }
}
