/*
 * Exercises the case-detail screen against a BackendStandIn that every test starts in start() and
 * stops in stop(). CaseSourceClient.retrofit is cleared on both sides, since a kept client would
 * keep the previous address. The first test reaches the screen through its route and builds it
 * from the captured intent. It then waits for the four list rows the back end's answer produces
 * and checks those rows, the first party tab's fragment, and the intents that the progress and
 * chat buttons start. The second test opens the screen directly with an id the back end refuses
 * and checks that only the empty state is left.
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
import com.tencent.qcloud.tim.uikit.activity.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.fragment.MainBodyFragment;
import com.tordevia.AppRunner;
import com.tordevia.backend.BackendStandIn;
import com.tordevia.base.nav.HiRouter;
import com.tordevia.imcommon.bean.CaseDetailBean;
import com.tordevia.imcommon.http.CaseSourceClient;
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
import org.robolectric.shadows.ShadowActivity;


/**
 * The case a lawyer took ("前往案件详情" of a case-source message, route "/app/caseDetail"): its
 * summary, facts, a tab a party with the party's details, the case files; 案件进度 opens the case's
 * progress and 联系律师 the case's group chat. A case the back end refuses leaves the empty page.
 */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class CaseDetailActivityTest {

    /**
     * Made fresh for every test; startStandIn also points UrlConfig at its url.
     */
    private BackendStandIn standIn;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Comes before the router starts and before any screen is built, so every request made
        // afterwards goes to this standIn's url.
        standIn = startStandIn();
        // Cleared so the next client CaseSourceClient makes is built after UrlConfig points at
        // this test's standIn, not at an earlier test's address.
        CaseSourceClient.retrofit = null;
        // The router is started once the url is set; the first test's route lookup depends on it.
        AppStart.startRouter(app);
    }

    @After
    public void stop() {
        // Cleared again before the stop so a later test does not reuse a client bound to an
        // address that is no longer served.
        CaseSourceClient.retrofit = null;
        stopStandIn(standIn);
    }

    @Test
    public void theCaseShowsItsPartiesAndFilesAndLeadsToProgressAndChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // sourceId 61 is a case the back end knows, so every row check below relies on the data
        // for that id.
        HiRouter.navigateWithBundle("/app/caseDetail", new BundleBuilder().putString("sourceId", "61").build());
        // The route's start may be posted rather than run at once, so the test polls with waitFor
        // until an intent is queued.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the queued intent off the queue, unlike the peek above, and
        // the same intent with its sourceId extra then builds the screen.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CaseDetailActivity.class.getName(), opened.getComponent().getClassName());

        // The screen goes on a window (its tab pages need one) once its data is in.
        ActivityController<CaseDetailActivity> controller = Robolectric.buildActivity(CaseDetailActivity.class, opened)
                .create().start().resume();
        CaseDetailActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Four rows at adapter positions 0 to 3: intro, digest, party tabs and files, as the row()
        // calls below index them.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        controller.visible();
        // row() lays the list out at 1080 wide and as tall as its content, so positions past the
        // first screen also have view holders.
        View intro = row(list, 0);
        assertEquals("劳动争议仲裁", text(intro, R.id.labelIm));
        assertEquals("50000", text(intro, R.id.tvTargetFree));
        assertEquals("浙江省杭州市", text(intro, R.id.tvCity));
        assertEquals("公司拖欠员工三个月工资", text(row(list, 1), R.id.tvDigest));

        // The party tabs sit inside list row 2; tab 0 is the applicant and tab 1 the respondent.
        SlidingTabLayout tabs = row(list, 2).findViewById(R.id.stl_tab);
        assertEquals("申请人", tabs.getTitleView(0).getText().toString());
        assertEquals("被申请人", tabs.getTitleView(1).getText().toString());
        MainBodyFragment plaintiff = null;
        // The fragment for tab 0 is picked by its "pos" argument rather than by its place in the
        // fragment manager; if none matches, plaintiff stays null and the lookup below throws.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainBodyFragment && f.getArguments().getInt("pos") == 0) {
                plaintiff = (MainBodyFragment) f;
            }
        }
        RecyclerView people = plaintiff.getView().findViewById(R.id.rlv_content);
        assertEquals(2, people.getAdapter().getItemCount());
        // getChildAt reads attached children directly, which works only because visible() has laid
        // the fragment's list out.
        assertEquals("姓名：", text(people.getChildAt(0), R.id.labelName));
        assertEquals("张三", text(people.getChildAt(0), R.id.tvName));

        RecyclerView files = row(list, 3).findViewById(R.id.rlvAttach);
        assertEquals("仲裁申请书.docx", text(files.getChildAt(0), R.id.tvAttachName));

        // 案件进度: the case's progress, for a result
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rivCaseProgress).getVisibility());
        screen.findViewById(R.id.rivCaseProgress).performClick();
        // The progress screen is started for a result, so it is read from the for-result queue
        // together with its request code of 1211.
        ShadowActivity.IntentForResult progress = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CaseProgressDetailActivity.class.getName(), progress.intent.getComponent().getClassName());
        assertEquals(1211, progress.requestCode);
        // The progress data travels as a Serializable extra under "progressInfo", so the check
        // reads back the name of its first stage.
        CaseDetailBean.ProgressInfo info = (CaseDetailBean.ProgressInfo) progress.intent.getSerializableExtra("progressInfo");
        assertEquals("立案", info.getProgress_list().get(0).getName());

        // 联系律师: the case's group chat
        screen.findViewById(R.id.rivIm).performClick();
        // The chat is also started for a result; the conversation id it receives is in the
        // "group_" form.
        ShadowActivity.IntentForResult chat = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ChatActivity.class.getName(), chat.intent.getComponent().getClassName());
        assertEquals("group_@TGS#30001", chat.intent.getStringExtra("search_conversation_id"));
    }

    @Test
    public void aCaseTheBackEndDoesNotKnowLeavesTheEmptyPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Built straight from an intent, with no router, using sourceId 999, which the back end
        // refuses; nothing is measured, so no window is needed.
        CaseDetailActivity screen = Robolectric.buildActivity(CaseDetailActivity.class,
                new Intent(app, CaseDetailActivity.class).putExtra("sourceId", "999")).create().start().resume().get();
        LoadingLayout loading = screen.findViewById(R.id.loadingLayout);
        // The refusal arrives off the main thread, so waitFor keeps idling the looper until
        // LoadingLayout reports EMPTY.
        waitFor(() -> loading.getStatus() == LoadingLayout.EMPTY);
        // The adapter exists but holds no rows, so the refusal leaves the list empty rather than
        // partly filled.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
