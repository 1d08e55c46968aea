/*
 * Follows a paid service into the team screen. With client1 signed in to IM and one Work group
 * created, PayCompleteActivity opened with type 1 has its enter button start LawTeamActivity. That
 * screen lists the group, and tapping its row starts ChatActivity with the group's ChatInfo in
 * LargeParamsUtil. The router is started before anything else, and the route is read from the
 * application's started activities rather than the pay screen's.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import com.tordevia.AppStart;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.signInToIm;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tordevia.imcommon.utils.LargeParamsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * 我的律师团: after paying for a service, "enter the law team" routes to the team screen, which lists
 * the user's IM groups; a group opens its chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LawTeamActivityTest {

    @Test
    public void thePaidServiceLeadsToTheTeamWhoseGroupOpensItsChat() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        AppStart.startRouter(app);
        TUIKit.init(app, 1400000000, null);
        signInToIm("client1");
        V2TIMGroupInfo group = new V2TIMGroupInfo();
        group.setGroupType("Work");
        group.setGroupName("企业法务群");
        // Created with no members and no callback; the idle that follows lets it exist in IM
        // before the team screen asks for client1's groups.
        V2TIMManager.getGroupManager().createGroup(group, new ArrayList<>(), null);
        shadowOf(Looper.getMainLooper()).idle();

        PayCompleteActivity paid = Robolectric.buildActivity(PayCompleteActivity.class,
                new Intent(app, PayCompleteActivity.class).putExtra("type", 1)).setup().get();
        paid.findViewById(R.id.rtvEnterLaw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent route = shadowOf(app).getNextStartedActivity();
        assertEquals(LawTeamActivity.class.getName(), route.getComponent().getClassName());

        LawTeamActivity team = Robolectric.buildActivity(LawTeamActivity.class, route).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = team.findViewById(R.id.rv_team);
        // An exact width and an at-most height, then a layout, make the list bind its rows, so
        // findViewHolderForAdapterPosition below is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        // client1 belongs to exactly the one group created above, so the team lists one row.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("企业法务群", ((TextView) row.findViewById(R.id.tv_team_name)).getText().toString());
        // Opened through the route, the team screen shows its back button.
        assertEquals(View.VISIBLE, team.findViewById(R.id.iv_back).getVisibility());

        row.performClick();
        Intent chat = shadowOf(team).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Tapping the row leaves the group's ChatInfo in LargeParamsUtil for the chat to read,
        // with the group's name as the chat name.
        assertEquals("企业法务群", ((ChatInfo) LargeParamsUtil.getParam("chatInfo")).getChatName());
    }
}
