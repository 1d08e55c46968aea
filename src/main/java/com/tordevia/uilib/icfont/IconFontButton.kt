/*
 * Button that draws its text in the icon font loaded from the asset uifront/iconfont.ttf, creating
 * a new Typeface for each instance.
 */
package com.tordevia.uilib.icfont

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * desc : 自定义字体库按钮
 */
class IconFontButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatButton(context, attrs, defStyleAttr) {
    init {
        typeface = Typeface.createFromAsset(context.assets, "uifront/iconfont.ttf")
    }
}
