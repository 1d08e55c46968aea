/*
 * Draws the hint text itself so it sits vertically centered in the field and is placed
 * horizontally by the horizontal bits of the field's gravity, while the built-in hint is made
 * transparent. init reads the gravity attribute, forces CENTER_VERTICAL, and copies the text paint
 * into mHintPaint with the current hint color. On devices whose manufacturer matches the checked
 * name, init also clears vertical padding, resizes the cursor and calls a flag method through
 * reflection. onDraw paints the hint and then hands off to the parent's drawing, while setGravity
 * and setTextSize keep the stored gravity and the hint paint in step with later changes.
 */
package com.tordevia.uilib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 支持Hint居中显示的EditText
 */
public class CenterHintEditText extends AppCompatEditText {

    private Paint mHintPaint; // 用于绘制Hint的画笔
    /**
     * Holds the value last passed to setGravity, including the CENTER_VERTICAL bit added in init;
     * calculateHorizontalX reads only its horizontal bits.
     */
    private int mHintGravity = Gravity.START; // 保存实际的hint位置
    /**
     * onDraw reads it only to test whether it is zero.
     */
    private float mBaselineOffset = 0; // 解决基线问题的偏移量
    private boolean mIsXiaomiDevice = false; // 是否为小米设备

    public CenterHintEditText(Context context) {
        super(context);
        init(null, 0);
    }

