/*
 * Swaps the parent's height limit for a very large AT_MOST spec, so GridView measures every row
 * and reports the full height.
 */
package com.tordevia.imcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView as tall as all its rows, for use inside a scrolling page (it does not scroll itself).
 */
public class NonSlidingGridView extends GridView {

    public NonSlidingGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by two keeps the size within the bits MeasureSpec leaves for it, since
        // the mode takes the top two.
        int expand = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expand);
    }
}
