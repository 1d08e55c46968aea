/*
 * Click listener that drops any click coming within ClickUtils' window of the last accepted click
 * on any view.
 */
package com.tordevia.utils

import android.view.View

/**
 * 防重复点击的点击监听：间隔太短的点击（ClickUtils.isFastClick）被忽略
 */
fun View.onClick(block: (View) -> Unit) {
    setOnClickListener { v ->
        if (!ClickUtils.isFastClick()) block(v)
    }
}
