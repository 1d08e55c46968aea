package com.tordevia.uilib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 装一个 ViewPager2 的容器，高度由容器自己的布局参数定死（各页不撑高）：
 * adapter / currentItem 转给里面的 ViewPager2，setOnPageListener 收到选中页，
 * refresh 让各页重新绑定，relayout 在页面内容尺寸变化（如字号）后重新布局。
 */
class FixedHeightViewPagerContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val pager = ViewPager2(context)
    private var pageListener: ((Int) -> Unit)? = null

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageListener?.invoke(position)
            }
        })
    }

    var adapter: RecyclerView.Adapter<*>?
        get() = pager.adapter
        set(value) {
            pager.adapter = value
        }

    var currentItem: Int
        get() = pager.currentItem
        set(value) {
            pager.currentItem = value
        }

    fun setOnPageListener(listener: (Int) -> Unit) {
        pageListener = listener
    }

    fun refresh() {
        pager.adapter?.notifyDataSetChanged()
    }

    fun relayout() {
        pager.requestLayout()
        requestLayout()
    }
}
