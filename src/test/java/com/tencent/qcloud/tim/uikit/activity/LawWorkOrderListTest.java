/*
 * Checks the work-order list and the file picker it opens, listening on the default EventBus
 * through a Picks subscriber registered in start() and unregistered in stop(). Each test starts a
 * BackendStandIn and clears FwcrmAppClient.retrofit around it, so the client is made with the
 * current address. The first test loads the list and taps an order with two files: the picker
 * opens and nothing is handed back. It then taps an order with one file, which is posted as a
 * NewSignDataEvent while the list finishes. The second test feeds the picker two files directly
 * and checks that a file must be selected before anything is handed back.
 */
package com.tencent.qcloud.tim.uikit.activity;

import static com.tencent.qcloud.tim.uikit.activity.KitViews.startStandIn;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.row;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.stopStandIn;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.waitFor;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.event.NewSignDataEvent;
import com.tordevia.AppRunner;
import com.tordevia.backend.BackendStandIn;
import com.tordevia.imcommon.bean.SelectWorkOrderBean;
import com.tordevia.imcommon.http.fwcrm.FwcrmAppClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's "律师工单" list: it shows the work-order service's finished orders; choosing an order with one
 * file hands that file back to the chat (NewSignDataEvent) and closes, an order with several opens
 * the file picker, which wants a file chosen before it hands one back.
 */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class LawWorkOrderListTest {

    public static class Picks {
        final List<SelectWorkOrderBean> files = new ArrayList<>();

        @Subscribe
        public void onPick(NewSignDataEvent event) {
            files.add(event.getBean());
        }
    }

    private BackendStandIn standIn;
    /**
     * JUnit makes a new test instance for each test, so files starts empty every time.
     */
    private final Picks picks = new Picks();

    @Before
    public void start() throws Exception {
        standIn = startStandIn();
        // Cleared so the work-order client is made again with this test's url.
        FwcrmAppClient.retrofit = null;
        // Registered before any screen starts, so no pick is missed.
        EventBus.getDefault().register(picks);
    }

    @After
    public void stop() {
        // Unregistered so the default bus, which all tests share, stops delivering to this test's
        // Picks.
        EventBus.getDefault().unregister(picks);
        FwcrmAppClient.retrofit = null;
        stopStandIn(standIn);
    }

    @Test
    public void choosingAnOrderHandsItsFileBackOrOpensThePicker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LawWorkOrderListActivity screen = Robolectric.buildActivity(LawWorkOrderListActivity.class,
                new Intent(app, LawWorkOrderListActivity.class)).create().start().resume().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount()); // it asks status 4: the finished orders (not 仲裁申请书起草, 待分配)

        View first = row(list, 0);
        assertEquals("劳动合同审查", text(first, R.id.tv_name));
        assertEquals("已完结", text(first, R.id.tv_type));
        assertEquals(View.VISIBLE, first.findViewById(R.id.rtv_unred).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.rtv_unred).getVisibility());

        // two files: the picker opens with both
        row(list, 1).findViewById(R.id.tv_content).performClick();
        // The start is awaited with waitFor rather than read at once, since it can come after the
        // looper runs.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectWorkFileActivity.class.getName(), picker.getComponent().getClassName());
        // The files reach the picker as a Serializable list under "selectList", the same key the
        // second test fills by hand.
        assertEquals(2, ((List<?>) picker.getExtras().getSerializable("selectList")).size());
        // Nothing is handed back and the list stays open, because with several files the choice is
        // left to the picker.
        assertTrue(picks.files.isEmpty());
        assertFalse(screen.isFinishing());

        // one file: it goes back to the chat at once and the list closes
        row(list, 0).findViewById(R.id.tv_content).performClick();
        // The one-file path posts the event and then finishes the list.
        waitFor(() -> !picks.files.isEmpty());
        SelectWorkOrderBean file = picks.files.get(0);
        assertEquals("劳动合同审查意见.docx", file.getWorkOrder_name());
        // The url is built on standIn.url(), so it follows whatever address the server got.
        assertEquals(standIn.url() + "/files/11.docx", file.getWorkOrder_url());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void thePickerWantsAFileChosen() throws Exception {
        ArrayList<SelectWorkOrderBean> files = new ArrayList<>();
        files.add(new SelectWorkOrderBean("https://files/21.docx", "律师函.docx", "21"));
        files.add(new SelectWorkOrderBean("https://files/22.pdf", "律师函送达说明.pdf", "22"));
        Bundle extras = new Bundle();
        extras.putSerializable("selectList", files);
        Application app = RuntimeEnvironment.getApplication();
        SelectWorkFileActivity screen = Robolectric.buildActivity(SelectWorkFileActivity.class,
                new Intent(app, SelectWorkFileActivity.class).putExtras(extras)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);

        // Tapping next with nothing chosen shows a toast and posts nothing.
        screen.findViewById(R.id.rtv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals("请选择文件", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertTrue(picks.files.isEmpty());
        assertFalse(screen.isFinishing());

        // Row 0 is tapped and then row 1, but only row 1's file comes back below, so the picker
        // keeps a single selection: the last one tapped.
        row(list, 0).findViewById(R.id.ll_layout).performClick();
        row(list, 1).findViewById(R.id.ll_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // More than a second passes before next is tapped again, the same gap the send-email test
        // leaves between taps.
        Thread.sleep(1100);
        screen.findViewById(R.id.rtv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one event, carrying row 1's file, is posted, and then the picker finishes.
        assertEquals(1, picks.files.size());
        assertEquals("律师函送达说明.pdf", picks.files.get(0).getWorkOrder_name());
        assertTrue(screen.isFinishing());
    }
}
