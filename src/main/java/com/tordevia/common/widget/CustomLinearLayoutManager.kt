/*
 * Lays out items linearly in the chosen orientation but reports both axes as unscrollable, so
 * RecyclerView treats its content as unable to scroll in either direction.
 */
package com.tordevia.common.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 自定义LinearLayoutManager
 * 禁用滚动
 */
class CustomLinearLayoutManager(
    context: Context,
    orientation: Int = LinearLayoutManager.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {
    
    /**
     * 禁用水平滚动
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }
    
    /**
     * 禁用垂直滚动
     */
    override fun canScrollVertically(): Boolean {
        return false
    }
}
