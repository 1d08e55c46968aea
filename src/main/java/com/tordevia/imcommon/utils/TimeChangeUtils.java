/*
 * Converts between epoch milliseconds, Calendar fields and date strings in several fixed patterns,
 * and shifts an instant by days, months or years. Each method builds its own Calendar or
 * SimpleDateFormat per call, so no formatter is shared across threads. Every result follows the
 * device's default time zone and locale. Failures are mostly absorbed: string parsers return an
 * empty string, the input or the current time, and the arithmetic methods print the stack trace
 * and return 0.
 */
package com.tordevia.imcommon.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeChangeUtils {
    //判断两个时间是不是同一天
    public static boolean isSameDay(long runTime,long comInTime)
    {
        // Both instants are mapped to calendar fields in the default time zone, so two instants
        // minutes apart on either side of local midnight count as different days; any exception
        // gives false.
        try
        {
            Calendar runCalendar = Calendar.getInstance();
            Date runDate = new Date(runTime);
            runCalendar.setTime(runDate);

            Calendar comInCalendar = Calendar.getInstance();
            Date comInDate = new Date(comInTime);
            comInCalendar.setTime(comInDate);
            if (runCalendar.get(Calendar.YEAR) == comInCalendar.get(Calendar.YEAR)
                    && runCalendar.get(Calendar.MONTH) == comInCalendar.get(Calendar.MONTH)
                    && runCalendar.get(Calendar.DAY_OF_MONTH) == comInCalendar.get(Calendar.DAY_OF_MONTH))
            {
                return true;
            }else
            {
                return false;
            }
        }catch (Exception e)
        {
            return false;
        }

    }

    /**
     * Same year, month and day comparison as isSameDay, made against the moment of the call.
     */
    public static boolean isToday(long timeIn)
    {
        try
        {
            Calendar curCalendar = Calendar.getInstance();
            Date curDate = new Date();
            curCalendar.setTime(curDate);

            Calendar comInCalendar = Calendar.getInstance();
            Date comInDate = new Date(timeIn);
            comInCalendar.setTime(comInDate);
            if (curCalendar.get(Calendar.YEAR) == comInCalendar.get(Calendar.YEAR)
                    && curCalendar.get(Calendar.MONTH) == comInCalendar.get(Calendar.MONTH)
                    && curCalendar.get(Calendar.DAY_OF_MONTH) == comInCalendar.get(Calendar.DAY_OF_MONTH))
            {
                return true;
            }else
            {
                return false;
            }
        }catch (Exception e)
        {
            return false;
        }

    }

    // 获取当前时间
    public static String formatNow(String pattern)
    {
        // The pattern is not checked here; an invalid one makes the constructor throw
        // IllegalArgumentException to the caller.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date());
    }
    public static long subtractOneDay(long timeIn) {
        try {
            Calendar startCal = Calendar.getInstance();
            Date startDate = new Date(timeIn);
            startCal.setTime(startDate);

            // Calendar.add carries across month and year boundaries, so the first day of a month
            // moves to the last day of the previous one. 0 is returned only if an exception is
            // thrown.
            startCal.add(Calendar.DATE, -1);
            return startCal.getTime().getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public static long subtractOneMonth(long timeIn) {
        try {
            Calendar startCal = Calendar.getInstance();
            Date startDate = new Date(timeIn); // 使用传入的毫秒数创建一个 Date 对象
            startCal.setTime(startDate);

            // Adding -1 to MONTH keeps the day of month when it exists and clamps it otherwise, so
            // day 31 of a month that follows a 30-day month becomes day 30.
            startCal.add(Calendar.MONTH, -1);
            return startCal.getTime().getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
    /**
     * 格式化时间 yyyyy-MM-dd'T'HH:mm:ss--->yyyyy-MM-dd HH:mm:ss
     */
    public static String formatIsoDateTime(String timeStr) {
        // DateFormat.parse(String) needs only a matching prefix, so an input with trailing
        // fractional seconds or a zone offset still parses. That trailing text is ignored, and the
        // time is read in the default time zone. Any failure, including a null or non-matching
        // string, returns an empty string.
        try {
            //格式化之前的时间
            SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat needFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar startCal = Calendar.getInstance();
            startCal.setTime((sourceFormat.parse(timeStr)));
            startCal.set(Calendar.HOUR, startCal.get(Calendar.HOUR));
            Date startDate = startCal.getTime();
            return needFormat.format(startDate);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }
    /**
     * 格式化时间 yyyyy-MM-dd'T'HH:mm:ss--->xxxx
     */
    public static String formatIsoDateTimeWithPattern(String timeStr, String pattern) {
        try {
            //格式化之前的时间
            SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // Only the output pattern differs from formatIsoDateTime; an invalid pattern throws
            // inside the try, so it also returns an empty string.
            SimpleDateFormat needFormat = new SimpleDateFormat(pattern);
            Calendar startCal = Calendar.getInstance();
            startCal.setTime((sourceFormat.parse(timeStr)));
            startCal.set(Calendar.HOUR, startCal.get(Calendar.HOUR));
            Date startDate = startCal.getTime();
            return needFormat.format(startDate);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }
    public static long addMonths(long timeIn, int months) {
        try {
            Calendar startCal = Calendar.getInstance();
            Date startDate = new Date(timeIn);
            startCal.setTime(startDate);

            // months may be negative; day-of-month clamping follows the same rule as
            // subtractOneMonth.
            startCal.add(Calendar.MONTH, months);
            return startCal.getTime().getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public static long addYears(long timeIn, int years) {
        try {
            Calendar startCal = Calendar.getInstance();
            Date startDate = new Date(timeIn);
            startCal.setTime(startDate);

            // A 29 February start moved into a non-leap year lands on 28 February, because
            // Calendar.add clamps the day.
            startCal.add(Calendar.YEAR, years);
            return startCal.getTime().getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public static String replaceDotWithDash(String dateString) {

        try {
            // A null dateString throws NullPointerException, which is caught, so null is returned;
            // every dot is replaced, not just the first.
            return dateString.replace(".", "-");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }
    //获取日期中的天
    public static String getDayOfMonth(String date){
        // A ParseException leaves format empty, so an unparsable string returns an empty string. A
        // null string is not caught and throws NullPointerException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-mm-dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd");
        String format = "";
        try {
            Date date1 = sdf.parse(date);
            format = sdf1.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format;
    }
    public static String replaceDashWithDot(String dateString) {

        try {
            // Mirror of replaceDotWithDash: null comes back as null, and every dash becomes a dot.
            return dateString.replace("-", ".");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }
    //获取日期中的分
    public static String getMinuteOfDate(String date){
        // Same parse-then-format steps as getDayOfMonth, with the same empty result when parsing
        // fails.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-mm-dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("mm");
        String format = "";
        try {
            Date date1 = sdf.parse(date);
            format = sdf1.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format;
    }
    /**
     * unixTimestamp holds whole seconds; a non-numeric value makes Long.parseLong throw
     * NumberFormatException, which is not caught.
     */
    public static String formatTimestampToYearMonth(String unixTimestamp) {
        long tmp = 0;
        if (TextUtils.isEmpty(unixTimestamp)) {
            tmp = 0;
        } else {
            tmp = Long.parseLong(unixTimestamp);
        }
        // Seconds become milliseconds, so "90" gives 90000. An empty or null string becomes 0 and
        // formats the month of epoch zero in the default time zone.
        long timestampMillis = 1000 * tmp;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date = new Date(Long.parseLong(timestampMillis + ""));
        return sdf.format(date);
    }
    public static String formatChineseDateTime(String dateString) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        // Input and output patterns are equal, so a parsed string is rewritten in padded form; a
        // month written as 3 comes out as 03. A string that fails to parse is returned unchanged.
        String outputDate=dateString;
        try {
            Date date = inputFormat.parse(dateString);
            outputDate = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDate;
    }
    //获取时间的年
    public static String getYearOfDate(String date){
        // Same steps as getDayOfMonth, with a four-digit year as output; an unparsable string
        // returns an empty string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-mm-dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
        String format = "";
        try {
            Date date1 = sdf.parse(date);
            format = sdf1.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format;
    }

    /**
     * 格式化时间  yyyy-MM-dd
     */
    public static String normalizeDate(String dateString) {
        // Parses and reformats with the same pattern; an unparsable string returns an empty
        // string.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-mm-dd");
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-mm-dd");
        String format = "";
        try {
            Date date = dateFormat.parse(dateString);
            format = dateFormat1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format;
    }

    public static String formatDate(long timeMillis)
    {
        // Formats in the default time zone, so the same timeMillis can print as different days on
        // devices in different zones.
        Date date = new Date(timeMillis);
        SimpleDateFormat inSdf = new SimpleDateFormat("yyyy-MM-dd");
        return inSdf.format(date);
    }
    /**
     * Same as formatDate, with dots between the fields.
     */
    public static String formatDateWithDots(long timeMillis) {
        Date date = new Date(timeMillis);
        SimpleDateFormat inSdf = new SimpleDateFormat("yyyy.MM.dd");
        return inSdf.format(date);
    }

    /**
     * Four-digit year and two-digit month and day, marked with 年, 月 and 日, in the default time
     * zone.
     */
    public static String formatChineseDate(long timeMillis)
    {
        Date date = new Date(timeMillis);
        SimpleDateFormat inSdf = new SimpleDateFormat("yyyy年MM月dd日");
        return inSdf.format(date);
    }
    /**
     * The year is left out, so instants exactly a year apart give the same text.
     */
    public static String formatChineseMonthDay(long timeMillis)
    {
        Date date = new Date(timeMillis);
        SimpleDateFormat inSdf = new SimpleDateFormat("MM月dd日");
        return inSdf.format(date);
    }

    /**
     * Fields are separated by spaces and followed by a 24-hour time.
     */
    public static String formatDateTimeSpaced(long timeMillis)
    {
        Date date = new Date(timeMillis);
        SimpleDateFormat inSdf = new SimpleDateFormat("yyyy MM dd HH:mm:ss");
        return inSdf.format(date);
    }

    public static int getNextDayOfMonth()
    {
        Calendar calendar = Calendar.getInstance();
        // The day of month is not wrapped, so on the last day of a 31-day month this returns 32.
        return calendar.get(Calendar.DAY_OF_MONTH)+1;
    }
    /**
     * Moves the current Calendar to day 1 of this month and reads DAY_OF_WEEK. That value runs
     * from 1 for Sunday to 7 for Saturday, whatever the locale's first day of the week.
     */
    public static int getWeekdayOfMonthStart() {
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();

        // 将日期设置为本月的第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        // 获取本月第一天是星期几
        int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        return firstDayOfWeek;
    }
    public static int getCurrentMonth()
    {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December.
        int month = calendar.get(Calendar.MONTH);
        month += 1;
        return month;
    }

    // 获取日期 yyyy年MM月dd日
    public static String formatChineseDateFromDate(Date date)
    {
        // Same pattern as formatChineseDate, for a Date already in hand, in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(date);
    }

    /**
     * @param dateString ：时间字符串
     * @param pattern    : 时间格式 yyyy-MM-dd HH:mm:ss
     * @return 毫秒数
     */
    public static long parseToMillis(String dateString, String pattern)
    {
        // An invalid pattern throws IllegalArgumentException uncaught, since only ParseException
        // is handled.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // date starts as the current time, so a string that fails to parse returns the
        // milliseconds of now instead of throwing.
        Date date = new Date();
        try
        {
            date = sdf.parse(dateString);
        } catch (ParseException e)
        {
            e.printStackTrace();
        }

        return date.getTime();
    }

    //yyyy-MM-dd
    public static String formatDateDashed(long timeMillis)
    {
        // Gives the same output as formatDate.
        Date date = new Date(timeMillis);
        SimpleDateFormat inSdf = new SimpleDateFormat("yyyy-MM-dd");
        return inSdf.format(date);
    }

    //yyyy-MM-dd
    public static String formatDateDashedFromDate(Date date) {
        // Date-based counterpart of formatDateDashed, in the default time zone.
        SimpleDateFormat inSdf = new SimpleDateFormat("yyyy-MM-dd");
        return inSdf.format(date);
    }

    //yyyy年MM月dd日
    public static String formatChineseDateFromString(String dateString) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日");
        // Starts empty, so a string that does not parse as dashed year-month-day returns an empty
        // string.
        String outputDate = "" ;
        try {
            Date date = inputFormat.parse(dateString);
            outputDate = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDate;
    }

    /**
     * DAY_OF_WEEK for today, from 1 for Sunday up to 7 for Saturday.
     */
    public static int getCurrentWeekday() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_WEEK);
    }


    /**
     * yyyy-M-d 转 yyyy-MM-dd
     */
    public static String normalizeDateString(String dateString) {
        // Month and day may have one or two digits, so month 3 and day 7 come out as 03 and 07.
        // Any exception, including one from a null input, gives an empty string.
        String pattern = "yyyy-M-d";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);

        try {
            Date date = sdf.parse(dateString);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
            return outputFormat.format(date);
        } catch (Exception e) {
        }
        return "";
    }

    public static int getCurrentYear() {
        // Year of the current moment in the default time zone.
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }
}
