/*
 * Draws a three-dot loading header. A runnable posted every 200 ms moves the highlighted dot, and
 * onDraw paints the dots from that index. onStartAnimator starts the loop, onFinish removes it,
 * and a return to the None state puts the highlight back on the first dot.
 */
package com.tordevia.uilib.refresh

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.tordevia.utils.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class DotRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private var unusedValue = 0f
    private var activeDot = 0
    private val dotRadius = 10f
    private val dotSpacing = 20f
    /**
     * onDraw overwrites the paint's alpha for each dot, so only the hue of this color carries
     * through.
     */
    private val dotColor = ContextCompat.getColor(context, R.color.color_006edc)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dotColor
        style = Paint.Style.FILL
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        removeCallbacks(animatorRunnable)
        return super.onFinish(layout, success)
    }

    override fun onStartAnimator(layout: RefreshLayout, height: Int, maxDragHeight: Int) {
        postDelayed(animatorRunnable, 200)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None -> {
                activeDot = 0
                invalidate()
            }
            else -> {
            }
        }
    }

    /**
     * The runnable reposts itself, so the loop runs until onFinish removes it, and the index
     * cycles through 0, 1, 2 and back to 0.
     */
    private val animatorRunnable = object : Runnable {
        override fun run() {
            activeDot = (activeDot + 1) % 3
            invalidate()
            postDelayed(this, 200)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        val centerY = height / 2f

        for (i in 0..2) {
            val alpha = if (i == activeDot) 255 else 100
            dotPaint.alpha = alpha
            // The dots sit dotSpacing apart around the center: with width 200 their x positions
            // are 80, 100 and 120, and only the active dot is fully opaque.
            canvas.drawCircle(centerX - dotSpacing + i * dotSpacing, centerY, dotRadius, dotPaint)
        }
    }
}
