package com.tordevia.base.ext

/**
 * 字符串扩展，实现对指定字符串中数字字符串的隐藏
 *
 * @receiver String
 * @return String
 */
fun String.maskPhoneNumber(): String {
    // Any run of 11 digits matches, so 13812345678 becomes 138******5678; longer digit runs are
    // matched from the left.
    val regex = "(\\d{3})(\\d{4})(\\d{4})".toRegex()
    return this.replace(regex, "$1******$3")
}
