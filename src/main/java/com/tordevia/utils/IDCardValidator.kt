/*
 * Validates Chinese ID card numbers and tax numbers, and extracts birth date and gender from IDs.
 * An ID is checked by length, then by a digit regex, a lookup of its first two digits in
 * provinceNames, strict parsing of its birth date and, for 18 characters, a weighted check digit.
 * getBirthDate and getGender run the full validation first, so they only read fields from IDs that
 * passed every check. Tax numbers are checked by length and character set alone.
 */
package com.tordevia.utils

import java.text.SimpleDateFormat
import java.util.Locale

object IDCardValidator {

    // 省份编码映射（前两位）
    private val provinceNames = mapOf(
        "11" to "北京",
        "12" to "天津",
        "13" to "河北",
        "14" to "山西",
        "15" to "内蒙古",
        "21" to "辽宁",
        "22" to "吉林",
        "23" to "黑龙江",
        "31" to "上海",
        "32" to "江苏",
        "33" to "浙江",
        "34" to "安徽",
        "35" to "福建",
        "36" to "江西",
        "37" to "山东",
        "41" to "河南",
        "42" to "湖北",
        "43" to "湖南",
        "44" to "广东",
        "45" to "广西",
        "46" to "海南",
        "50" to "重庆",
        "51" to "四川",
        "52" to "贵州",
        "53" to "云南",
        "54" to "西藏",
        "61" to "陕西",
        "62" to "甘肃",
        "63" to "青海",
        "64" to "宁夏",
        "65" to "新疆",
        "71" to "台湾",
        "81" to "香港",
        "82" to "澳门",
        "91" to "国外",
    )

    // 加权因子
    private val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)

    // 校验码对照表
    private val checkCodes = charArrayOf('1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2')

    /**
     * 判断是否是15或18位身份证号
     */
    fun isValidIdCard(idCard: String?): Boolean {
        if (idCard.isNullOrEmpty()) return false
        // Null, empty and any length other than 15 or 18 all return false.
        return when (idCard.length) {
            15 -> isValidIdCard15(idCard)
            18 -> isValidIdCard18(idCard)
            else -> false
        }
    }

    /**
     * 验证15位身份证号
     */
    private fun isValidIdCard15(idCard: String): Boolean {
        // 检查长度、格式和省份编码
        if (!idCard.matches(Regex("^[0-9]{15}$"))) return false

        val provinceCode = idCard.substring(0, 2)
        // The first two digits must be a key of provinceNames, so an ID starting "10" fails.
        if (!provinceNames.containsKey(provinceCode)) return false

        // 检查出生日期（1900年后，15位前补"19"）
        val birthDate = "19" + idCard.substring(6, 12)
        // The six digits at positions 6 to 11 hold a two-digit year, so "19" is prefixed to form
        // an eight-digit yyyyMMdd string.
        return isValidDate(birthDate, "yyyyMMdd")
    }

    /**
     * 验证18位身份证号
     */
    private fun isValidIdCard18(idCard: String): Boolean {
        // 检查长度、格式和省份编码
        if (!idCard.matches(Regex("^[0-9]{17}[0-9Xx]$"))) return false

        val provinceCode = idCard.substring(0, 2)
        if (!provinceNames.containsKey(provinceCode)) return false

        // 检查出生日期
        val birthDate = idCard.substring(6, 14)
        if (!isValidDate(birthDate, "yyyyMMdd")) return false

        // 检查校验码
        return hasValidCheckDigit(idCard)
    }

    /**
     * 验证日期有效性
     */
    private fun isValidDate(dateString: String, pattern: String): Boolean {
        return try {
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            // Non-lenient parsing rejects out-of-range fields such as month 13 or day 32 instead
            // of rolling them into the next month or year.
            sdf.isLenient = false // 关闭宽容解析
            sdf.parse(dateString)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 验证18位身份证的校验码
     */
    private fun hasValidCheckDigit(idCard: String): Boolean {
        val chars = idCard.toCharArray()
        var sum = 0

        // 计算前17位加权和
        for (i in 0 until 17) {
            // The regex has already ensured the first 17 characters are digits, so chars[i] - '0'
            // is the digit value.
            sum += (chars[i] - '0') * weights[i]
        }

        // 计算校验码
        val checkCode = checkCodes[sum % 11]

        // 比较校验码（不区分大小写）
        return chars[17].uppercaseChar() == checkCode
    }

    /**
     * 判断是否是 15,18,20位税号
     * @param taxNumber
     * @return
     */
    fun isValidTaxNumber(taxNumber: String): Boolean {
        // Length picks the rule; other lengths return false, and lowercase letters fail every
        // rule.
        return when (taxNumber.length) {
            15 -> isValidTaxNumber15(taxNumber)
            18 -> isValidTaxNumber18(taxNumber)
            20 -> isValidTaxNumber20(taxNumber)
            else -> false
        }
    }

    /**
     * 判定15位税号
     * @param taxNumber
     * @return
     */
    private fun isValidTaxNumber15(taxNumber: String): Boolean {
        // 检查长度和格式
        return taxNumber.matches(Regex("^[A-Z0-9]{15}$"))
    }

    /**
     * 判定18位税号
     * @param taxNumber
     * @return
     */
    private fun isValidTaxNumber18(taxNumber: String): Boolean {
        // 检查长度和格式
        if (!taxNumber.matches(Regex("^[A-Z0-9]{18}$"))) {
            return false
        }
        // Eighteen digits pass the regex but fail here, since at least one of the first 17
        // characters must be a letter.
        val isIncludeLetter = taxNumber.substring(0, 17).contains(Regex("[A-Z]"))
        if (!isIncludeLetter) return false

        // 前17位须包含字母
        return isIncludeLetter
    }

    /**
     * 判定20位税号
     * @param taxNumber
     * @return
     */
    private fun isValidTaxNumber20(taxNumber: String): Boolean {
        // 检查长度和格式
        return taxNumber.matches(Regex("^[0-9]{20}$"))
    }

    /**
     * 获取身份证对应的出生日期（返回yyyy-MM-dd格式）
     */
    fun getBirthDate(idCard: String): String? {
        // Validating first means the later parse only sees birth dates that already parsed
        // strictly; invalid IDs give null.
        if (!isValidIdCard(idCard)) return null

        return when (idCard.length) {
            15 -> {
                val datePart = "19${idCard.substring(6, 12)}" // 15位补19
                parseDate(datePart, "yyyyMMdd")
            }
            18 -> {
                val datePart = idCard.substring(6, 14)
                parseDate(datePart, "yyyyMMdd")
            }
            else -> null
        }
    }

    /**
     * 解析日期格式
     */
    private fun parseDate(dateString: String, inputPattern: String): String? {
        return try {
            val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
            val date = inputFormat.parse(dateString)

            // Output is always yyyy-MM-dd whatever the input pattern.
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            outputFormat.format(date)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取性别（1=男，0=女）
     */
    fun getGender(idCard: String): Int {
        if (!isValidIdCard(idCard)) return -1 // 无效

        // A 15-character ID uses its last digit; an 18-character one uses the digit before the
        // check character.
        val genderCode = when (idCard.length) {
            15 -> idCard.substring(14, 15).toInt()
            18 -> idCard.substring(16, 17).toInt()
            else -> return -1
        }

        // Odd codes give 1 and even codes 0, e.g. 7 gives 1; -1 is kept for invalid IDs.
        return if (genderCode % 2 == 1) 1 else 0 // 奇数男，偶数女
    }
}
