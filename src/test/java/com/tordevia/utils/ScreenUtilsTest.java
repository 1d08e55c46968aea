/*
 * Robolectric test of ScreenUtils' screen-type rules: by layout (size class, then the smallest
 * side against 800 and 1000 dp), by Build model keywords, and getScreenType taking the largest of
 * these. It also checks the null-activity fallback to whole-screen sizes.
 */
package com.tordevia.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.tordevia.utils.enums.ScreenType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/** Application: until com.tordevia.bellavex.app.MyApplication compiles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenUtilsTest {

    /**
     * setQualifiers reconfigures the one application context, so every Context this returns
     * reflects the latest call; the second test can keep using phone only because it sets no
     * qualifiers afterwards.
     */
    private static Context screen(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void layoutTypeBySmallestSideInLandscape() {
        // thresholds are inclusive: 1000 dp and up is 15", 800 dp and up 13"
        assertEquals(ScreenType.SCREEN_TYPE_15, ScreenUtils.getScreenTypeByLayout(screen("w1600dp-h1000dp-xlarge-land")));
        assertEquals(ScreenType.SCREEN_TYPE_13, ScreenUtils.getScreenTypeByLayout(screen("w1280dp-h800dp-large-land")));
        // 799 dp is one under the 800 dp threshold, so it falls back to 12".
        assertEquals(ScreenType.SCREEN_TYPE_12, ScreenUtils.getScreenTypeByLayout(screen("w1100dp-h799dp-large-land")));
        // a phone-sized layout is 12" whatever its sides
        assertEquals(ScreenType.SCREEN_TYPE_12, ScreenUtils.getScreenTypeByLayout(screen("w1200dp-h1000dp-normal-land")));
    }

    @Test
    public void modelKeywordsAndTheLargestOfTheThreeWins() {
        Context phone = screen("w360dp-h640dp-normal-port");
        ShadowBuild.setModel("MatePad Fold");   // tablet words are looked at first
        assertEquals(ScreenType.SCREEN_TYPE_15, ScreenUtils.getScreenTypeByModel(phone));
        ShadowBuild.setModel("Galaxy Z Fold5");
        assertEquals(ScreenType.SCREEN_TYPE_13, ScreenUtils.getScreenTypeByModel(phone));
        // the model alone lifts a phone-sized screen to 13"
        assertEquals(ScreenType.SCREEN_TYPE_13, ScreenUtils.getScreenType(phone));
        ShadowBuild.setModel("Pixel 7");
        // With a model that matches no keyword, all three checks give 12".
        assertEquals(ScreenType.SCREEN_TYPE_12, ScreenUtils.getScreenType(phone));
    }

    @Test
    public void withoutAnActivityTheScreenSizeIsGiven() {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        assertEquals(ScreenUtils.getScreenHeight(), ScreenUtils.getActivityHeightPixels(null));
        assertEquals(ScreenUtils.getScreenWidth(), ScreenUtils.getActivityWidthPixels(null));
    }
}
