/*
 * Thin helpers that each attach one span to a Spannable; all use SPAN_EXCLUSIVE_EXCLUSIVE, so text
 * later inserted at either edge of a range is not covered. TextHandleUtil uses the relative-size
 * and vertical-centre helpers.
 */
package com.tordevia.common.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/**
 * Des :  TextView Span 处理
 */

public class TextSpanUtil {

    /**
     * TextView 元素点击
     */
    public static void setSpanClick(Spannable spannable, int start, int end,
                                    ClickableSpan customText) {
        spannable.setSpan(customText, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    /**
     * colorId is passed straight to ForegroundColorSpan, so it must already be an ARGB colour
     * value, not a resource id.
     */
    public static void setSpanColor(Spannable spannable, int colorId, int start, int end) {
        spannable.setSpan(new ForegroundColorSpan(colorId), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Colours only the first occurrence of subString; the substring must be present, since indexOf
     * would otherwise give -1 as the span start.
     */
    public static void setSpanColor(Spannable spannable, int colorId, String subString) {
        String html = spannable.toString();
        spannable.setSpan(new ForegroundColorSpan(colorId),
                html.indexOf(subString),
                html.indexOf(subString) + subString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * AbsoluteSizeSpan built from an int treats the size as pixels.
     */
    public static void setTextSize(SpannableString spannableString, int textSize, int start,
                                   int end) {
        spannableString.setSpan(new AbsoluteSizeSpan(textSize), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * size multiplies the surrounding text size, so 0.7 on 20 px text gives 14 px.
     */
    public static void setRelativeSizeSpan(SpannableString spannableString, float size, int start, int end){
        spannableString.setSpan(new RelativeSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void setCustomVerticalCenterSpan(SpannableString spannableString, float proportion,int start,int end){
        spannableString.setSpan(new CustomVerticalCenterSpan(proportion), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
