/*
 * Draws a round progress badge: a white filled circle, a blue gradient arc that sweeps clockwise
 * from the top in proportion to progress (0 to 100), and the whole-number percentage in the
 * center. initPaints builds the three paints once from the field defaults. setProgress and
 * setFontSize update that state, and onMeasure takes the exact or capped width and the height it
 * is given.
 */
package com.tordevia.uilib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.tordevia.utils.ResUtils;

public class FloatingButtonView extends View {
    public Paint textPaint;
    public Paint circlePaint;
    public Paint arcPaint;

    /**
     * Percent in the range 0 to 100; setProgress rejects anything outside that range.
     */
    public float progress = 30; // 进度
    public int ringColor;
    public int fontSize = 13; //字体大小
    public float ringScale;
    /**
     * Raw pixels, not converted from dp; used both for the arc paint and for the arc's inset.
     */
    public int strokeWidth = 10; //环宽度
    public int screenWidth; //屏幕宽度

    public FloatingButtonView(Context context) {
        super(context);
        initPaints(context);
    }

    public FloatingButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public FloatingButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    /**
     * Field initializers have already run before the constructor body calls this, so fontSize is
     * 13 and strokeWidth is 10 here.
     */
    public final void initPaints(Context context) {
        // 初始化圆形画笔
        circlePaint = new Paint();
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);

        // 初始化文本画笔
        textPaint = new Paint();
        textPaint.setColor(0xFF3377FF); // 文本颜色
        // Size goes through ResUtils.dp2px from the fontSize field, default 13.
        textPaint.setTextSize(ResUtils.dp2px(fontSize));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        // 初始化圆弧画笔
        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth); // 设置圆弧条宽度
        arcPaint.setStrokeCap(Paint.Cap.ROUND); // 设置边缘为圆形
        arcPaint.setAntiAlias(true);

        //获取屏幕宽度（px）
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
    }

    public void setProgress(float progress) {
        // Out-of-range values are ignored, not clamped: setProgress(120) keeps the previous value
        // and skips the redraw.
        if (progress >= 0 && progress <= 100) {
            this.progress = progress;
            invalidate(); // 重新绘制
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Uses integer division: a 162 x 120 view gives radius 60 centered at (81, 60).
        int radius = Math.min(width, height) / 2;

        // 绘制圆形背景
        canvas.drawCircle(width / 2, height / 2, radius, circlePaint);

        // 创建渐变色
        int[] colors = new int[]{0xFF3276FF, 0xFF61AEFF}; // 渐变色起始颜色和结束颜色
        float[] positions = new float[]{0.0f, 1.0f}; // 渐变位置
        // The gradient runs left to right across the circle's diameter and is rebuilt on every
        // draw so it follows the current size.
        LinearGradient gradient = new LinearGradient(width / 2 - radius, height / 2, width / 2 + radius, height / 2, colors, positions, Shader.TileMode.CLAMP);
        arcPaint.setShader(gradient);

        // 绘制渐变色圆环
        RectF ovalRect = new RectF(width / 2 - radius + strokeWidth / 2, height / 2 - radius + strokeWidth / 2, width / 2 + radius - strokeWidth / 2, height / 2 + radius - strokeWidth / 2);
        // Progress 30 gives 360 * 0.3 = 108 degrees.
        float sweepAngle = 360 * (progress / 100); // 根据进度计算扫描角度
        // -90 starts the arc at twelve o'clock, and a positive sweep goes clockwise.
        canvas.drawArc(ovalRect, -90, sweepAngle, false, arcPaint);

        // 绘制文本
        String text = (int) progress + "%"; // 去掉小数点，只显示整数部分
        float x = width / 2;
        // ascent is negative, so subtracting half of descent + ascent moves the baseline down
        // until the middle of the glyphs sits on the center line.
        float y = (height / 2) - ((textPaint.descent() + textPaint.ascent()) / 2);
        canvas.drawText(text, x, y, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;
        width = resolveWidth(widthMode, widthSize);

        height = resolveHeight(heightMode, heightSize);

        setMeasuredDimension(width, height);

    }

    // 辅助方法：解析宽度
    public final int resolveWidth(int widthMode, int widthSize) {
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                return widthSize;
            case MeasureSpec.AT_MOST:
                // AT_MOST takes the smaller of the fixed 162 px and the offered size.
                return Math.min(getDesiredWidth(), widthSize);
            case MeasureSpec.UNSPECIFIED:
            default:
                // 对于 UNSPECIFIED 模式，返回 getDesiredWidth()
                return getDesiredWidth();
        }
    }

    // 辅助方法：解析高度，直接使用测量给出的高度
    public final int resolveHeight(int heightMode, int heightSize) {
        // Returns the spec's size in every mode, so an UNSPECIFIED spec yields whatever size it
        // carries.
        return heightSize;
    }

    // 获取期望的宽度
    private int getDesiredWidth() {
        // Plain pixels, not scaled by density.
        return 162;
    }

    /**
     * The else branch rebuilds the text paint with the same settings initPaints uses.
     */
    public void setFontSize(int fontSize){
        this.fontSize = fontSize;
        if (textPaint != null) {
            textPaint.setTextSize(ResUtils.dp2px(fontSize));
        }else {
            textPaint = new Paint();
            textPaint.setColor(0xFF3377FF); // 文本颜色
            textPaint.setTextSize(ResUtils.dp2px(fontSize));
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setAntiAlias(true);
        }
    }

    public int getFontSize() {
        return fontSize;
    }
}
