// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: a transfer's progress.
package com.drake.net.component

/** One moment of a transfer. The getters keep the short names their callers use. */
class Progress(
    private val currentByteCount: Long,
    private val totalByteCount: Long,
    private val startElapsed: Long,
    private val intervalBytes: Long,
    private val intervalMillis: Long
) {
    /** Bytes done. */
    fun a(): Long = currentByteCount

    /** Percent done, 0..100. */
    fun i(): Int = if (totalByteCount <= 0) 0 else (currentByteCount * 100 / totalByteCount).toInt()

    /** Bytes left. */
    fun j(): Long = if (totalByteCount <= 0) 0 else totalByteCount - currentByteCount

    /** Seconds left at the present speed. */
    fun k(): Long {
        val speed = speedBytes()
        return if (speed <= 0) 0 else j() / speed
    }

    /** Speed, human readable (e.g. "12.0 KB/s"). */
    fun s(): String = "${format(speedBytes())}/s"

    /** Total size, human readable. */
    fun t(): String = format(totalByteCount)

    /** Seconds used so far. */
    fun u(): Long = (System.currentTimeMillis() - startElapsed) / 1000

    private fun speedBytes(): Long = if (intervalMillis <= 0) 0 else intervalBytes * 1000 / intervalMillis

    private fun format(bytes: Long): String = when {
        bytes < 1024 -> "$bytes B"
        bytes < 1024 * 1024 -> String.format("%.1f KB", bytes / 1024.0)
        bytes < 1024L * 1024 * 1024 -> String.format("%.1f MB", bytes / 1024.0 / 1024)
        else -> String.format("%.1f GB", bytes / 1024.0 / 1024 / 1024)
    }
}
