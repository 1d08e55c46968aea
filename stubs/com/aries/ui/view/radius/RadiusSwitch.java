/*
 * Stand-in for UIWidget (com.aries.ui), not served by Maven Central (JitPack only): RadiusSwitch, a
 * Switch standing as a plain one (the callers use no radius style on it). Layouts name it, hence the usual constructors.
 */
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class RadiusSwitch extends Switch {

    public RadiusSwitch(Context context) {
        super(context);
    }

    public RadiusSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
