/*
 * Stand-in for UIWidget (com.aries.ui), not served by Maven Central (JitPack only): the delegate of
 * RadiusTextView; adds M0(color), the text colour, to the background delegate (callers: popups and
 * list items). j() also restores the text colour the view had first.
 */
package com.aries.ui.helper.radius;

import android.content.res.ColorStateList;
import android.widget.TextView;

public class RadiusTextViewDelegate extends RadiusViewDelegate {
    private final ColorStateList initialTextColors;

    public RadiusTextViewDelegate(TextView view) {
        super(view);
        initialTextColors = view.getTextColors();
    }

    @Override
    public RadiusViewDelegate j() {
        ((TextView) view).setTextColor(initialTextColors);
        return super.j();
    }

    public RadiusTextViewDelegate M0(int color) {
        ((TextView) view).setTextColor(color);
        return this;
    }
}
