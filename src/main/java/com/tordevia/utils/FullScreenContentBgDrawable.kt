/*
 * Drawable that paints an anti-aliased solid-color rectangle spanning its bounds horizontally,
 * from the top of its bounds down to the fixed bottom y given to the constructor; alpha and color
 * filter calls are ignored and it reports translucent opacity.
 */
package com.tordevia.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

internal class FullScreenContentBgDrawable(color: Int, val bottom: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        setColor(color)
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        canvas.drawRect(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bottom.toFloat(), paint,
        )
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
