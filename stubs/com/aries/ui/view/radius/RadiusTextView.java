/*
 * Stand-in for UIWidget (com.aries.ui), not served by Maven Central (JitPack only): RadiusTextView, a
 * TextView whose rounded background a delegate draws. Layouts name it, hence the usual constructors.
 */
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.aries.ui.helper.radius.RadiusTextViewDelegate;

/**
 * Created lazily without the layout attributes; UIWidget creates it in the constructor from them.
 */
public class RadiusTextView extends TextView {
    private RadiusTextViewDelegate delegate;

    public RadiusTextView(Context context) {
        super(context);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RadiusTextViewDelegate getDelegate() {
        if (delegate == null) {
            delegate = new RadiusTextViewDelegate(this);
        }
        return delegate;
    }
}
