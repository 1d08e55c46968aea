/*
 * Holds the mutable style settings for the custom input view. These cover icons for the enabled
 * and disabled deep-mode states, and colors for the active state, text, icon, hint, title,
 * subtitle, content, label, disabled, accent and highlight elements. They also include a stroke
 * width and the string keys for the send and pause icons. Every default is read through ResUtils
 * from resources when an instance is created, and each value can be reassigned afterwards.
 */
package com.tordevia.base.widget

import android.graphics.drawable.Drawable
import com.tordevia.base.R
import com.tordevia.utils.ResUtils

class CustomInputConfig {

    // Deep模式图标
    var enableIcon: Drawable? = ResUtils.getDrawable(R.drawable.com_deep_enable)
    var disableIcon: Drawable? = ResUtils.getDrawable(R.drawable.com_deep_disenable)

    // 核心功能色
    var activeColor: Int = ResUtils.getColor(R.color.color_0055FF)

    // 文本颜色
    var textColor: Int = ResUtils.getColor(com.tordevia.utils.R.color.color_333333)

    var iconColor: Int = ResUtils.getColor(com.tordevia.utils.R.color.color_white) // 内部√颜色

    // 描边配置
    var strokeWidth: Float = ResUtils.getDimension(com.tordevia.utils.R.dimen.dp_2)

    // 其他颜色
    var hintColor: Int = ResUtils.getColor(com.tordevia.utils.R.color.color_999999)
    var titleColor: Int = ResUtils.getColor(com.tordevia.utils.R.color.color_333333)
    var subtitleColor: Int = ResUtils.getColor(com.tordevia.utils.R.color.color_333333)
    var contentColor: Int = ResUtils.getColor(com.tordevia.utils.R.color.color_333333)
    var labelColor: Int = ResUtils.getColor(com.tordevia.utils.R.color.color_333333)
    var sendGrayIconKey: String = ResUtils.getString(com.tordevia.uilib.R.string.font_icon_key_send_gray)
    var sendBlueIconKey: String = ResUtils.getString(com.tordevia.uilib.R.string.font_icon_key_send_blue)
    var pauseIconKey: String = ResUtils.getString(com.tordevia.uilib.R.string.font_icon_pause)
    var disabledColor: Int = ResUtils.getColor(com.tordevia.utils.R.color.color_C3D7FF)
    /**
     * The accentColor and highlightColor fields start from the same color resource but are
     * separate fields, so reassigning one leaves the other unchanged.
     */
    var accentColor: Int = ResUtils.getColor(com.tordevia.utils.R.color.color_0055FF)
    var highlightColor: Int = ResUtils.getColor(com.tordevia.utils.R.color.color_0055FF)
}
