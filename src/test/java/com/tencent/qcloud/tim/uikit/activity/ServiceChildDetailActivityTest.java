/*
 * Drives the child detail screen of a service order period in two ways and checks what it renders
 * from the backend's answers. The first test starts at the order details screen for id 32, waits
 * for its single period row and clicks the row's detail area. It then builds whatever activity
 * that click started. The second test opens the "/app/serviceChildDetail" route directly with a
 * sourceId and a typeId of 6. In both tests the data arrives after resume, so each polls with
 * waitFor before asserting. The @Before and @After pair starts and stops the BackendStandIn and
 * clears IMAppClient's static retrofit field at both ends, so no client instance is carried from
 * one test into the next.
 */
package com.tencent.qcloud.tim.uikit.activity;

import static com.tencent.qcloud.tim.uikit.activity.KitViews.startStandIn;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.stopStandIn;
import com.tordevia.AppStart;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.waitFor;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.row;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.fragment.ServiceBodyFragment;
import com.tordevia.AppRunner;
import com.tordevia.backend.BackendStandIn;
import com.tordevia.base.nav.HiRouter;
import com.tordevia.imcommon.http.IMAppClient;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.widget.LoadingLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


/**
 * A service order's period that is not a law work order (here a 咨询 order) opens its child detail
 * through "/app/serviceChildDetail": the order's header and attachment, and a 需求内容 tab per
 * question with that question's answer; a 律师函返函 order (type 6) shows the header alone.
 */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class ServiceChildDetailActivityTest {

    private BackendStandIn standIn;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The handle is kept in the field so that stop() can hand the same one to stopStandIn.
        standIn = startStandIn();
        IMAppClient.retrofit = null;
        // The router is started here because the second test reaches the screen only by its route
        // path through HiRouter.
        AppStart.startRouter(app);
    }

    @After
    public void stop() {
        IMAppClient.retrofit = null;
        stopStandIn(standIn);
    }

    @Test
    public void aConsultPeriodOpensItsDetailWithATabAQuestion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceWorkerDetailsActivity order = Robolectric.buildActivity(ServiceWorkerDetailsActivity.class,
                new Intent(app, ServiceWorkerDetailsActivity.class).putExtra("id", "32")).create().start().resume().get();
        RecyclerView periods = order.findViewById(R.id.rv_list);
        // The periods load after resume, so the count is polled rather than asserted; order 32 is
        // expected to have exactly one period.
        waitFor(() -> periods.getAdapter().getItemCount() == 1);
        row(periods, 0).findViewById(R.id.layoutDetail).performClick();
        // peekNextStartedActivity does not consume the recorded intent, so the
        // getNextStartedActivity on the next line still returns the one that was waited for.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ServiceChildDetailActivity.class.getName(), opened.getComponent().getClassName());

        // The screen goes on a window (its tab pages need one) once its data is in.
        ActivityController<ServiceChildDetailActivity> controller = Robolectric.buildActivity(ServiceChildDetailActivity.class, opened)
                .create().start().resume();
        ServiceChildDetailActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Two rows are expected: row 0 is the order header with its attachment list, and row 1
        // holds the tab strip with one tab per question.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        controller.visible();
        View intro = row(list, 0);
        assertEquals("GD20261205001", text(intro, R.id.tvProgressDes));
        assertEquals("劳动合同咨询", text(intro, R.id.tvWorkerName));
        assertEquals("劳动用工", text(intro, R.id.tvWorkerType));
        RecyclerView files = intro.findViewById(R.id.rlvBaseAttach);
        assertEquals("劳动合同.pdf", text(files.getChildAt(0), R.id.tvAttachName));

        SlidingTabLayout tabs = row(list, 1).findViewById(R.id.stl_tab);
        assertEquals("需求内容1", tabs.getTitleView(0).getText().toString());
        assertEquals("需求内容2", tabs.getTitleView(1).getText().toString());
        // The first tab's fragment is picked by its "pos" argument, not by its index in
        // getFragments(). If no ServiceBodyFragment has pos 0, first stays null and getView()
        // below throws a NullPointerException, failing the test.
        ServiceBodyFragment first = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ServiceBodyFragment && f.getArguments().getInt("pos") == 0) {
                first = (ServiceBodyFragment) f;
            }
        }
        RecyclerView answer = first.getView().findViewById(R.id.rlv_content);
        // The first question's answer has two rows; only the first row's label and value are
        // compared.
        assertEquals(2, answer.getAdapter().getItemCount());
        assertEquals("需求描述：", text(answer.getChildAt(0), R.id.labelName));
        assertEquals("员工离职未提前通知", text(answer.getChildAt(0), R.id.tvName));
    }

    @Test
    public void aLawyersLetterReplyShowsItsHeaderAlone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // typeId 6 is the 律师函返函 type, opened straight by route with no order screens before it.
        HiRouter.navigateWithBundle("/app/serviceChildDetail",
                new BundleBuilder().putString("sourceId", "51").putInt("typeId", 6).build());
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        ServiceChildDetailActivity screen = Robolectric.buildActivity(ServiceChildDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).create().start().resume().get();
        LoadingLayout loading = screen.findViewById(R.id.loadingLayout);
        // The LoadingLayout reaching SUCCESS is the signal that data is in; the row count is then
        // asserted outright rather than polled.
        waitFor(() -> loading.getStatus() == LoadingLayout.SUCCESS);
        RecyclerView list = screen.findViewById(R.id.recycler);
        // A single row means only the header is shown for this type, with no tab row after it.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("劳动合同咨询", text(row(list, 0), R.id.tvWorkerName));
    }
}
