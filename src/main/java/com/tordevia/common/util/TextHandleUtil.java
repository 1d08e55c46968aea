/*
 * Formats display strings for licence plates, ETC card numbers, amounts and phone numbers; every
 * method returns an empty string for null input, and the plate and amount methods attach spans
 * through TextSpanUtil.
 */
package com.tordevia.common.util;

import android.text.SpannableString;

/**
 * Des : 文字处理工具类
 */

public class TextHandleUtil {

    /**
     * 车牌
     */
    public static final CharSequence licensePlateTextHandle(String amount) {
        if(amount != null) {
            // A dot goes after the first two characters, so "AB12345" becomes "AB·12345", and the
            // 0.92 vertical-centre span covers only the first character; inputs of one or two
            // characters return an empty string.
            if(amount.length() > 2) {
                StringBuffer amountHandle = new StringBuffer(amount);
                amountHandle.insert(2, "·");
                SpannableString stringBuffer = SpannableString.valueOf(amountHandle.toString());
                TextSpanUtil.setCustomVerticalCenterSpan(stringBuffer,0.92f,0,1);
                return stringBuffer;
            }else {
                return "";
            }
        }
        return "";
    }

    /**
     * ETC卡号
     */
    public static final CharSequence etcNoTextHandle(String amount) {
        if(amount != null) {
            StringBuffer amountHandle = new StringBuffer(amount);
            StringBuilder amountTemp = new StringBuilder(amount);
            // 每 4 位新增一个 空格
            int tempCount = amountTemp.length();
            for (int i = 1; i <= tempCount / 4; i++) {
                // Each earlier insert shifts later positions by one, hence the + i - 1:
                // "1234567890" gets spaces at index 4 and then 9, giving "1234 5678 90".
                amountHandle.insert(i * 4 + i - 1, " ");
            }
            return amountHandle.toString();
        }
        return "";
    }

    /**
     * 金额
     */
    public static final CharSequence amountTextHandle(String amount) {
        if(amount != null) {

            SpannableString result = SpannableString.valueOf(amount);
            // Only the first occurrence of each marker is shrunk to 0.7 of the text size, so
            // "¥12.50" shrinks just the ¥ sign.
            if(amount.indexOf("元") != -1) {
                TextSpanUtil.setRelativeSizeSpan(result,0.7f,amount.indexOf("元"),amount
                        .indexOf("元") + 1);
            }
            if(amount.indexOf("¥") != -1) {
                TextSpanUtil.setRelativeSizeSpan(result,0.7f,amount.indexOf("¥"),amount.indexOf
                        ("¥") + 1);
            }
            if(amount.indexOf("其他金额") != -1) {
                TextSpanUtil.setRelativeSizeSpan(result,0.7f,amount.indexOf("其他金额"),
                        amount.indexOf("其他金额") + 4);
            }

            return result;
        }
        return "";
    }

    /**
     * 手机号
     * @param phone 手机号码
     */
    public static final CharSequence phoneTextHandle(String phone){
        if(phone != null) {
            // Keeps the first three and last four characters around four asterisks: "12345678901"
            // becomes "123****8901"; four characters or fewer return an empty string.
            if(phone.length() > 4) {
                return phone.substring(0,3)+ "****" + phone.substring(phone.length()-4,phone.length());
            }
        }
        return "";
    }
}
