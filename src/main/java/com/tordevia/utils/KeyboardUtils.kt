/*
 * Hides and shows the soft keyboard through InputMethodManager and tells whether a touch falls
 * outside a focused text field.
 */
package com.tordevia.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 软键盘工具类
 */
object KeyboardUtils {

    @JvmStatic
    fun hideSoftInput(activity: Activity) {
        // Without a focused view, the decor view's window token is used.
        val view = activity.currentFocus ?: activity.window.decorView
        hideSoftInput(view)
    }

    @JvmStatic
    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** 让 editText 取得焦点并弹出软键盘 */
    @JvmStatic
    fun showKeyboard(editText: EditText, activity: Activity) {
        editText.isFocusable = true
        // A view that cannot take focus would ignore requestFocus, so focusability is set first.
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /** 焦点在输入框上、而按下的位置在输入框之外时，应收起软键盘 */
    @JvmStatic
    fun shouldHideKeyboard(view: View?, event: MotionEvent): Boolean {
        // Any view that is not an EditText, null included, gives false.
        if (view !is EditText) return false
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // The rect is in window coordinates, so the event's x and y must be too. A field at (20,
        // 100) sized 200x50 spans 20..220 by 100..150, so a tap at (50, 300) gives true.
        val rect = Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
        return !rect.contains(event.x.toInt(), event.y.toInt())
    }
}
