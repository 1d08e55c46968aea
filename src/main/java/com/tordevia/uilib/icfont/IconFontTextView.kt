/*
 * Text view that uses the same icon font asset; attrs has no default, so only constructors that
 * take an AttributeSet are generated.
 */
package com.tordevia.uilib.icfont

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * desc : 自定义字体库文本控件
 */
class IconFontTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        typeface = Typeface.createFromAsset(context.assets, "uifront/iconfont.ttf")
    }
}
