/*
 * Formats a Float with up to as many fraction digits as its toString form has, dropping trailing
 * zeros, e.g. 3.0f gives pattern "0.#" and "3".
 */
package com.tordevia.utils

import java.text.DecimalFormat

/**
 * 格式化Float
 * 按字符串形式中.号后边的位数生成format字符串，去除末尾多余的0
 */
fun formatFloat(value: Float): String {
    //获取.号后边的位数，添加同样长度的#
    var formatStr = "0."
    val afterLength = value.toString().split(".").getOrNull(1)?.length ?: 0
    for (i in 1..afterLength) {
        formatStr += "#"
    }
    val decimalFormat = DecimalFormat(formatStr)
    return decimalFormat.format(value)
}
