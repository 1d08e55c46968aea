/*
 * A RecyclerView whose touch handling can be switched off with a flag, which starts enabled, while
 * programmatic scrolling keeps working. When the flag is off, the view takes every gesture from
 * its children and then handles none of it itself.
 */
package com.tordevia.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 禁用触摸滚动的RecyclerView
 */
class DisableTouchScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    
    /**
     * 是否启用触摸滚动
     */
    private var isTouchScrollEnabled: Boolean = true
    
    /**
     * With the flag off, returning true takes each gesture away from the item views, so items
     * never see touches.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // 如果触摸滚动被禁用，拦截所有触摸事件
        return !isTouchScrollEnabled || super.onInterceptTouchEvent(e)
    }
    
    /**
     * Returning false while disabled reports the event as unhandled, so it passes back up to the
     * parent.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // 如果触摸滚动被禁用，不处理触摸事件
        return isTouchScrollEnabled && super.onTouchEvent(e)
    }
    
    fun setTouchScrollEnabled(isTouchScrollEnabled: Boolean) {
        this.isTouchScrollEnabled = isTouchScrollEnabled
    }
    
    /**
     * 滚动到指定位置
     */
    override fun smoothScrollToPosition(position: Int) {
        // 即使禁用了触摸滚动，仍然允许程序化滚动
        super.smoothScrollToPosition(position)
    }
}
