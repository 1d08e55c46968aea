/*
 * Walks from a chat group's order list to an order's details, and from a law work order period to
 * that work order's screen, checking each screen against what the backend returns. The list is
 * built for groupId @TGS#20001 and its first row is clicked. The intent that click started is then
 * fed straight into the details screen. The click on the details' period row is checked only by
 * the intent it starts. Setup and teardown pair startStandIn with stopStandIn and clear
 * IMAppClient's static retrofit field at both ends, so no client carries over between tests.
 */
package com.tencent.qcloud.tim.uikit.activity;

import static com.tencent.qcloud.tim.uikit.activity.KitViews.startStandIn;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.row;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.stopStandIn;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.waitFor;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tordevia.AppRunner;
import com.tordevia.backend.BackendStandIn;
import com.tordevia.imcommon.http.IMAppClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * A chat group's "综合工单": the list shows the group's service orders from the IM service; an
 * order opens its details, whose header and service periods come from the service, and a law
 * work order period (type 1) opens that work order's details.
 */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class ServiceWorkOrderTest {

    private BackendStandIn standIn;

    @Before
    public void start() throws Exception {
        standIn = startStandIn();
        IMAppClient.retrofit = null;
    }

    @After
    public void stop() {
        IMAppClient.retrofit = null;
        stopStandIn(standIn);
    }

    @Test
    public void anOrderOpensItsDetailsAndALawPeriodItsWorkOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceWorkerListActivity list = Robolectric.buildActivity(ServiceWorkerListActivity.class,
                new Intent(app, ServiceWorkerListActivity.class).putExtra("groupId", "@TGS#20001")).setup().get();
        RecyclerView orders = list.findViewById(R.id.recycler);
        // The orders arrive after setup(), so the count is polled; the group has two orders and
        // only the first is inspected.
        waitFor(() -> orders.getAdapter().getItemCount() == 2);
        View order = row(orders, 0);
        assertEquals("企业年度法律顾问", text(order, R.id.tv_name));
        assertEquals("法律顾问", text(order, R.id.tvServiceType));
        // The first order shows its unread marker, while the period row checked further down has
        // its tvUnRead marker gone.
        assertEquals(View.VISIBLE, order.findViewById(R.id.rtv_unred).getVisibility());

        order.performClick();
        // The intent is read right after the click with no waiting, so this relies on the click
        // starting the details screen synchronously. The row's id "31" travels as the "id" extra.
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(ServiceWorkerDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("31", opened.getStringExtra("id"));

        ServiceWorkerDetailsActivity details = Robolectric.buildActivity(ServiceWorkerDetailsActivity.class, opened)
                .setup().get();
        RecyclerView periods = details.findViewById(R.id.rv_list);
        waitFor(() -> periods.getAdapter().getItemCount() == 1);
        // The header fields sit outside the period list, so they are looked up from the window's
        // decor view rather than from a row.
        assertEquals("企业年度法律顾问", text(details.getWindow().getDecorView(), R.id.tvWorkerName));
        assertEquals("全年合同审查与法律咨询", text(details.getWindow().getDecorView(), R.id.tvWorkerDesc));
        // layoutEmpty is gone because one period came back for this order.
        assertEquals(View.GONE, details.findViewById(R.id.layoutEmpty).getVisibility());
        View period = row(periods, 0);
        assertEquals("合同审查已完成", text(period, R.id.tvProgressDes));
        assertEquals(View.GONE, period.findViewById(R.id.tvUnRead).getVisibility());
        // layoutFinish is visible for this period, which has been completed.
        assertEquals(View.VISIBLE, period.findViewById(R.id.layoutFinish).getVisibility());

        period.findViewById(R.id.layoutDetail).performClick();
        Intent workOrder = shadowOf(details).getNextStartedActivity();
        assertEquals(LawWorkOrderDetailsActivity.class.getName(), workOrder.getComponent().getClassName());
        // The work order screen receives the period's id "1", not the order's id "31".
        assertEquals("1", workOrder.getStringExtra("id"));
    }
}
