/*
 * Converts a dp value to pixels with the system display density; at density 2.0, 12 dp gives 24
 * px.
 */
package com.tordevia.uilib.widget;

import android.content.res.Resources;

public final class CircleIndicatorViewKt {
    public static final float dpToPx(float f) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return f * density;
    }
}
