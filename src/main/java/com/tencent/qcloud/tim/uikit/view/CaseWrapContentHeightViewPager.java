/*
 * Measures twice: first normally, so the pages are populated and measured, then again with the
 * height fixed to the current page's natural height. Selecting another page asks for a new layout,
 * which reruns this for the newly current page.
 */
package com.tencent.qcloud.tim.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The case and service detail screens' tab pager, placed in a list row: its height follows its
 * current page (the page measured at its own height), not the tallest or the row's.
 */
public class CaseWrapContentHeightViewPager extends ViewPager {

    public CaseWrapContentHeightViewPager(Context context) {
        this(context, null);
    }

    public CaseWrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A new layout pass reruns onMeasure, so the height is taken from the newly
                // selected page.
                requestLayout();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View page = currentPage();
        if (page != null) {
            // The page gets the pager's exact width but no height limit, so it reports the height
            // its content needs.
            page.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * The child that shows the current item: the pager lays its pages side by side, a page width
     * (and margin) apart; before the first layout every page stands at 0, and the first one counts.
     */
    private View currentPage() {
        // For example, a 1080 px wide pager without padding or margin gives 1080, so a page whose
        // left edge is at 2160 is item 2.
        float pageWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin();
        View first = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            if (first == null) {
                first = child;
            }
            // The positive-width guard stops an unmeasured pager from dividing by zero; in that
            // case the first page is returned.
            if (pageWidth > 0 && Math.round((child.getLeft() - getPaddingLeft()) / pageWidth) == getCurrentItem()) {
                return child;
            }
        }
        return first;
    }
}
