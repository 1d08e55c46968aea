/*
 * Starts the case search activity under a plain Application and checks that its container always
 * holds exactly one search view, swapping between the AI view and the condition view as the two
 * tabs are clicked. Before that, it reaches DataBindingUtil's private static mapper through
 * reflection and adds caseSearch's own DataBinderMapperImpl to it, so the module's generated
 * bindings can be found. AppUtils is given the application before the activity is built.
 */
package com.tordevia.casesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;

import com.tordevia.casesearch.view.AiSearchView;
import com.tordevia.casesearch.view.CondSearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

/**
 * The case search screen: it opens on the AI search and its two tabs swap the search view in its
 * container (one at a time). Application: until MyApplication compiles (the app's mapper reaches
 * caseSearch's); the test adds caseSearch's mapper as the app's would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainCaseSearchActivityTest {

    @Test
    public void opensOnAiSearchAndTheTabsSwapTheSearchView() throws Exception {
        // mapper() is private and static, so it is invoked with a null receiver after
        // setAccessible; the cast expects it to return the MergedDataBinderMapper.
        Method mapper = DataBindingUtil.class.getDeclaredMethod("mapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.invoke(null)).addMapper(new com.tordevia.caseSearch.DataBinderMapperImpl());
        com.tordevia.utils.AppUtils.init(org.robolectric.RuntimeEnvironment.getApplication());

        MainCaseSearchActivity activity = Robolectric.buildActivity(MainCaseSearchActivity.class).setup().get();
        // Idling the main looper runs the screen's posted work, which puts the first search view
        // into the container.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.FrameLayout container = activity.findViewById(com.tordevia.caseSearch.R.id.container);
        // The count of 1 after every switch shows that the old view is removed, not left
        // underneath the new one.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AiSearchView);

        activity.findViewById(com.tordevia.caseSearch.R.id.tvCondSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof CondSearchView);

        // Clicking back to the AI tab must again leave exactly one AiSearchView in the container.
        activity.findViewById(com.tordevia.caseSearch.R.id.tvAiSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AiSearchView);
    }
}
