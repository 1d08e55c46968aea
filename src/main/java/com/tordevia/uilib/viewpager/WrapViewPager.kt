/*
 * ViewPager whose height wraps its tallest visible child when the parent imposes no height limit,
 * and which re-measures whenever a page is selected. onMeasure measures each visible child with
 * unbounded height and, if any is taller than zero, replaces the height spec with that exact value
 * before ViewPager's own measuring. A single page-change listener requests layout on selection and
 * forwards the position to onPageSelect; it is added in init, re-added on attach and removed on
 * detach.
 */
package com.tordevia.uilib.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * 高度会依据子view可见最高的那个view
 * 只可纵向测量，横向还是正常拉长处理
 */
class WrapViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    var onPageSelect: ((Int) -> Unit)? = null

    private val pageChangeListener = object : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            // requestLayout re-runs onMeasure so the height can follow page changes; the height is
            // the maximum over all visible attached children, not just the selected page.
            requestLayout()
            onPageSelect?.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    init {
        // Any listeners already present at construction are dropped before adding the internal
        // one.
        clearOnPageChangeListeners()
        addOnPageChangeListener(pageChangeListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps the listener from being registered twice, since init already added
        // it and attach may happen repeatedly.
        removeOnPageChangeListener(pageChangeListener)
        addOnPageChangeListener(pageChangeListener)
    }

    override fun onDetachedFromWindow() {
        removeOnPageChangeListener(pageChangeListener)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 高度模式为 UNSPECIFIED 时，计算子view中最大的高度，制作全新的高度设置
        var heightMeasureSpec = heightMeasureSpec
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        // Only UNSPECIFIED (e.g. inside a ScrollView) is rewritten; EXACTLY and AT_MOST specs pass
        // through unchanged.
        if (mode == MeasureSpec.UNSPECIFIED) {
            val count = childCount
            var height = 0
            for (i in 0 until count) {
                val childAt1 = getChildAt(i)
                if (childAt1 != null && childAt1.visibility == VISIBLE) {
                    // Each child gets the pager's own width spec and an unbounded height, so it
                    // reports its natural height.
                    childAt1.measure(
                        widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    )
                    val measuredHeight = childAt1.measuredHeight
                    if (measuredHeight > height) {
                        height = measuredHeight
                    }
                }
            }
            // E.g. visible children 300 and 450 tall plus a GONE one of 600 give EXACTLY 450; with
            // no visible child or all heights 0 the spec stays UNSPECIFIED.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
