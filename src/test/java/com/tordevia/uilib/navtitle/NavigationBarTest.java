/*
 * Checks NavigationBar's defaults and button building on a plain activity. It covers the
 * horizontal padding read from the default style, and the doubled edge padding on the first button
 * of each side. It also checks the title view and the text colours given by the resource-based
 * button helpers.
 */
package com.tordevia.uilib.navtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.graphics.Color;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.tordevia.uilib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Application: until com.tordevia.bellavex.app.MyApplication compiles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationBarTest {

    @Test
    public void defaultStyleAndButtonPadding() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigationBar bar = new NavigationBar(activity);
        // Ten dp converted to pixels and rounded; at density 1.0 this is 10, and at density 2.0 it
        // is 20.
        int hor = Math.round(10 * activity.getResources().getDisplayMetrics().density);
        // without a theme navigationStyle the bar reads R.style.navigationStyle
        assertEquals(hor, bar.attrs.getHorPaddingValue());
        // only the first button on a side gets double padding towards the bar's edge
        Button first = bar.addLeftButton("返回", 1);
        Button second = bar.addLeftButton("关闭", 2);
        // The first left button gets the doubled padding on its outer edge, and the next one only
        // the plain value.
        assertEquals(2 * hor, first.getPaddingLeft());
        assertEquals(hor, second.getPaddingLeft());
        Button right = bar.addRightButton("更多", 3);
        // Right buttons mirror the left side, so the first right button gets the doubled padding
        // on its right edge.
        assertEquals(2 * hor, right.getPaddingRight());
        bar.setTitle("标题");
        // setTitle creates the title view, and getTitleView returns it.
        assertNotNull(bar.getTitleView());
        assertEquals("标题", bar.getTitleView().getText().toString());
    }

    @Test
    public void resourceLeftHelpersMatchTheirNames() {
        NavigationBar bar = new NavigationBar(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        // the icon button takes the bar's button colour, like addLeftIconButton; the plain one does not
        int btnColor = bar.attrs.getBtnTextColorState().getDefaultColor();
        assertEquals(btnColor, bar.addLeftIconButtonRes(R.string.font_icon_back, 1).getCurrentTextColor());
        // Assert not-equal, so the plain resource button keeps a text colour other than the bar's
        // button colour.
        assertNotEquals(btnColor, bar.addLeftButtonRes(R.string.font_icon_back, 2).getCurrentTextColor());
    }

    @Test
    public void rightTextButtonReadsColourResource() {
        NavigationBar bar = new NavigationBar(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        // The colour is given as a resource id, size 14 and a listener that does nothing.
        Button right = bar.addRightTextButton("保存", 3, R.color.color_006edc, 14f, v -> { });
        // Passes only if the helper resolves the resource id to the colour value rather than using
        // the id itself as a colour.
        assertEquals(Color.parseColor("#006EDC"), right.getCurrentTextColor());
    }
}
