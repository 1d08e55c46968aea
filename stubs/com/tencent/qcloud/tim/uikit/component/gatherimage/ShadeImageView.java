/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.component.gatherimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The kit's avatar image view: its picture clipped to rounded corners of the radius set. */
public class ShadeImageView extends AppCompatImageView {
    private final Path mClip = new Path();
    private final RectF mRect = new RectF();
    private int mRadius;

    public ShadeImageView(Context context) {
        super(context);
    }

    public ShadeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(int radius) {
        mRadius = radius;
        invalidate();
    }

    public int getRadius() {
        return mRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRadius > 0) {
            mClip.reset();
            mRect.set(0, 0, getWidth(), getHeight());
            mClip.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
            canvas.clipPath(mClip);
        }
        super.onDraw(canvas);
    }
}
