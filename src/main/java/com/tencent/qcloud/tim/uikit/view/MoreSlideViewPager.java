/*
 * Only the intercept step is wrapped; the pager's own touch handling and paging are otherwise
 * unchanged.
 */
package com.tencent.qcloud.tim.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The photo viewer's pager. Pinching a picture with several fingers can make ViewPager's own touch
 * handling fail on a pointer index it no longer has; such a gesture is left to the page.
 */
public class MoreSlideViewPager extends ViewPager {

    public MoreSlideViewPager(Context context) {
        super(context);
    }

    public MoreSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false means the pager does not take the gesture, so the touched page keeps
            // receiving it.
            return false;
        }
    }
}
