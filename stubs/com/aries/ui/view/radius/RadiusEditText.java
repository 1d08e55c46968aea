/*
 * Stand-in for UIWidget (com.aries.ui), not served by Maven Central (JitPack only): RadiusEditText, a
 * EditText standing as a plain one (the callers use no radius style on it). Layouts name it, hence the usual constructors.
 */
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class RadiusEditText extends EditText {

    public RadiusEditText(Context context) {
        super(context);
    }

    public RadiusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