    public CenterHintEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CenterHintEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * The steps run in a fixed order: gravity is read before setGravity stores it, the hint color
     * is captured before the built-in hint is made transparent, and the baseline offset is
     * computed last from the final text paint.
     */
    private void init(AttributeSet attrs, int defStyle) {
        // 检测是否为小米设备
        mIsXiaomiDevice = "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);

        // 读取原始布局中的gravity值
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.gravity}, defStyle, 0);
        // Passing defStyle lets a style or theme supply the gravity when the layout does not;
        // setGravity below then stores it with CENTER_VERTICAL added.
        mHintGravity = a.getInt(0, Gravity.START); // 如果没有设置gravity，默认为START
        a.recycle();

        // 始终将文本垂直居中
        setGravity(mHintGravity | Gravity.CENTER_VERTICAL);

        // 初始化画笔
        mHintPaint = new Paint();
        // Copies size, typeface and the other paint settings from the text paint; the color copy
        // on the next line must come before setHintTextColor makes the built-in hint transparent,
        // or the drawn hint would be invisible too.
        mHintPaint.set(getPaint());
        mHintPaint.setColor(getCurrentHintTextColor()); // 设置Hint画笔颜色
        // The field's own hint is made transparent: onDraw draws this one, then the parent's
        // drawing (cursor included) on top.
        setHintTextColor(Color.TRANSPARENT);

        // 针对小米设备的特殊处理
        if (mIsXiaomiDevice) {
            // 清除内置padding
            resetPadding(attrs);
            // 设置合适的光标高度
            adjustCursorHeight();
            // 通过反射清除MIUI标志位
            disableMiuiInputOptimization();
        }

        calculateBaselineOffset(); // 计算基线偏移量
    }

    /**
     * 重置内边距为0
     */
    private void resetPadding(AttributeSet attrs) {
        // 设置垂直方向padding为0，但保留水平方向padding
        setPadding(0, 0, 0, 0);

        // 尝试从XML中获取水平方向padding值
        if (attrs != null) {
            // Only the paddingLeft and paddingRight attributes are read here; with no attrs, all
            // four paddings stay 0 after the call above.
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    new int[]{android.R.attr.paddingLeft, android.R.attr.paddingRight});
            int paddingLeft = a.getDimensionPixelSize(0, 0);
            int paddingRight = a.getDimensionPixelSize(1, 0);
            a.recycle();

            // 保持水平方向的padding
            setPadding(paddingLeft, 0, paddingRight, 0);
        }
    }

    /**
     * 调整光标高度，优化小米设备上显示效果
     */
    private void adjustCursorHeight() {
        try {
            // 获取当前字体度量
            Paint.FontMetrics fm = getPaint().getFontMetrics();
            // ascent is negative, so this is the full glyph height; for ascent -30 and descent 8
            // the cursor gets 38 px.
            float textHeight = fm.descent - fm.ascent;

            // 使用反射获取光标资源
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            int resId = mCursorDrawableRes.getInt(this);

            // 获取drawable并调整高度
            Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
            if (drawable != null) {
                // 设置适合文本高度的光标
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), (int)textHeight);

                // 应用光标样式
                Field mCursorDrawable = TextView.class.getDeclaredField("mCursorDrawable");
                mCursorDrawable.setAccessible(true);
                // The same drawable instance fills both slots of the array.
                mCursorDrawable.set(this, new Drawable[]{drawable, drawable});
            }
        } catch (Exception e) {
            // 反射失败时忽略，仍然可以正常使用
        }
    }

    /**
     * 尝试禁用MIUI特有的输入优化特性
     */
    private void disableMiuiInputOptimization() {
        try {
            // 尝试调用MIUI的setMiuiFlags并传入0
            Method setMiuiFlags = View.class.getMethod("setMiuiFlags", int.class);
            setMiuiFlags.invoke(this, 0);
        } catch (Exception e) {
            // 忽略异常，不影响功能
        }
    }

    /**
     * For ascent -30 and descent 8 the offset is (8 + -30) / 2 = -11, the distance from the
     * baseline up to the middle of the glyph box.
     */
    private void calculateBaselineOffset() {
        // 计算基线偏移量，解决不同字号情况下的居中问题
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        float descent = fm.descent;
        float ascent = fm.ascent;
        // 通常基线在文本垂直中心的下方，需要适当向上调整
        mBaselineOffset = (descent + ascent) / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 如果有文本内容，使用父类的绘制方法
        if (!TextUtils.isEmpty(getText()) && mBaselineOffset != 0) {
            canvas.save();
            // 文字已由CENTER_VERTICAL垂直居中，不再平移
            super.onDraw(canvas);
            canvas.restore();
            return;
        }

        // 获取hint文本
        String hint = getHint() != null ? getHint().toString() : null;

        if (!TextUtils.isEmpty(hint)) {
            // 使用更精确的垂直居中算法
            int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            Paint.FontMetrics fm = mHintPaint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            // Centers the glyph box inside the padded area: height 100, no padding, ascent -30 and
            // descent 8 give textHeight 38 and baseline 69 - 8 = 61, so the glyphs span 31 to 69
            // around the middle at 50.
            float baseline = getPaddingTop() + (contentHeight + textHeight) / 2 - mHintPaint.descent();

            // 计算水平位置（保持用户设置的水平位置）
            float x = calculateHorizontalX(hint);

            // 绘制hint文字
            canvas.drawText(hint, x, baseline, mHintPaint);
        }
        // 光标等仍由父类绘制（父类自带的hint为透明）
        super.onDraw(canvas);
    }

    // 计算水平位置
    private float calculateHorizontalX(CharSequence text) {
        // Example: width 200, paddings of 10 each and a hint 80 px wide give x = 10 + (180 - 80) /
        // 2 = 60 when centered, and 200 - 10 - 80 = 110 when right-aligned.
        float textWidth = mHintPaint.measureText(text.toString());
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();

        // 水平方向根据gravity计算位置（保持用户设置的水平位置）
        if ((mHintGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
            // 水平居中
            return getPaddingLeft() + (availableWidth - textWidth) / 2;
        } else if ((mHintGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
            // 右对齐
            return getWidth() - getPaddingRight() - textWidth;
        } else {
            // 默认左对齐
            return getPaddingLeft();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so that the width it measures is kept.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 获取原始布局中设置的高度
        int height = getLayoutParams().height;

        // 只有当设置了具体高度时才应用，不处理wrap_content或match_parent
        if (height > 0 && height != ViewGroup.LayoutParams.WRAP_CONTENT && height != ViewGroup.LayoutParams.MATCH_PARENT) {
            // A positive layout height is a fixed pixel size; it replaces whatever height super
            // computed, regardless of heightMeasureSpec.
            int widthSize = getMeasuredWidth();

            // 使用用户设置的高度
            setMeasuredDimension(widthSize, height);
        }
        // 其他情况交由系统处理
    }

    /**
     * 保存Hint的对齐方式，并保持文本垂直居中
     */
    @Override
    public void setGravity(int gravity) {
        // Stores the caller's value and passes it on with CENTER_VERTICAL OR-ed in, so the
        // parent's text stays vertically centered like the drawn hint.
        mHintGravity = gravity;

        // 保持文本垂直居中
        super.setGravity(gravity | Gravity.CENTER_VERTICAL);
    }

    /**
     * 在文字大小变化时重新计算基线偏移
     */
    @Override
    public void setTextSize(float size) {
        // super runs first so that getTextSize returns the new size in pixels for the hint paint;
        // only this one-argument overload updates mHintPaint and the offset.
        super.setTextSize(size);
        mHintPaint.setTextSize(getTextSize());
        calculateBaselineOffset();
    }
}
