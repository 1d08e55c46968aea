/*
 * Reads the two serializable extras before the view is set, then fills the name, creator, notice
 * and end-time fields in initView. The name comes from the detail entity if present, else from the
 * chat info's name, else it is an empty string. The other three fields are filled only when the
 * detail is present; otherwise they keep the layout's text.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import android.os.Bundle;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.entity.GroupDetailEntity;

/**
 * The detail of a lawyer group chat that ChatActivity opens from its title: the group's name,
 * creator, notice and end of service, from the "detail" the chat fetched ("chatInfo" names the
 * group when there is no detail).
 */
public class GroupChatHistoryActivity extends BaseMvpActivity {

    private ChatInfo mChatInfo;
    private GroupDetailEntity mDetailData;

    @Override
    public void beforeSetView() {
        // Without extras both fields stay null, and the screen shows only an empty name.
        if (getIntent().getExtras() != null) {
            mChatInfo = (ChatInfo) getIntent().getExtras().getSerializable("chatInfo");
            mDetailData = (GroupDetailEntity) getIntent().getExtras().getSerializable("detail");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_group_chat_history;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String name = mDetailData != null ? mDetailData.getChat_group_name() : (mChatInfo == null ? "" : mChatInfo.getChatName());
        ((TextView) findViewById(R.id.tv_group_name)).setText(name);
        if (mDetailData != null) {
            ((TextView) findViewById(R.id.tv_group_creator)).setText(mDetailData.getCreator_name());
            ((TextView) findViewById(R.id.tv_group_note)).setText(mDetailData.getNote());
            ((TextView) findViewById(R.id.tv_group_end_time)).setText(mDetailData.getGroup_end_time());
        }
    }

    @Override
    public void setTitleBar() {
        titleBar.setTitle("群聊详情");
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is made; the screen only shows values passed in.
        return null;
    }
}
