/*
 * Formats a double with a DecimalFormat pattern, rounding half up: 2.5 with "#" gives "3" where
 * DecimalFormat's default half-even rounding gives "2".
 */
package com.tordevia.utils

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 数字格式化
 */
object NumberUtils {

    /** 按 DecimalFormat 模式格式化（四舍五入），如 format(12.345, "#.##") = "12.35" */
    @JvmStatic
    fun format(number: Double, pattern: String): String {
        val df = DecimalFormat(pattern)
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(number)
    }
}
