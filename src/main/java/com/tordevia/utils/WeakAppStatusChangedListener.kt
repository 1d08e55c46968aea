/*
 * Adapts Utils app foreground and background callbacks to an OnAppStatusChangedListener held only
 * weakly, passing true for foreground and false for background. Events are dropped once the
 * listener has been collected or when the activity is null.
 */
package com.tordevia.utils

import android.app.Activity
import com.blankj.utilcode.util.Utils
import java.lang.ref.WeakReference

class WeakAppStatusChangedListener(
    listener: OnAppStatusChangedListener
) : Utils.OnAppStatusChangedListener {

    // 使用弱引用避免内存泄漏
    val listenerRef = WeakReference(listener)

    override fun onForeground(activity: Activity?) {
        listenerRef.get()?.let { listener ->
            activity?.let {
                listener.onAppStatusChanged(it, true)
            }
        }
    }

    override fun onBackground(activity: Activity?) {
        listenerRef.get()?.let { listener ->
            activity?.let {
                listener.onAppStatusChanged(it, false)
            }
        }
    }
}
