/*
 * Fills the drawable's bounds with one anti-aliased solid color, from the top edge down to a fixed
 * bottom y-coordinate passed to the constructor.
 */
package com.tordevia.uilib.screen

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

internal class FullScreenContentBgDrawable(color: Int, val bottom: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { setColor(color) }

    override fun draw(canvas: Canvas) {
        val r = bounds
        // The bottom edge ignores bounds.bottom; e.g. bounds 0..2000 tall with bottom = 800 paints
        // only the band 0..800.
        canvas.drawRect(
            r.left.toFloat(),
            r.top.toFloat(),
            r.right.toFloat(),
            bottom.toFloat(),
            paint
        )
    }

    /**
     * Alpha and color filter requests are ignored, so the paint keeps its constructor color.
     */
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
