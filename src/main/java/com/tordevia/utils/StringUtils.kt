package com.tordevia.utils

import android.text.TextUtils

/**
 * 字符串工具类
 * 
 * 提供字符串处理和转换的实用方法，包括：
 * - 数值安全转换（Double、Float、Int、Long）
 * - 类型安全的字符串检查
 * - 字符串验证和比较
 *
 */
object StringUtils {

    /**
     * 比较两个字符序列（比较结果不返回）
     */
    @JvmStatic
    fun compareCharSequences(a:CharSequence?, b:CharSequence?) {
        // The result of the comparison is discarded, so this method has no observable effect.
        TextUtils.equals(a,b)
    }

    /**
     * 是否为空白字符(空字符串或仅由whitespace组成)
     */
    @JvmStatic
    fun isBlankCharSequence(seq:CharSequence?):Boolean{
        if (seq == null ) return true
        if (seq.isBlank()) return true
        else return false
    }

    /**
     * 判断字符串是否为 "true" 或 "false"
     * @param value 要判断的字符串
     * @return 是布尔值字符串返回 true，否则返回 false
     */
    @JvmStatic
    fun isBooleanString(value: String): Boolean {
        // The == comparisons cannot throw NumberFormatException. Matching is exact and
        // case-sensitive, so "True" gives false.
        return try {
            value == "true" || value == "false"
        } catch (e: NumberFormatException) {
            false
        }
    }

    /**
     * 是否为空字符 ( null 或者 长度为0 的字符 )
     */
    @JvmStatic
    fun isEmptyCharSequence(seq:CharSequence?):Boolean{
        if (seq == null || seq.length == 0) return true
        else return false
    }

    /**
     * 判断字符串是否为 Int 类型
     * @param value 要判断的字符串
     * @return 如果字符串可以转换为 Int 类型，则返回 true，否则返回 false
     */
    @JvmStatic
    fun isIntegerString(value: String): Boolean {
        return try {
            // Values outside the Int range also throw and give false, for example "2147483648".
            value.toInt()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    /**
     * 将字符串转换为 Double 类型
     * @param value 要转换的字符串
     * @param default 如果转换失败，默认返回的值
     * @return 转换后的 Double 值，如果转换失败则返回默认值
     */
    @JvmStatic
    @JvmOverloads
    fun toDoubleOrDefault(value: String?, default:Double = 0.0):Double {
        value?.let {
            // A null input and an unparsable string both produce the default.
            return it.toDoubleOrNull()
                ?: default
        }
        return default
    }

    /**
     * 将字符串转换为 Float 类型
     * @param value 要转换的字符串
     * @param default 如果转换失败，默认返回的值
     * @return 转换后的 Float 值，如果转换失败则返回默认值
     */
    @JvmStatic
    @JvmOverloads
    fun toFloatOrDefault(value: String?, default:Float = 0.0f): Float {
        // Kotlin's toFloatOrNull returns null for text it cannot parse, such as "abc", so that
        // case falls back to the default.
        return value?.toFloatOrNull() ?: default
    }

    /**
     * 安全地将字符串转换为整数。
     *
     * 如果输入的字符串无法被解析为整数，该方法将返回默认值。
     *
     * @param value 要转换的字符串。如果为 null，则返回默认值。
     * @param default 转换失败时的默认值
     * @return 转换后的 Int 值，如果转换失败则返回 默认值。
     */
    @JvmStatic
    @JvmOverloads
    fun toIntOrDefault(value: String?, default:Int = 0): Int {
        if (value == null) return default
        return try {
            // Leading or trailing whitespace makes parsing fail, so " 5" returns the default.
            value.toInt()
        } catch (e: NumberFormatException) {
            default
        }
    }

    /**
     * 将字符串转换为 Long 类型
     * @param value 要转换的字符串
     * @param default 如果转换失败，默认返回的值
     * @return 转换后的 Long 值，如果转换失败则返回默认值
     */
    @JvmStatic
    @JvmOverloads
    fun toLongOrDefault(value: String?, default:Long = 0): Long {
        value?.let {
            return try {
                // Overflow beyond Long's range also falls back to the default.
                it.toLong()
            } catch (e:NumberFormatException){
                default
            }

        }
        return default
    }
}
