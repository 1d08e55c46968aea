/*
 * Stand-in for UIWidget (com.aries.ui), not served by Maven Central (JitPack only): the delegate
 * that draws a radius view's background. Written from the callers (item/activity code):
 * j() resets the style, m(color) fill colour, D(color) stroke colour, K(px) stroke width,
 * L(px) radius of the top corners, r(px) radius of the bottom corners. The background is a
 * GradientDrawable built from these and is set on the view at each change.
 */
package com.aries.ui.helper.radius;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RadiusViewDelegate {
    protected final View view;
    private int backgroundColor = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;
    private float topRadius;
    private float bottomRadius;

    public RadiusViewDelegate(View view) {
        this.view = view;
    }

    /** Back to the unstyled state: no fill, no stroke, square corners. */
    public RadiusViewDelegate j() {
        backgroundColor = Color.TRANSPARENT;
        strokeColor = Color.TRANSPARENT;
        strokeWidth = 0;
        topRadius = 0;
        bottomRadius = 0;
        apply();
        return this;
    }

    public RadiusViewDelegate m(int color) {
        backgroundColor = color;
        apply();
        return this;
    }

    public RadiusViewDelegate D(int color) {
        strokeColor = color;
        apply();
        return this;
    }

    public RadiusViewDelegate K(int width) {
        strokeWidth = width;
        apply();
        return this;
    }

    public RadiusViewDelegate L(int radius) {
        topRadius = radius;
        apply();
        return this;
    }

    public RadiusViewDelegate r(int radius) {
        bottomRadius = radius;
        apply();
        return this;
    }

    protected void apply() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(new float[]{topRadius, topRadius, topRadius, topRadius,
                bottomRadius, bottomRadius, bottomRadius, bottomRadius});
        drawable.setColor(backgroundColor);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }
}
