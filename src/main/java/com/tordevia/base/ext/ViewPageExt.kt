/*
 * Turns off ViewPager2's over-scroll glow and pull effects and resets every page to a neutral
 * transform on each scroll callback.
 */
package com.tordevia.base.ext

import android.view.View
import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.disableAnimation() {
    val recyclerView = getChildAt(0) as? RecyclerView
    recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
    // The transformer runs for each attached page as the pager scrolls, so any translation, alpha
    // or scale set elsewhere is undone on every frame.
    setPageTransformer { page, position ->
        resetPage(page, position)
    }
    (getChildAt(0) as RecyclerView).setEdgeEffectFactory(object : RecyclerView.EdgeEffectFactory() {
        override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
            return DisabledEdgeEffect(view.context)
        }
    })
}

fun resetPage(page: View, position: Float) {
    page.translationX = 0f
    page.alpha = 1f
    page.scaleX = 1f
    page.scaleY = 1f
}
