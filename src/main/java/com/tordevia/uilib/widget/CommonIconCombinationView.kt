package com.tordevia.uilib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tordevia.uilib.databinding.ViewCommonIconCombinationBinding

/**
 * 图标字体图标在上、文字在下的组合按钮（标题栏右侧的“打印”“发送邮箱”等）
 */
class CommonIconCombinationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCommonIconCombinationBinding.inflate(LayoutInflater.from(context), this, true)

    /** icon：图标字体的字符（font_icon_* 字符串）；title：图标下方的文字 */
    fun setIconText(icon: String, title: String) {
        binding.iconTitle.text = icon
        binding.iconSubTitle.text = title
    }
}
