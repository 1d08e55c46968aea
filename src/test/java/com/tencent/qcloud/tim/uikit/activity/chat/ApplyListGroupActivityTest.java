/*
 * Robolectric tests under AppRunner drive ApplyListGroupActivity for a group owner. start signs
 * the app in through the backend, signs owner1 in to IM and creates the Work group @TGS#20001, and
 * stop clears the Retrofit client and stops the backend. members() reads the group's member ids at
 * once by idling the main looper inside the call. Rows are looked up afresh after each change, and
 * waitFor polls until the backend's or IM's answers show.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import static com.tencent.qcloud.tim.uikit.activity.KitViews.startStandIn;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.row;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.stopStandIn;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.signInToIm;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.waitFor;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.dialog.ExitConfirmDialog;
import com.tordevia.AppStart;
import com.tordevia.AppRunner;
import com.tordevia.backend.BackendStandIn;
import com.tordevia.imcommon.http.IMAppClient;
import com.tordevia.login.service.LoginServiceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * 入群申请: the group owner sees the applications to join the group; agreeing adds the joiner to the
 * IM group, refusing takes a reason (none is refused), which the row then shows.
 */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class ApplyListGroupActivityTest {
    private static final String GROUP = "@TGS#20001";
    private BackendStandIn standIn;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        standIn = startStandIn();
        // The static client is cleared before and after, so a client cached by an earlier test is
        // not reused against this backend.
        IMAppClient.retrofit = null;
        // the login service that a/'s service provider hands out
        AppStart.provideLoginService(LoginServiceImpl::new);
        // Signs the app in with this phone number through the backend just started.
        AppStart.signIn(standIn, "13800000061");
        // the group owner, signed in to IM, and the group the applications are for
        TUIKit.init(app, 1400000000, null);
        signInToIm("owner1");
        V2TIMGroupInfo group = new V2TIMGroupInfo();
        group.setGroupID(GROUP);
        group.setGroupType("Work");
        group.setGroupName("企业法务群");
        // No callback is passed; idling lets the creation finish before any test runs.
        V2TIMManager.getGroupManager().createGroup(group, new ArrayList<>(), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        IMAppClient.retrofit = null;
        stopStandIn(standIn);
    }

    private static List<String> members() {
        List<String> members = new ArrayList<>();
        // Offset 0 and filter 0; the callback fills the list while the looper is idled just below.
        V2TIMManager.getGroupManager().getGroupMemberList(GROUP, 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult result) {
                for (V2TIMGroupMemberFullInfo member : result.getMemberInfoList()) {
                    members.add(member.getUserID());
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Stays empty if IM answers with an error.
        return members;
    }

    @Test
    public void agreedJoinersEnterTheGroupRefusedOnesShowTheReason() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplyListGroupActivity screen = Robolectric.buildActivity(ApplyListGroupActivity.class,
                new Intent(app, ApplyListGroupActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rlv_group_apply);
        // The backend lists two applications for this owner.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View first = row(list, 0);
        assertEquals("王敏", text(first, R.id.tv_apply_user));
        assertEquals("企业法务群", text(first, R.id.tv_apply_group));
        assertEquals("同意", text(first, R.id.rtv_agree));

        // agree, confirmed: the joiner is in the IM group, the row says so
        first.findViewById(R.id.rtv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Agreeing first asks for confirmation in an ExitConfirmDialog whose message names the
        // joiner and the group.
        ExitConfirmDialog confirm = (ExitConfirmDialog) screen.getSupportFragmentManager().findFragmentByTag("ExitConfirmDialog");
        assertEquals("确定同意王敏加入企业法务群吗？", text(confirm.getView(), R.id.tv_message));
        confirm.getView().findViewById(R.id.tv_confirm).performClick();
        // The joiner shown as 王敏 has the IM id wangmin.
        waitFor(() -> members().contains("wangmin"));
        waitFor(() -> "已同意".equals(text(row(list, 0), R.id.rtv_agree)));
        // A decided row hides its refuse button.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.rtv_refuse).getVisibility());

        // refuse with a reason: the row shows it, the joiner stays out
        row(list, 1).findViewById(R.id.rtv_refuse).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) AppStart.findInWindows(R.id.et_reason)).setText("非本企业人员");
        AppStart.findInWindows(R.id.tv_confirm).performClick();
        waitFor(() -> "已拒绝".equals(text(row(list, 1), R.id.rtv_agree)));
        assertEquals("非本企业人员", text(row(list, 1), R.id.tv_refuse_reason));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.layoutRefuse).getVisibility());
        // Only the owner and the agreed joiner are members; the refused applicant was not added.
        assertEquals(List.of("owner1", "wangmin"), members());
    }

    @Test
    public void aDecisionAnsweredAfterASearchEmptiedTheListStillAddsItsJoiner() throws Exception {
        ApplyListGroupActivity screen = Robolectric.buildActivity(ApplyListGroupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyListGroupActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rlv_group_apply);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Opens the confirmation for the first application but does not answer it yet.
        row(list, 0).findViewById(R.id.rtv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // a search that finds nothing, answered before the agreement is
        EditText search = screen.findViewById(R.id.rl_search);
        // A search for a name that matches nothing empties the list before the confirmation is
        // answered.
        search.setText("无此群");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        ExitConfirmDialog confirm = (ExitConfirmDialog) screen.getSupportFragmentManager().findFragmentByTag("ExitConfirmDialog");
        // The test expects the confirmation to act on the application it was opened for, even
        // though its row is gone.
        confirm.getView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> members().contains("wangmin"));
    }
}
