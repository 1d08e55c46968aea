/*
 * Date helpers built on SimpleDateFormat and Calendar, kept in a singleton object with no shared
 * state. Each formatting or parsing method creates its own SimpleDateFormat, so no formatter
 * instance is shared across calls or threads. The Calendar-based properties read the current time
 * in the default time zone on every access. reformatTimestampDate chains parseToMillis into a
 * second format, and several methods turn failures into null, 0 or an empty string instead of
 * throwing.
 */
package com.tordevia.utils

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    const val datePattern = "yyyy-MM-dd"
    const val dateTimePattern = "yyyy-MM-dd HH:mm:ss"
    const val monthPattern = "yyyy-MM"

    /**
     * 格式化时间戳
     *
     * @param time
     * @param format
     * @return 格式化失败返回 null
     */
    fun formatTimestamp(time: Long, format: String): String? {
        return runCatching {
            // format(Object) takes the Long as epoch milliseconds; an invalid pattern throws
            // IllegalArgumentException, which runCatching turns into null.
            SimpleDateFormat(format, Locale.US).format(time)
        }.getOrNull()
    }

    /**
     * @return 今天星期几(java.util.Calendar MONDAY..SUNDAY)
     * - Calendar.MONDAY;//周一
     * - Calendar.TUESDAY;//周二
     * - Calendar.WEDNESDAY;//周三
     * - Calendar.THURSDAY;//周四
     * - Calendar.FRIDAY;//周五
     * - Calendar.SATURDAY;//周六
     * - Calendar.SUNDAY;//周日
     */
    val currentWeekday: Int
        get() = Calendar.getInstance()[Calendar.DAY_OF_WEEK]

    /**
     * @return 当前是几月(1..12)
     */
    val currentMonth: Int
        get() = Calendar.getInstance()[Calendar.MONTH] + 1

    /**
     * @return 今天几号
     */
    val currentDay: Int
        get() = Calendar.getInstance()[Calendar.DAY_OF_MONTH]

    /**
     * @return 当前时间字符串
     */
    fun formatCurrentTime(format: String): String? {
        return runCatching {
            SimpleDateFormat(format, Locale.US).format(Date())
        }.getOrNull()
    }

    /**
     * 格式化时间戳
     *
     * @param date
     * @param format
     * @return
     */
    fun formatNumericTimestamp(date: String, format: String): String? {
        return runCatching {
            // A non-numeric string makes toLong throw NumberFormatException, so "abc" gives null
            // while "0" formats the epoch.
            SimpleDateFormat(format, Locale.US).format(date.toLong())
        }.getOrNull()
    }

    /**
     * 格式化时间戳
     *
     * @param date
     * @param pattern 来源的时间戳 例如 yyyy-mm-dd
     * @param format  格式化的时间戳 例如 yyyy-mm-dd
     */
    fun reformatTimestampDate(date: String, pattern: String, format: String): String? {
        return runCatching {
            val simpleDateFormat = SimpleDateFormat(format, Locale.US)
            // If date does not match pattern, parseToMillis yields 0, so the output is the epoch
            // formatted with format rather than null; only a bad output pattern gives null.
            simpleDateFormat.format(parseToMillis(date, pattern))
        }.getOrNull()
    }

    /**
     * 字符串转换为毫秒数
     *
     * @param dateString
     * @param pattern
     * @return 解析失败返回 0
     */
    fun parseToMillis(dateString: String, pattern: String): Long {
        return runCatching {
            val dateFormat = SimpleDateFormat(pattern, Locale.US)
            val date = dateFormat.parse(dateString)
            // A null parse result and any thrown ParseException both end as 0.
            date?.time ?: 0
        }.getOrElse { 0 }
    }

    /**
     * 按 yyyy-mm-dd 解析后重新格式化
     * @param dateString 日期字符串
     * @return 解析失败返回空字符串
     */
    fun reformatDateString(dateString: String?): String {
        var date: Date? = null
        try {
            date = SimpleDateFormat("yyyy-mm-dd").parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
        return SimpleDateFormat("yyyy-mm-dd").format(date)
    }

    /**
     * @return 当前年份
     */
    val currentYear: Int
        get() = Calendar.getInstance()[Calendar.YEAR]

    /**
     * @return 这个月的第一天是星期几(java.util.Calendar MONDAY..SUNDAY)
     */
    val firstWeekdayOfMonth: Int
        get() {
            val calendar = Calendar.getInstance()
            // Setting day 1 on the current month before reading DAY_OF_WEEK gives the first day's
            // weekday, a Calendar constant from SUNDAY (1) to SATURDAY (7).
            calendar[Calendar.DAY_OF_MONTH] = 1
            return calendar[Calendar.DAY_OF_WEEK]
        }

    /**
     * 秒单位的时间戳
     *
     * @param timestampString
     * @param formatter
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    fun formatSecondsTimestamp(timestampString: String?, formatter: String?): String {
        // The literal text "null" is treated like a missing value and returns an empty string.
        if (timestampString == null || timestampString.isEmpty() || timestampString == "null") {
            return ""
        }
        var formatter = formatter
        if (formatter == null || formatter.isEmpty()) formatter = "yyyy-MM-dd HH:mm:ss"

        val sdf = SimpleDateFormat(formatter)
        // Appending three zeros turns seconds into milliseconds, e.g. "1500" becomes 1500000;
        // nothing in this method catches the NumberFormatException a non-numeric string throws
        // here.
        val l = (timestampString + "000").toLong()

        return sdf.format(Date(l))
    }
}
