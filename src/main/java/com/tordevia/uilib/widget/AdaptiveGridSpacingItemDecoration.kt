package com.tordevia.uilib.widget

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 随屏幕方向变列数的网格间距：列数取 GridLayoutManager 的 spanCount，没有时竖屏 defaultSpan、
 * 横屏 maxSpan（useTwoCols 为 true 时竖屏固定两列）；每列之间与上下行之间都留 spacingDp（px），
 * 外边缘不留。
 */
class AdaptiveGridSpacingItemDecoration(
    private val context: Context,
    private val spacingDp: Int,
    private val defaultSpan: Int,
    private val maxSpan: Int,
    private val useTwoCols: Boolean
) : RecyclerView.ItemDecoration() {

    private fun spanCount(parent: RecyclerView): Int {
        (parent.layoutManager as? GridLayoutManager)?.let { return it.spanCount }
        val landscape = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        return when {
            landscape -> maxSpan
            useTwoCols -> 2
            else -> defaultSpan
        }.coerceAtLeast(1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val span = spanCount(parent)
        val column = position % span
        outRect.left = column * spacingDp / span
        outRect.right = spacingDp - (column + 1) * spacingDp / span
        outRect.top = if (position >= span) spacingDp else 0
    }
}
