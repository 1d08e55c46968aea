/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * In a full-screen window the soft keyboard would cover the input: the content view is kept as
 * tall as the part of the window the keyboard leaves visible.
 */
public class SoftKeyboardFixerForFullscreen {
    private final View content;
    private int usableHeightPrevious;

    private SoftKeyboardFixerForFullscreen(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildCount() > 0 ? frame.getChildAt(0) : frame;
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResize);
    }

    public static void assistActivity(Activity activity) {
        new SoftKeyboardFixerForFullscreen(activity);
    }

    private void possiblyResize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom - visible.top;
        if (usableHeight != usableHeightPrevious && usableHeight > 0 && content.getLayoutParams() != null) {
            int full = content.getRootView().getHeight();
            int keyboard = full - usableHeight;
            content.getLayoutParams().height = keyboard > full / 4 ? usableHeight : -1;
            content.requestLayout();
            usableHeightPrevious = usableHeight;
        }
    }
}
