/*
 * Runs blocks either on a background executor or on the main thread. Main-thread work goes through
 * one shared main-looper Handler, either at once or after a delay.
 */
package com.tordevia.utils

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

/** 在后台线程（AppExecutor）执行 */
fun executeAsync(block: () -> Unit) {
    AppExecutor.execute(block)
}

/** 在主线程执行任务（回调线程上来的界面更新） */
fun runTask(block: () -> Unit) = runOnMainThread(block)

/** 延迟 delayMillis 毫秒后在主线程执行任务 */
fun runTaskDelayed(delayMillis: Long, block: () -> Unit) = runDelayed(delayMillis, block)

/** 在主线程执行：已在主线程时立即执行，否则投递到主线程 */
fun runOnMainThread(block: () -> Unit) {
    if (isMainThread()) block() else mainHandler.post(block)
}

/** 延迟 delayMillis 毫秒后在主线程执行 */
fun runDelayed(delayMillis: Long = 0L, block: () -> Unit) {
    // This always posts, even from the main thread and with the default 0 ms delay, so the block
    // runs on a later loop turn.
    mainHandler.postDelayed(block, delayMillis)
}

fun postDelayed(delayMillis: Long, runnable: Runnable) {
    mainHandler.postDelayed(runnable, delayMillis)
}

/**
 * Only drops pending posts of this same Runnable object.
 */
fun removeCallbacks(runnable: Runnable) {
    mainHandler.removeCallbacks(runnable)
}
