/*
 * Checks the lawyer-offer detail screen against a BackendStandIn that is started and stopped
 * around each test, with CaseSourceClient.retrofit cleared on both sides. The first test opens the
 * screen by route from a host FragmentActivity with a request code. It loads the header and four
 * list rows from the answer for lawyer 7 on source 501, then follows the chat button. Feeding
 * RESULT_OK back from the chat shows the detail finishing with that same result. The second test
 * builds the screen directly and taps each of the three attachments to see which screen each kind
 * of file starts.
 */
package com.tencent.qcloud.tim.uikit.activity;

import static com.tencent.qcloud.tim.uikit.activity.KitViews.startStandIn;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.stopStandIn;
import com.tordevia.AppStart;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.activity.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tordevia.AppRunner;
import com.tordevia.backend.BackendStandIn;
import com.tordevia.base.nav.HiRouter;
import com.tordevia.imcommon.http.CaseSourceClient;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.utils.LargeParamsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;


/**
 * 律师详情, opened from a case's lawyer offers by its route: the lawyer's offer from the law firm's
 * case-source service and its rows (message, labels, attachments, fee standard); 立即沟通 opens
 * the lawyer's group chat, and a chat that ends with RESULT_OK closes the detail with RESULT_OK.
 */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class CaseLawDetailActivityTest {

    /**
     * One per test; startStandIn also points UrlConfig at it.
     */
    private BackendStandIn standIn;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        standIn = startStandIn();
        // Cleared so CaseSourceClient makes its client again with this test's url.
        CaseSourceClient.retrofit = null;
        // The router starts after the url is set; the routeWithBundle call in the first test needs
        // it.
        AppStart.startRouter(app);
    }

    @After
    public void stop() {
        // Cleared before the stop so no later test reuses a client bound to this address.
        CaseSourceClient.retrofit = null;
        stopStandIn(standIn);
    }

    /**
     * Searches the whole activity, unlike KitViews.text, which searches under a given view; it
     * throws if the id is missing or is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theOfferShowsAndItsChatOpens() throws Exception {
        // A bare FragmentActivity acts as the opener, so the route can be navigated for a result
        // and the started intent read back from it.
        FragmentActivity offers = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Both ids go in as extras; the data checked below is the answer for lawyer 7 on source
        // 501.
        HiRouter.routeWithBundle("/app/caseLawDetail", new BundleBuilder().putString("lawyerId", "7")
                .putString("sourceId", "501").build()).navigation(offers, 1211);
        // The route's start only shows up after the main looper runs, so the looper is idled
        // before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(offers).getNextStartedActivityForResult();
        assertEquals(CaseLawDetailActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(1211, opened.requestCode);

        // setup() runs create through visible, so the header views exist and are attached to a
        // window.
        CaseLawDetailActivity screen = Robolectric.buildActivity(CaseLawDetailActivity.class, opened.intent)
                .setup().get();
        // The offer loads asynchronously; the lawyer name filling in marks that the answer has
        // been bound to the views.
        waitFor(() -> text(screen, R.id.tvLawName).equals("张律师"));
        assertEquals("浦江律师事务所", text(screen, R.id.tvHourse));
        assertEquals("3000元", text(screen, R.id.tvPrice));
        assertEquals("8年", text(screen, R.id.tvQuality));
        RecyclerView rows = screen.findViewById(R.id.recycler);
        assertEquals(4, rows.getAdapter().getItemCount());
        // Measured 1080 wide and up to 20000 high so all four rows, including the fee standard at
        // position 3, get view holders; a shorter list could leave later positions without one.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 20000);
        View message = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("可先电话沟通案情", ((TextView) message.findViewById(R.id.tvPriceIm)).getText().toString());
        View fees = rows.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("浦江律师事务所律所律师服务费标准", ((TextView) fees.findViewById(R.id.labelBasic)).getText().toString());
        assertEquals(2, ((GridView) fees.findViewById(R.id.rlvLawBasic)).getAdapter().getCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutParentIm).getVisibility());

        // Clicking layoutIm starts ChatActivity for a result and also leaves a ChatInfo under
        // "chatInfo" in LargeParamsUtil. The ChatInfo id is the bare group id, while the intent's
        // conversation id carries the "group_" prefix.
        screen.findViewById(R.id.layoutIm).performClick();
        ShadowActivity.IntentForResult chat = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ChatActivity.class.getName(), chat.intent.getComponent().getClassName());
        assertEquals("group_@TGS#30001", chat.intent.getStringExtra("search_conversation_id"));
        assertEquals("@TGS#30001", ((ChatInfo) LargeParamsUtil.getParam("chatInfo")).getId());

        // Delivering RESULT_OK for the chat intent makes the screen finish and pass RESULT_OK on
        // to its own opener, as the next two asserts check.
        shadowOf(screen).receiveResult(chat.intent, Activity.RESULT_OK, null);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** An attachment opens by its kind: a document by the download route, a picture in the photo view, any other file in the download screen. */
    @Test
    public void anAttachmentOpensByItsKind() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Built directly with the same two ids and no router, since only the attachments are under
        // test here.
        CaseLawDetailActivity screen = Robolectric.buildActivity(CaseLawDetailActivity.class,
                new Intent(app, CaseLawDetailActivity.class).putExtra("lawyerId", "7").putExtra("sourceId", "501"))
                .setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler);
        // Waits for all four rows, because the attachments sit in row 2.
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 20000);
        // The attachment list is nested in row 2 and laid out along with its parent, so holders
        // exist for all three files.
        RecyclerView files = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rlvAttach);
        assertEquals(3, files.getAdapter().getItemCount());

        // The document goes through the download route, so its intent appears on the application
        // rather than on the screen, and only after the looper runs.
        files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rtvOpen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent document = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkOrderDownActivity.class.getName(), document.getComponent().getClassName());
        assertEquals("报价说明.pdf", document.getStringExtra("fileName"));

        files.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rtvOpen).performClick();
        // The picture starts straight from the screen, with no idle needed, and gets its address
        // as the "url" extra.
        Intent picture = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowPhotoViewActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals("https://localhost/uploads/licence7.png", picture.getStringExtra("url"));

        files.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rtvOpen).performClick();
        // The third file is neither a document nor a picture, so it goes to WorkOrderDownActivity
        // directly from the screen, carrying its url rather than a file name.
        Intent other = shadowOf(screen).getNextStartedActivity();
        assertEquals(WorkOrderDownActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("https://localhost/uploads/cases7.zip", other.getStringExtra("url"));
    }
}
