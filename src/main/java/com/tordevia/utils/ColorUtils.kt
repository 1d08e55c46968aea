/*
 * Classifies a color as dark or light by its weighted luminance, ignoring alpha.
 */
package com.tordevia.utils

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * 颜色工具类
 */
object ColorUtils {

    /**
     * 按亮度（ITU-R BT.601 加权）判断颜色是否为深色
     */
    @JvmStatic
    fun isDarkColor(@ColorInt color: Int): Boolean {
        val luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)
        // Pure red gives 0.299 × 255 ≈ 76 and is dark, while mid gray 128 scores exactly 128 and
        // counts as light.
        return luminance < 128
    }

    @JvmStatic
    fun isLightColor(@ColorInt color: Int): Boolean = !isDarkColor(color)
}
