// Stands in for com.drake.brv (BRV, liangjingkanji), which Maven Central does not serve: its list divider.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

/**
 * Space (and, with a colour, a line) between rows: below each row for VERTICAL, after each for
 * HORIZONTAL, around each cell for GRID; [startVisible]/[endVisible] add it before the first and
 * after the last row (the outer edges for GRID).
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation: DividerOrientation = DividerOrientation.HORIZONTAL
    var startVisible: Boolean = false
    var endVisible: Boolean = false

    private var size = 1
    private var marginStart = 0
    private var marginEnd = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0 }

    /** The divider's thickness, in px, or in dp when [dp]. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density + 0.5f).toInt() else width
    }

    fun setColor(@ColorInt color: Int) {
        paint.color = color
    }

    /** Insets of the drawn line from the row's start and end, in px, or dp when [dp]. */
    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false, baseItemBounds: Boolean = false) {
        // This stub ignores baseItemBounds, though BRV's decoration takes it into account when
        // placing the margins.
        val d = if (dp) context.resources.displayMetrics.density else 1f
        marginStart = (start * d + 0.5f).toInt()
        marginEnd = (end * d + 0.5f).toInt()
    }

    private fun vertical(parent: RecyclerView): Boolean = when (orientation) {
        DividerOrientation.VERTICAL -> false
        DividerOrientation.HORIZONTAL -> true
        DividerOrientation.GRID -> true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        if (orientation == DividerOrientation.GRID) {
            val span = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
            val column = position % span
            val row = position / span
            val rows = (count + span - 1) / span
            if (endVisible || startVisible) {
                outRect.left = size - column * size / span
                outRect.right = (column + 1) * size / span
            } else {
                outRect.left = column * size / span
                outRect.right = size - (column + 1) * size / span
            }
            outRect.top = if (row == 0) (if (startVisible) size else 0) else 0
            outRect.bottom = if (row == rows - 1) (if (endVisible) size else 0) else size
            return
        }
        val first = position == 0
        val last = position == count - 1
        if (vertical(parent)) {
            outRect.top = if (first && startVisible) size else 0
            outRect.bottom = if (!last || endVisible) size else 0
        } else {
            outRect.left = if (first && startVisible) size else 0
            outRect.right = if (!last || endVisible) size else 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // This stub draws no lines for GRID, whereas BRV's decoration also draws grid dividers.
        if (paint.color == 0 || orientation == DividerOrientation.GRID) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (vertical(parent)) {
                val top = child.bottom.toFloat()
                canvas.drawRect((child.left + marginStart).toFloat(), top, (child.right - marginEnd).toFloat(), top + size, paint)
            } else {
                val left = child.right.toFloat()
                canvas.drawRect(left, (child.top + marginStart).toFloat(), left + size, (child.bottom - marginEnd).toFloat(), paint)
            }
        }
    }
}
