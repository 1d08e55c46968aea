/*
 * Checks the single service screen's two tabs: each tab title carries the total of its list, and
 * clicking the second tab moves the pager to it. The screen takes a GroupDetailEntity and an isFw
 * flag as extras. Around each test the BackendStandIn is started and stopped, and both AppClient's
 * and DingClient's static retrofit fields are cleared. firstTitle reads the first row of a page's
 * list, so each page's content can be told apart. A second screen, built for a group with a
 * different owner, shows that the second tab's list follows the group's owner.
 */
package com.tencent.qcloud.tim.uikit.activity;

import static com.tencent.qcloud.tim.uikit.activity.KitViews.startStandIn;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.stopStandIn;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.tencent.qcloud.tim.uikit.R;
import com.tordevia.AppRunner;
import com.tordevia.backend.BackendStandIn;
import com.tordevia.imcommon.entity.GroupDetailEntity;
import com.tordevia.imcommon.http.AppClient;
import com.tordevia.imcommon.http.DingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * 单项服务: the group's two order lists, each tab titled with its list's total (普通工单 from the
 * IM server's single services, 钉钉工单 from the DingTalk orders); choosing a tab shows its list.
 */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class SingleServiceActivityTest {

    private BackendStandIn standIn;

    @Before
    public void start() throws Exception {
        standIn = startStandIn();
        AppClient.retrofit = null;
        DingClient.retrofit = null;
    }

    @After
    public void stop() {
        AppClient.retrofit = null;
        DingClient.retrofit = null;
        stopStandIn(standIn);
    }

    /**
     * RecyclerView creates no view holders before a layout pass, so the list is measured and laid
     * out here by hand at 1080 pixels wide and up to 1920 high. Without that,
     * findViewHolderForAdapterPosition(0) would return null. The page's view must exist and its
     * list must hold at least one row.
     */
    private static String firstTitle(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void theTabsCountTheirOrdersAndShowTheirLists() throws Exception {
        GroupDetailEntity group = new GroupDetailEntity();
        group.setChat_group_id("@TGS#20001");
        group.setOwner_id("88");
        group.setOwner_phone("13800000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleServiceActivity.class)
                .putExtra("groupDetail", group).putExtra("isFw", false);
        SingleServiceActivity screen = Robolectric.buildActivity(SingleServiceActivity.class, intent).setup().get();
        SlidingTabLayout tabs = screen.findViewById(R.id.stl_tab);
        ViewPager pager = screen.findViewById(R.id.vp_pager);

        // Both titles are awaited together because the two totals come from separate requests that
        // may finish in either order; the expected totals are 2 and 1.
        waitFor(() -> tabs.getTitleView(0).getText().toString().equals("普通工单(2)")
                && tabs.getTitleView(1).getText().toString().equals("钉钉工单(1)"));
        // Index 0 of getFragments() is taken as the first tab's page.
        assertEquals("合同审查", firstTitle(screen.getSupportFragmentManager().getFragments().get(0)));

        tabs.getTitleView(1).performClick();
        // Idling the main looper lets the pager change triggered by the tab click run before the
        // current item is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // The second tab's page is taken from index 1 of getFragments().
        assertEquals("王经理", firstTitle(screen.getSupportFragmentManager().getFragments().get(1)));

        // another owner's group: the DingTalk orders are that owner's
        group.setOwner_id("user61");
        // With owner_id changed and owner_phone emptied, the second tab's orders are fetched for
        // this other owner, so its first row differs from the one above.
        group.setOwner_phone("");
        // new Intent(intent) copies the first intent, keeping isFw false; only the groupDetail
        // extra is replaced, with the same entity object now changed.
        SingleServiceActivity other = Robolectric.buildActivity(SingleServiceActivity.class,
                new Intent(intent).putExtra("groupDetail", group)).setup().get();
        waitFor(() -> ((SlidingTabLayout) other.findViewById(R.id.stl_tab)).getTitleView(1).getText().toString().equals("钉钉工单(1)"));
        assertEquals("张三", firstTitle(other.getSupportFragmentManager().getFragments().get(1)));
    }
}
