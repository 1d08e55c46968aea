/*
 * Draws one bitmap per page in a single row, using the focus bitmap at the current index and the
 * normal bitmap everywhere else. Each slot is as wide as the focus bitmap, or the normal one when
 * there is no focus bitmap, plus a fixed gap. The setters only store values and return this for
 * chaining. build() turns the gravity and margins into RelativeLayout rules and calls back into
 * the owning pager. The pager then adds the view or updates its params, and keeps setCount and
 * setCurrent in step with the pages.
 */
package com.tordevia.uilib.urltraviewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * UltraViewPager's page dots: the focus icon for the current page, the normal icon for the others,
 * placed by gravity and margins inside the pager once build() is called.
 */
@SuppressLint("ViewConstructor")
public class UltraViewPagerIndicator extends View {

    private final UltraViewPager pager;
    private Bitmap focusIcon;
    private Bitmap normalIcon;
    private int gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    private int marginLeft, marginTop, marginRight, marginBottom;
    private int count;
    private int current;
    private final int spacing;

    UltraViewPagerIndicator(Context context, UltraViewPager pager) {
        super(context);
        this.pager = pager;
        // 6dp in pixels, truncated; for example, 12 at density 2.
        spacing = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    public UltraViewPagerIndicator setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public UltraViewPagerIndicator setFocusIcon(Bitmap bitmap) {
        focusIcon = bitmap;
        return this;
    }

    public UltraViewPagerIndicator setNormalIcon(Bitmap bitmap) {
        normalIcon = bitmap;
        return this;
    }

    public UltraViewPagerIndicator setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        return this;
    }

    /** Puts the dots into the pager with the gravity and margins set so far. */
    public void build() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Only TOP and CENTER_VERTICAL are matched, and any other vertical gravity, including
        // none, pins the dots to the bottom. Horizontally, LEFT and RIGHT pin to those edges and
        // anything else centers. START and END reduce to LEFT and RIGHT under the mask.
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        params.addRule(vertical == Gravity.TOP ? RelativeLayout.ALIGN_PARENT_TOP
                : vertical == Gravity.CENTER_VERTICAL ? RelativeLayout.CENTER_VERTICAL : RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(horizontal == Gravity.LEFT ? RelativeLayout.ALIGN_PARENT_LEFT
                : horizontal == Gravity.RIGHT ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.CENTER_HORIZONTAL);
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        // Gravity, margins and icons set after this call take effect only when build() is called
        // again.
        pager.attachIndicator(this, params);
    }

    void setCount(int count) {
        this.count = count;
        // The width depends on the count, so this needs a new layout pass, not just a redraw.
        requestLayout();
        invalidate();
    }

    void setCurrent(int current) {
        this.current = current;
        // The size does not depend on the current index, so a redraw is enough.
        invalidate();
    }

    private int iconWidth() {
        // The focus bitmap's width is used for every slot, so the row lines up only if both
        // bitmaps are equally wide.
        Bitmap b = focusIcon != null ? focusIcon : normalIcon;
        return b == null ? 0 : b.getWidth();
    }

    private int iconHeight() {
        int h = 0;
        if (focusIcon != null) h = Math.max(h, focusIcon.getHeight());
        if (normalIcon != null) h = Math.max(h, normalIcon.getHeight());
        return h;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 5 dots 20px wide with 12px spacing measure 5*20 + 4*12 = 148px. The height
        // is the taller of the two bitmaps, and the parent's measure specs are ignored.
        int width = count == 0 ? 0 : count * iconWidth() + (count - 1) * spacing;
        setMeasuredDimension(width, iconHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int x = 0;
        for (int i = 0; i < count; i++) {
            Bitmap icon = i == current ? focusIcon : normalIcon;
            if (icon != null) {
                // Centers each bitmap vertically inside the view's height.
                canvas.drawBitmap(icon, x, (getHeight() - icon.getHeight()) / 2f, null);
            }
            // The step is the same even when a bitmap is null, so a missing icon leaves a gap
            // instead of shifting the others.
            x += iconWidth() + spacing;
        }
    }
}
