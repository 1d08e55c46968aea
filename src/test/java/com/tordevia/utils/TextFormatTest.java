/*
 * Robolectric tests of formatFloat and TextHighlighter.highlightText. formatFloat is expected to
 * drop a zero fraction and keep the float's own digits. highlightText should colour every
 * occurrence of the search text, make each occurrence clickable with the search text passed to the
 * listener, and leave text without a match unspanned.
 */
package com.tordevia.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Application: until com.tordevia.bellavex.app.MyApplication compiles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextFormatTest {

    @Test
    public void floatsKeepTheirOwnDecimals() {
        Locale saved = Locale.getDefault();
        // US locale keeps the decimal separator a dot, and the finally restores the machine's
        // locale even when an assertion fails.
        Locale.setDefault(Locale.US);
        try {
            assertEquals("1.25", FloatUtilsKt.formatFloat(1.25f));
            assertEquals("3", FloatUtilsKt.formatFloat(3.0f));
            assertEquals("0.5", FloatUtilsKt.formatFloat(0.5f));
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void everyMatchIsColouredAndReportsTheSearchText() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setText("合同审查与合同起草");
        List<String> clicked = new ArrayList<>();
        TextHighlighter.INSTANCE.highlightText(view, "合同", 0xFF006EDC, clicked::add);
        Spanned text = (Spanned) view.getText();
        ForegroundColorSpan[] colours = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, colours.length);
        // In "合同审查与合同起草" the search text starts at index 0 and again at 5, and the test expects
        // getSpans to list the spans in that order.
        assertEquals(5, text.getSpanStart(colours[1]));
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[1].onClick(view);
        assertEquals(List.of("合同"), clicked);
        // no match: the text stays as it was
        view.setText("律师咨询");
        TextHighlighter.INSTANCE.highlightText(view, "合同", 0xFF006EDC, null);
        // The guard covers getText not being Spanned when nothing matched; 4 is the length of the
        // new text.
        assertEquals(0, ((view.getText() instanceof Spanned) ? ((Spanned) view.getText()).getSpans(0, 4, ClickableSpan.class).length : 0));
    }
}
