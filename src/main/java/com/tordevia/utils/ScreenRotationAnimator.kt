/*
 * Fades a root view in from transparent over 300 ms, and does nothing while the activity is
 * finishing.
 */
package com.tordevia.utils

import android.app.Activity
import android.view.View

/**
 * 屏幕旋转后内容淡入，避免布局切换时的闪动
 */
class ScreenRotationAnimator(private val activity: Activity) {

    fun animate(rootView: View) {
        if (activity.isFinishing) return
        // Cancelling first stops a fade that is already running from fighting the new one.
        rootView.animate().cancel()
        rootView.alpha = 0f
        rootView.animate().alpha(1f).setDuration(DURATION).start()
    }

    private companion object {
        const val DURATION = 300L
    }
}
