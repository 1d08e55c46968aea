/*
 * Draws its range of text with a paint scaled by a proportion and moves the baseline so the scaled
 * glyphs sit centred in the line box; getSize reports the scaled width so layout reserves matching
 * horizontal space.
 */
package com.tordevia.common.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Des :  自定义TextView Span，进行垂直方向的居中
 */
public class CustomVerticalCenterSpan extends ReplacementSpan{


    private float mProportion; // 倍数

    public CustomVerticalCenterSpan(float proportion){
        this.mProportion = proportion ;
    }


    /**
     * Works on a copy of the incoming paint so scaling does not change the paint used for the rest
     * of the line; proportion 0.92 on 20 px text gives 18.4 px.
     */
    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint paint = new TextPaint(srcPaint);
        paint.setTextSize( srcPaint.getTextSize() * mProportion );
        return paint;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        text = text.subSequence(start, end);
        TextPaint paint2 = getCustomTextPaint(paint);
        Paint.FontMetricsInt fm = paint2.getFontMetricsInt();//全部定义为paint2
        // Shifts the baseline by the gap between the glyph centre and the line centre in integer
        // arithmetic: top 0, bottom 40, y 30, fm.top -20, fm.descent 5 gives 45/2 = 22 minus 20 =
        // 2, so the text is drawn at baseline 28.
        canvas.drawText(text.toString(), x,  y - (((y + fm.descent+ y + fm.top)/2)-((bottom+top)/2)), paint2);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        text = text.subSequence(start, end);
        TextPaint paint2 = getCustomTextPaint(paint);
        return  (int) paint2.measureText(text.toString());
    }
}
