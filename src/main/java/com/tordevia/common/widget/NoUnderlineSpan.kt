/*
 * Draws span text in a fixed color parsed from a hex string, with underlining turned off.
 */
package com.tordevia.common.widget

import android.graphics.Color
import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#006edc")
        ds.isUnderlineText = false
    }
}
