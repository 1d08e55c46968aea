/*
 * Shows short toasts from any thread. The empty check runs on the caller's thread, while building,
 * cancelling and showing run on the main thread, so the single current field is only touched
 * there. Each show cancels the toast held in current before it stores and shows the new one.
 */
package com.tordevia.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

/**
 * 吐司工具类：可在任意线程调用，空文字不显示；新吐司替换正在显示的上一条。
 * showString 用应用自己的样式（深色圆角底、白字），showStringDefault 用系统默认样式；
 * isCenter 为 true 时显示在屏幕中间，否则在系统默认位置。
 */
object ToastUtils {

    private var current: Toast? = null

    @JvmStatic
    @JvmOverloads
    fun showString(msg: CharSequence?, isCenter: Boolean = true) {
        show(msg, isCenter, false)
    }

    @JvmStatic
    @JvmOverloads
    fun showStringDefault(msg: CharSequence?, isCenter: Boolean = true) {
        show(msg, isCenter, true)
    }

    /** 只在调试包中显示 */
    @JvmStatic
    fun showDebug(msg: CharSequence?) {
        // This goes through showString, so a debug toast gets the app's own style and the centred
        // position.
        if (AppUtils.isDebug()) showString(msg)
    }

    private fun show(msg: CharSequence?, isCenter: Boolean, systemStyle: Boolean) {
        if (TextUtils.isEmpty(msg)) return
        runOnMainThread {
            val app = AppUtils.getApp()
            current?.cancel()
            val toast = if (systemStyle) {
                Toast.makeText(app, msg, Toast.LENGTH_SHORT)
            } else {
                Toast(app).apply {
                    duration = Toast.LENGTH_SHORT
                    @Suppress("DEPRECATION")
                    view = TextView(app).apply {
                        text = msg
                        setTextColor(Color.WHITE)
                        // A float textSize is read as sp.
                        textSize = 14f
                        val h = ResUtils.dp2px(16f)
                        val v = ResUtils.dp2px(10f)
                        setPadding(h, v, h, v)
                        background = GradientDrawable().apply {
                            // ARGB 0xCC000000 is black at alpha 204 of 255, which is about 80%
                            // opaque.
                            setColor(0xCC000000.toInt())
                            cornerRadius = ResUtils.dp2px(8f).toFloat()
                        }
                    }
                }
            }
            // Centre gravity with zero offsets; otherwise the toast keeps the system's default
            // gravity.
            if (isCenter) toast.setGravity(Gravity.CENTER, 0, 0)
            current = toast
            toast.show()
        }
    }
}

/**
 * Extension forms of the two show calls: a null or empty receiver shows nothing, just as in show.
 */
fun CharSequence?.showString(isCenter: Boolean = true) = ToastUtils.showString(this, isCenter)

fun CharSequence?.showStringDefault(isCenter: Boolean = true) = ToastUtils.showStringDefault(this, isCenter)
