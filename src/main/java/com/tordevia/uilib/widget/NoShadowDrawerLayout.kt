package com.tordevia.uilib.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * 没有遮罩和阴影的抽屉布局（抽屉在左侧）：打开时回调 setOnDrawerOnpe 给的代码，
 * 滑动时把滑出比例（0..1）交给 setNotifyWidth 给的代码，好让旁边的内容跟着变宽变窄。
 */
class NoShadowDrawerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DrawerLayout(context, attrs, defStyleAttr) {

    private var onDrawerOpened: (() -> Unit)? = null
    private var notifyWidth: ((Float) -> Unit)? = null

    init {
        setScrimColor(Color.TRANSPARENT)
        drawerElevation = 0f
        addDrawerListener(object : SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                notifyWidth?.invoke(slideOffset)
            }

            override fun onDrawerOpened(drawerView: View) {
                onDrawerOpened?.invoke()
            }
        })
    }

    fun setOnDrawerOnpe(block: () -> Unit) {
        onDrawerOpened = block
    }

    fun setNotifyWidth(block: (Float) -> Unit) {
        notifyWidth = block
    }

    fun openDrawer() {
        openDrawer(GravityCompat.START)
    }

    fun closeDrawer() {
        closeDrawer(GravityCompat.START)
    }
}
