package com.tordevia.base.front

import android.view.View

/**
 * 按当前字号设置调整本视图及其子视图的字号，同 [FontProxy.applyApp]
 */
fun View.applyApp() = FontProxy.applyApp(this)
