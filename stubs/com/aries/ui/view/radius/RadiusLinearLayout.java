/*
 * Stand-in for UIWidget (com.aries.ui), not served by Maven Central (JitPack only): RadiusLinearLayout, a
 * LinearLayout whose rounded background a delegate draws. Layouts name it, hence the usual constructors.
 */
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.aries.ui.helper.radius.RadiusViewDelegate;

/**
 * Created lazily without the layout attributes; UIWidget creates it in the constructor from them.
 */
public class RadiusLinearLayout extends LinearLayout {
    private RadiusViewDelegate delegate;

    public RadiusLinearLayout(Context context) {
        super(context);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RadiusViewDelegate getDelegate() {
        if (delegate == null) {
            delegate = new RadiusViewDelegate(this);
        }
        return delegate;
    }
}
