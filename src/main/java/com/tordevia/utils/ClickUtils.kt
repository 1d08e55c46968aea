/*
 * One app-wide timestamp of the last accepted click decides whether a new click came too soon.
 */
package com.tordevia.utils

import android.os.SystemClock

/**
 * 防重复点击：两次点击间隔小于 [MIN_CLICK_DELAY_TIME] 毫秒时，后一次算快速点击
 */
object ClickUtils {

    const val MIN_CLICK_DELAY_TIME = 500L

    private var lastClickTime = 0L

    /**
     * 是否为快速点击（是则调用方应忽略这次点击）；不是快速点击时记下这次点击的时间
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Zero means no click yet, so the first click always passes. If a click is accepted at
        // 1000 ms, one at 1300 is fast and leaves the stamp at 1000, so a click at 1600 passes.
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true
        }
        lastClickTime = now
        return false
    }
}
