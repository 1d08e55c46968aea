/*
 * EditText helpers for length limits, text watchers and filters set through data binding, plus
 * send-on-Enter handling. setSendListener sends soft-keyboard actions through handleEditorAction
 * and hardware keys through handleEnterKey, and both call the same callback. editText attaches
 * only the key path. Enter with Shift or Ctrl is left to the view as a new line.
 */
package com.tordevia.base.ext

import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.tordevia.log.HiLog

@BindingAdapter(value = ["bindMaxLength"], requireAll = false)
fun EditText.bindMaxLength(maxLength: Int) {
    // Zero means no limit; a nonzero value replaces any existing filters with this single length
    // filter.
    if (maxLength != 0) {
        val filter: InputFilter = InputFilter.LengthFilter(maxLength)
        val filters = arrayOf<InputFilter>(filter)
        this.filters = filters
    }
}


private fun handleEditorAction(
    actionId: Int,
    event: KeyEvent?,
    callback: () -> Unit
): Boolean {
    return when (actionId) {
        EditorInfo.IME_ACTION_SEND -> {
            HiLog.logWithTag("EditorAction", "IME_ACTION_SEND received")
            callback()
            true
        }

        EditorInfo.IME_ACTION_UNSPECIFIED -> {
            HiLog.logWithTag("EditorAction", "IME_ACTION_UNSPECIFIED received")
            // With a key-down event the Enter rules apply, so Shift+Enter is not sent; with no
            // event the callback runs at once.
            if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                handleEnterKey(event.keyCode, event, callback)
            } else {
                callback()
                true
            }
        }

        else -> {
            HiLog.logWithTag("EditorAction", "Other action received: $actionId")
            // Returning false leaves the action unconsumed, so the default handling still happens.
            false
        }
    }
}

private fun handleEnterKey(
    keyCode: Int,
    event: KeyEvent,
    callback: () -> Unit
): Boolean {
    // Key listeners get both down and up events; only down triggers, so one press sends once.
    if (event.action == KeyEvent.ACTION_DOWN &&
        (keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER || keyCode == KeyEvent.KEYCODE_ENTER)
    ) {
        HiLog.logWithTag("KeyEvent", "ENTER key pressed")

        // 如果按下shift键，允许换行
        if (event.isShiftPressed || event.isCtrlPressed) {
            HiLog.logWithTag("KeyEvent", "Shift/Ctrl+ENTER - allowing new line")
            return false
        }

        // 否则执行发送动作
        HiLog.logWithTag("KeyEvent", "ENTER - performing send")
        callback()
        return true
    }
    return false
}

fun EditText.setSendListener(callBack: () -> Unit) {
    setOnEditorActionListener { _, actionId, event ->
        handleEditorAction(actionId, event, callBack)
    }

    setOnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_SPACE) {
            return@setOnKeyListener false
        }
        handleEnterKey(keyCode, event, callBack)
    }
}

@BindingAdapter(value = ["cus_watcher"], requireAll = false)
fun EditText.bindTextWatcher(watcher: TextWatcher?) {
    watcher?.run {
        // addTextChangedListener stacks, so each binding adds a watcher rather than replacing
        // earlier ones.
        this@bindTextWatcher.addTextChangedListener(this)
    }
}

@BindingAdapter(value = ["cus_filter"], requireAll = false)
fun EditText.bindFilters(filters: Array<InputFilter>?) {
    filters?.let {
        this.filters = it
    }
}

/**
 * 实体键盘回车时执行 callBack（软键盘的动作键由调用方自己的 OnEditorActionListener 处理）
 */
fun EditText.editText(callBack: () -> Unit) {
    // This replaces any earlier key listener, including the one set by setSendListener.
    setOnKeyListener { _, keyCode, event ->
        handleEnterKey(keyCode, event, callBack)
    }
}
