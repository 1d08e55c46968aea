/*
 * Runs several kit screens against one BackendStandIn that lives for the whole class: start()
 * creates it on the first test only, points UrlConfig at it each time and starts the router. Most
 * tests build a screen from an intent, or from the intent a route produced on a host activity.
 * They then poll a list or a text with waitFor until the back end's answer is bound. The e-mail
 * and comment tests also check what reached the back end, either through the rows standIn keeps or
 * through a second screen. toast() reads back validation and success messages.
 */
package com.tencent.qcloud.tim.uikit.activity;

import static com.tencent.qcloud.tim.uikit.activity.KitViews.row;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.text;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.tencent.qcloud.tim.uikit.R;
import com.tordevia.AppRunner;
import com.tordevia.AppStart;
import com.tordevia.login.service.LoginServiceImpl;
import com.tordevia.backend.BackendStandIn;
import com.tordevia.base.nav.HiRouter;
import com.tordevia.base.net.url.UrlConfig;
import com.tordevia.imcommon.bean.LawyerInfoBean;
import com.tordevia.imcommon.utils.BundleBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The IM kit's services as their callers open them: a case's lawyer offers (its route from the case
 * detail) and one lawyer's offer; the filing files of a work order by its route; a work order sent by
 * e-mail; a lawyer commented on and the comment on the lawyer's page; a group's customer demands.
 */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class KitServicesTest {

    /** One stand-in for the class: the kit's clients keep the address they were first made with. */
    private static BackendStandIn standIn;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This class gives Utils the application itself, because it does not go through
        // startStandIn, which would do it.
        Utils.init(app);
        // The field is static and is never stopped or cleared, so later tests reuse the first
        // server and any data earlier tests left on it.
        if (standIn == null) {
            standIn = BackendStandIn.start(0);
        }
        // Set on every test, because KitViews.stopStandIn in other test classes sets the local
        // server back to null.
        UrlConfig.setLocalServer(standIn.url());
        AppStart.startRouter(app);
    }

    /** The text of the last toast (the app's toasts carry their own text view). */
    private static String toast() {
        // Toasts are posted, so the looper is idled first; the method returns null when no toast
        // has been shown and throws if the toast's view is not a TextView.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getLatestToast() == null ? null
                : ((android.widget.TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void aCaseListsTheLawyersWhoOfferedAndOneOpensHisOffer() throws Exception {
        // A bare FragmentActivity opens the route for a result, so the list's intent can be taken
        // from its shadow.
        FragmentActivity caseDetail = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HiRouter.routeWithBundle("/app/caseLawList", new BundleBuilder().putString("sourceId", "61").build())
                .navigation(caseDetail, 1211);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the intent is used here; the request code is not checked.
        Intent opened = shadowOf(caseDetail).getNextStartedActivityForResult().intent;
        CaseLawListActivity list = Robolectric.buildActivity(CaseLawListActivity.class, opened).setup().get();
        assertTrue(list.findViewById(R.id.titleBar) != null);
        RecyclerView offers = list.findViewById(R.id.recycler);
        // The adapter may only be set once the answer arrives, so the wait checks it is non-null
        // before counting; source 61 has two offers.
        waitFor(() -> offers.getAdapter() != null && offers.getAdapter().getItemCount() == 2);
        assertEquals("李律师", text(row(offers, 0), R.id.tvLawName));
        assertEquals("王律师", text(row(offers, 1), R.id.tvLawName));

        // btnLeft on the second row opens that lawyer's offer for a result, and that intent then
        // builds the detail screen.
        row(offers, 1).findViewById(R.id.btnLeft).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult detail = shadowOf(list).getNextStartedActivityForResult();
        CaseLawDetailActivity offer = Robolectric.buildActivity(CaseLawDetailActivity.class, detail.intent).setup().get();
        // KitViews.text takes a View, so the detail's fields are looked up under its decor view.
        waitFor(() -> text(offer.getWindow().getDecorView(), R.id.tvLawName).equals("王律师"));
        assertEquals("4500元", text(offer.getWindow().getDecorView(), R.id.tvPrice));
    }

    @Test
    public void aWorkOrdersFilingFilesOpenByTheirRoute() throws Exception {
        // The route is navigated without a host activity, so the started intent is read from the
        // application's shadow after idling.
        HiRouter.navigateWithBundle("/app/FilingProcedureActivity", new BundleBuilder().putString("orderId", "1")
                .putInt("orderStatus", 6).build());
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FilingProcedureActivity.class.getName(), opened.getComponent().getClassName());
        FilingProcedureActivity screen = Robolectric.buildActivity(FilingProcedureActivity.class, opened).setup().get();
        RecyclerView files = screen.findViewById(R.id.recycler);
        // Order 1 has one filing file.
        waitFor(() -> files.getAdapter().getItemCount() == 1);
        assertEquals("立案申请材料清单.pdf", text(row(files, 0), R.id.tv_name));
    }

    @Test
    public void aWorkOrderIsSentByEmailOnceTheAddressIsRight() throws Exception {
        // a signed-in user, through the login service that a/'s service provider hands out
        AppStart.provideLoginService(LoginServiceImpl::new);
        // Signing in goes through the login service provided on the line above, so the two calls
        // must stay in this order.
        AppStart.signIn(standIn, "13800000000");
        // An ArrayList makes putExtra take the ids as a Serializable.
        ArrayList<String> fileIds = new ArrayList<>(List.of("11"));
        SendEmailActivity screen = Robolectric.buildActivity(SendEmailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SendEmailActivity.class)
                        .putExtra("fileContent", "劳动合同审查意见.docx").putExtra("fileIds", fileIds)).setup().get();
        EditText mail = screen.findViewById(R.id.et_mail);
        // An address with no "@" fails the screen's check: it shows a toast and sends nothing,
        // which the empty work_order_emails list confirms.
        mail.setText("boss.example.com");
        screen.findViewById(R.id.rtv_send).performClick();
        assertEquals("请输入正确的邮箱", toast());
        assertTrue(standIn.kept("work_order_emails").isEmpty());

        Thread.sleep(1100); // the send button takes one tap a second
        mail.setText("boss@example.com");
        screen.findViewById(R.id.rtv_send).performClick();
        // Sending is asynchronous, so the wait polls the rows standIn keeps until one arrives.
        waitFor(() -> standIn.kept("work_order_emails").size() == 1);
        Map<String, Object> sent = standIn.kept("work_order_emails").get(0);
        assertEquals("boss@example.com", sent.get("email"));
        // workOrderData carries the fileContent extra exactly as it was given.
        assertEquals("劳动合同审查意见.docx", sent.get("workOrderData"));
    }

    @Test
    public void aCommentOnALawyerShowsOnTheLawyersPage() throws Exception {
        // Only the id and name are set; the same lawyer object and groupId are then given to both
        // the comment screen and the lawyer's page.
        LawyerInfoBean lawyer = new LawyerInfoBean();
        lawyer.setId("7");
        lawyer.setName("张律师");
        CommentLawyerActivity comment = Robolectric.buildActivity(CommentLawyerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentLawyerActivity.class)
                        .putExtra("groupId", "@TGS#30001").putExtra("lawyerInfo", lawyer)).setup().get();
        int[] stars = {4, 5, 3}; // manner, speed, expertise
        int[] grids = {R.id.nsrv_manner, R.id.nsrv_speed, R.id.nsrv_major};
        for (int i = 0; i < 3; i++) {
            // Clicking the item at stars minus one gives that many stars; for example, speed 5
            // clicks position 4.
            row(comment.findViewById(grids[i]), stars[i] - 1).performClick();
            row(comment.findViewById(grids[i]), 0); // the stars are counted as the row is drawn again
        }
        ((EditText) comment.findViewById(R.id.et_content)).setText("回复及时，分析透彻");
        comment.findViewById(R.id.tv_commit).performClick();
        // Success shows only as a toast, so waitFor polls toast() until the answer has come back.
        waitFor(() -> "评价成功".equals(toast()));

        LawyerMessageActivity page = Robolectric.buildActivity(LawyerMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LawyerMessageActivity.class)
                        .putExtra("groupId", "@TGS#30001").putExtra("lawyerInfo", lawyer)).setup().get();
        // The figures match stars out of five: the mean of 4, 5 and 3 is 4, which gives 80% here,
        // speed 5 gives 100% and expertise 3 gives 60% below.
        waitFor(() -> text(page.getWindow().getDecorView(), R.id.tv_progress).equals("80%"));
        RecyclerView comments = page.findViewById(R.id.nsrv_list);
        assertEquals("回复及时，分析透彻", text(row(comments, 0), R.id.tv_name));
        RecyclerView degrees = page.findViewById(R.id.nsrv_degree);
        // The degree rows run manner, speed, expertise, so rows 1 and 2 hold speed and expertise;
        // label and percentage are joined into one string for a single check.
        assertEquals("响应速度：100%", text(row(degrees, 1), R.id.tv_name) + text(row(degrees, 1), R.id.tv_progress));
        assertEquals("专业程度：60%", text(row(degrees, 2), R.id.tv_name) + text(row(degrees, 2), R.id.tv_progress));
    }

    @Test
    public void aGroupsCustomerDemandsAreListed() throws Exception {
        CustomerDemandActivity demands = Robolectric.buildActivity(CustomerDemandActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomerDemandActivity.class).putExtra("groupId", "@TGS#20001")).setup().get();
        RecyclerView list = demands.findViewById(R.id.recycler);
        // Waits for any rows, then checks the exact count, so a list still filling or one that
        // also holds another group's demands fails.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount()); // the group's two, not another group's
        assertEquals("劳动合同咨询", text(row(list, 0), R.id.tvReqTitle));
    }
}
