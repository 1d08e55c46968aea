/*
 * Draws a drawable resource onto a new ARGB_8888 bitmap of the requested size; withLogo makes the
 * same call under another name.
 */
package com.tordevia.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * 位图工具类
 */
object BitmapUtil {

    /** 把 drawable 资源画成 width x height 的位图 */
    @JvmStatic
    fun getBitmap(context: Context, @DrawableRes resId: Int, width: Int, height: Int): Bitmap? {
        // If no drawable comes back, the method returns null before any bitmap is allocated.
        val drawable = ContextCompat.getDrawable(context, resId) ?: return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The bounds cover the whole bitmap, so the drawable is stretched to width x height
        // without keeping its aspect ratio.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }

    /** 二维码中间的 logo：drawable 资源画成 width x height 的位图 */
    @JvmStatic
    fun withLogo(context: Context, @DrawableRes logoRes: Int, width: Int, height: Int): Bitmap? =
        getBitmap(context, logoRes, width, height)
}
