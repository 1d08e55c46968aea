/*
 * Draws a view into a new ARGB_8888 bitmap of the given size. When asked, it first measures the
 * view at exactly that size and lays it out at the origin, so a view that was never attached has
 * bounds to draw with.
 */
package com.tordevia.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * 视图工具类
 */
object ViewUtil {

    /**
     * 把视图画成 width x height 的位图；measure 为 true 时先按该尺寸测量、布局视图
     * （用于未显示在屏幕上的分享视图）
     */
    @JvmStatic
    fun captureView(view: View, width: Int, height: Int, measure: Boolean): Bitmap {
        if (measure) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, width, height)
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
