/*
 * Formats a recording's elapsed seconds as clock text.
 */
package com.tordevia.evidence.view.camera

/**
 * 录像计时的文字
 */
object TimeUtils {
    /** 秒数 -> "mm:ss", 满一小时 "HH:mm:ss" (每段两位) */
    @JvmStatic
    fun getStringTwoTime(seconds: Int): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        // 3725 gives 01:02:05. 65 gives 01:05, because h is 0.
        return if (h > 0) String.format("%02d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }
}
