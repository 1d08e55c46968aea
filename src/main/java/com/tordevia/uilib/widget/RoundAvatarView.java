/*
 * Draws its drawable as a rounded rectangle through a BitmapShader, inset by the border width,
 * then strokes a border of that width in the border color when the width is positive. Border
 * width, color and corner radius come from the RoundCornerAvatarView attributes, and
 * setCornerRadius changes the radius later and redraws. onDraw does not call the parent's drawing,
 * so the image is placed by its own scale rather than by the scale type.
 */
package com.tordevia.uilib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.tordevia.uilib.R;

/**
 * 自定义圆角矩形图片
 */
public class RoundAvatarView extends AppCompatImageView {
    /**
     * Shared by the image fill and the border stroke, so onDraw resets its shader and style for
     * each use.
     */
    private Paint mPaint;
    private int mBorderWidth = 0; // 边框宽度
    private int mBorderColor = Color.BLACK; // 边框颜色
    private float mCornerRadius = 0; // 圆角半径
    public RoundAvatarView(Context context) {
        this(context, null);
    }

    public RoundAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerAvatarView, defStyle, 0);
        mBorderWidth = a.getDimensionPixelSize(R.styleable.RoundCornerAvatarView_borderWidth, 0);
        mBorderColor = a.getColor(R.styleable.RoundCornerAvatarView_borderColor, Color.BLACK);
        // Pixel sizes come from the dimension attributes; the radius is stored as a float.
        mCornerRadius = a.getDimensionPixelSize(R.styleable.RoundCornerAvatarView_cornerRadius, 0);
        a.recycle();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Non-bitmap drawables are rasterized by drawableToBitmap; the copy that follows makes a
        // new mutable ARGB_8888 bitmap on every draw.
        Bitmap src = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : drawableToBitmap(drawable);
        if (src != null) {
            src = src.copy(Bitmap.Config.ARGB_8888, true);
            int w = getWidth();
            int h = getHeight();


            Shader bitmapShader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            // Scales the bitmap's shorter side to the view width: a 200 px wide view and a 400 x
            // 300 bitmap give 200 / 300 ≈ 0.67; CLAMP repeats the edge pixels wherever the scaled
            // image falls short of the view.
            float scale = (float) w / (src.getWidth() > src.getHeight() ? src.getHeight() : src.getWidth());
            matrix.setScale(scale, scale);
            bitmapShader.setLocalMatrix(matrix);
            mPaint.setShader(bitmapShader);
            // 边框绘制后画笔为描边样式，绘制图片前恢复为填充
            mPaint.setStyle(Paint.Style.FILL);

            // With width 200 and border 4, the rect runs from 4 to 196, leaving room for the
            // border.
            RectF rect = new RectF(mBorderWidth, mBorderWidth, w - mBorderWidth, h - mBorderWidth);
            canvas.drawRoundRect(rect, mCornerRadius, mCornerRadius, mPaint);

            // The stroke is centered on the rect's edge, so half the border width lies over the
            // image and half lies in the inset.
            if (mBorderWidth > 0) {
                mPaint.setShader(null);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(mBorderColor);
                mPaint.setStrokeWidth(mBorderWidth);
                canvas.drawRoundRect(rect, mCornerRadius, mCornerRadius, mPaint);
            }
        }
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        // Falls back to the view size when the drawable has no intrinsic size; onDraw has already
        // ruled out a zero width or height.
        int bw = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
        int bh = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
        Bitmap bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        // The original bounds are restored after drawing, so the drawable's placement elsewhere is
        // unchanged.
        Rect oldBounds = drawable.copyBounds();
        drawable.setBounds(0, 0, bw, bh);
        drawable.draw(c);
        drawable.setBounds(oldBounds);
        return bitmap;
    }

    /**
     * The radius is in pixels, and invalidate redraws with it.
     */
    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        invalidate();
    }
}
