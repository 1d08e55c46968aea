/*
 * Reads colours, strings, drawables and dimensions through the application context from
 * AppUtils.getApp, so callers need no Context. The dp and sp helpers scale by the current display
 * metrics and round to the nearest pixel.
 */
package com.tordevia.utils

import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * 资源工具类：按应用上下文取颜色、文字、图片、尺寸，及 dp/sp 到 px 的换算
 */
object ResUtils {

    @JvmStatic
    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(AppUtils.getApp(), resId)

    @JvmStatic
    fun getString(@StringRes resId: Int): String = AppUtils.getApp().getString(resId)

    @JvmStatic
    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(AppUtils.getApp(), resId)

    @JvmStatic
    fun getDimensionPixelSize(@DimenRes resId: Int): Int =
        AppUtils.getApp().resources.getDimensionPixelSize(resId)

    @JvmStatic
    fun getDimension(@DimenRes resId: Int): Float = AppUtils.getApp().resources.getDimension(resId)

    /** dp 换算为 px（四舍五入） */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * AppUtils.getApp().resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    /** sp 换算为 px（四舍五入） */
    @JvmStatic
    fun spToPx(sp: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, AppUtils.getApp().resources.displayMetrics) + 0.5f).toInt()
}
