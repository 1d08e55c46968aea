package com.tencent.qcloud.tim.uikit.utils;

import android.text.TextUtils;

/**
 * The work-order service's times ("2024-05-06T10:20:30.123") as the screens show them: with the
 * time, "2024-05-06 10:20:30"; without it, "2024-05-06" (the form TimeChangeUtils reads).
 */
public class DateTimeUtil {

    public static String convertDate(String time, boolean withTime) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String plain = time.replace('T', ' ');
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
