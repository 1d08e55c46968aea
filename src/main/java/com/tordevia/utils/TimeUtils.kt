/*
 * Formats a duration in seconds with zero-padded units and omits leading zero units. For example,
 * 3725 gives 01时02分05秒, 65 gives 01分05秒, and 0 gives an empty string.
 */
package com.tordevia.utils

import android.annotation.SuppressLint

object TimeUtils {
    /**
     * 根据时长返回时分秒
     *
     * @param seconds 时长
     * @return 例如：59分05秒 or 01时05分20秒
     */
    @SuppressLint("DefaultLocale")
    @JvmStatic
    fun formatDuration(seconds: Long = 0): String {
        if (seconds.toInt() == 0) {
            return ""
        }
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        return if ((hours > 0)) {
            String.format("%02d时%02d分%02d秒", hours, minutes, remainingSeconds)
        }else if (minutes > 0) {
            String.format("%02d分%02d秒", minutes, remainingSeconds)
        }else{
            String.format("%02d秒", remainingSeconds)
        }

    }
}
