/*
 * Reads three colors from the MTabLayout attributes once, at construction, and hands them to the
 * inherited TabLayout. Unset attributes fall back to fixed defaults.
 */
package com.tordevia.uilib.tab

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.tordevia.uilib.R

/**
 * 顶部标签栏（Material TabLayout），文字颜色、选中颜色和指示条颜色可由 mTab* 属性给出；
 * 与 ViewPager 的联动用 setupWithViewPager。
 */
class MTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MTabLayout)
        val textColor = a.getColor(R.styleable.MTabLayout_mTabTextColor, 0xFF666666.toInt())
        val selectedColor = a.getColor(R.styleable.MTabLayout_mTabSelectedTextColor, 0xFF006EDC.toInt())
        setTabTextColors(textColor, selectedColor)
        // With no mTabIndicatorColor, the indicator uses the selected text color, whose own
        // default is 0xFF006EDC, so the indicator and the selected label match unless the
        // attributes set them apart.
        setSelectedTabIndicatorColor(a.getColor(R.styleable.MTabLayout_mTabIndicatorColor, selectedColor))
        a.recycle()
    }
}
