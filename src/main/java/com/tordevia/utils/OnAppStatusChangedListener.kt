/*
 * Callback given the activity concerned and whether the app is now in the foreground.
 */
package com.tordevia.utils

import android.app.Activity

/**
 * 应用前后台切换回调（WeakAppStatusChangedListener 转发给它）
 */
interface OnAppStatusChangedListener {
    fun onAppStatusChanged(activity: Activity, isForeground: Boolean)
}
