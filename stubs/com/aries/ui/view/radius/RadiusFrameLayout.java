/*
 * Stand-in for UIWidget (com.aries.ui), not served by Maven Central (JitPack only): RadiusFrameLayout, a
 * FrameLayout standing as a plain one (the callers use no radius style on it). Layouts name it, hence the usual constructors.
 */
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RadiusFrameLayout extends FrameLayout {

    public RadiusFrameLayout(Context context) {
        super(context);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
