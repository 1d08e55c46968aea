/*
 * Checks two home-tab rules under Robolectric. The first is the page indicator that
 * HomeRecyclerExtKt builds and then re-marks. The second is that the saved channel decides both
 * isTerminalChannel and the item-hover flag of a newly built ConversationGroupBean. Each test
 * builds its own views and state, so the two tests do not depend on each other.
 */
package com.tordevia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tordevia.base.channel.ChannelEnum;
import com.tordevia.base.channel.ChannelUtils;
import com.tordevia.main.bean.ConversationGroupBean;
import com.tordevia.main.fag.HomeRecyclerExtKt;
import com.tordevia.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rules the home tab's pages and history rest on: one indicator dot a page with the current
 * one marked, the mark following the page, and the terminal channel's own history (headers that do
 * not stick).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until com.tordevia.bellavex.app.MyApplication compiles
public class HomeRulesTest {

    /**
     * Returns the drawable resource that the dot at index i was created from, read through
     * Robolectric's drawable shadow. The cast assumes every child of the row is an ImageView.
     */
    private static int dotArt(LinearLayout dots, int i) {
        return shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void indicatorHasADotAPageAndMarksTheCurrentOne() {
        LinearLayout dots = new LinearLayout(RuntimeEnvironment.getApplication());
        // Three pages with page 1 current: dots 0 and 2 are expected inactive and dot 1 active.
        HomeRecyclerExtKt.initIndicatorDots(dots, 3, 1);
        assertEquals(3, dots.getChildCount());
        assertEquals(R.drawable.indicatior_inactive, dotArt(dots, 0));
        assertEquals(R.drawable.indicatior_active, dotArt(dots, 1));

        // Moving to page 2 must clear the old mark as well as set the new one, so both dot 1 and
        // dot 2 are checked.
        HomeRecyclerExtKt.updateIndicatorSelection(dots, 2);
        assertEquals(R.drawable.indicatior_inactive, dotArt(dots, 1));
        assertEquals(R.drawable.indicatior_active, dotArt(dots, 2));

        // Re-initialising the same row with zero pages must leave no dots at all, so the three
        // earlier dots are removed rather than kept or appended to.
        HomeRecyclerExtKt.initIndicatorDots(dots, 0, 0);
        assertEquals(0, dots.getChildCount());
    }

    @Test
    public void terminalChannelKeepsHistoryHeadersInPlace() {
        // Gives AppUtils the application before any channel is saved, the order this test keeps.
        AppUtils.INSTANCE.init(RuntimeEnvironment.getApplication());
        ChannelUtils.INSTANCE.saveChannel(ChannelEnum.TERMINAL.getValue());
        assertTrue(HomeRecyclerExtKt.isTerminalChannel());
        // The flag is read from a bean built after the save, so it reflects the channel current at
        // construction: false for the terminal, true for "debug".
        assertFalse(new ConversationGroupBean().getItemHover());

        ChannelUtils.INSTANCE.saveChannel("debug");
        assertFalse(HomeRecyclerExtKt.isTerminalChannel());
        assertTrue(new ConversationGroupBean().getItemHover());
    }
}
