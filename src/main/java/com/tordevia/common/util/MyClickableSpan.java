/*
 * Base for clickable text spans that keep the paint's link colour but draw no underline and no
 * shadow; subclasses only supply onClick.
 */
package com.tordevia.common.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * @Describe：清除 TextView 上的下划线
 */
public abstract class MyClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(paint.linkColor); // 设定颜色
        paint.setUnderlineText(false); // 设置下划线 true:有,false:没有
        paint.clearShadowLayer();
    }
}
