/*
 * Both methods are stateless string formatters; convertDate returns an empty string for null or
 * empty input instead of throwing.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.text.TextUtils;

/**
 * The work-order service's times ("2024-05-06T10:20:30.123") as the screens show them: with the
 * time, "2024-05-06 10:20:30"; without it, "2024-05-06" (the form TimeChangeUtils reads).
 */
public class DateTimeUtil {

    /** A duration in seconds as the kit's video rows show it: "mm:ss" (e.g. 75 → "01:15"). */
    public static String formatSecondsTo00(int seconds) {
        // Minutes are not wrapped into hours: 3725 seconds gives "62:05".
        return String.format(java.util.Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String convertDate(String time, boolean withTime) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String plain = time.replace('T', ' ');
        // Everything from the first dot on is dropped; a dot at index 0 is kept, and a value with
        // no dot passes through whole.
        int fraction = plain.indexOf('.');
        if (fraction > 0) {
            plain = plain.substring(0, fraction);
        }
        if (!withTime && plain.length() > 10) {
            return plain.substring(0, 10);
        }
        return plain;
    }
}
