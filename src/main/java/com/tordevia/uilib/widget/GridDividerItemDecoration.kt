package com.tordevia.uilib.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 网格列表的间距：列与列之间 horizontalSpace，行与行之间 verticalSpace（px），
 * 外边缘留 edgeSpace；每列分到的左右间距相等，所以各列一样宽。
 */
class GridDividerItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val edgeSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = when (val lm = parent.layoutManager) {
            is GridLayoutManager -> lm.spanCount
            is StaggeredGridLayoutManager -> lm.spanCount
            else -> 1
        }
        val column = position % spanCount
        // 每列占的间距总量相同：perItem = (2 * edge + (span - 1) * horizontal) / span
        val perItem = (2 * edgeSpace + (spanCount - 1) * horizontalSpace) / spanCount
        outRect.left = edgeSpace + column * (horizontalSpace - perItem)
        outRect.right = perItem - outRect.left
        outRect.top = if (position < spanCount) edgeSpace else verticalSpace
    }
}
