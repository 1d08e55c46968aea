/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.modules.search;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The kit's search in one chat's messages ("chatInfo"): the text messages that hold what is typed,
 * newest first.
 */
public class SearchMoreMsgListActivity extends Activity {
    private static final int MAX = 1000;

    private ChatInfo mChatInfo;
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mChatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setHint("搜索");
        ListView list = new ListView(this);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(mAdapter);
        root.addView(input);
        root.addView(list);
        setContentView(root);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
    }

    private void search(final String keyword) {
        mAdapter.clear();
        if (TextUtils.isEmpty(keyword) || mChatInfo == null) {
            return;
        }
        V2TIMValueCallback<List<V2TIMMessage>> answer = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                mAdapter.clear();
                for (V2TIMMessage message : messages) {
                    if (message.getTextElem() != null && message.getTextElem().getText().contains(keyword)) {
                        mAdapter.add(message.getTextElem().getText());
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
                mAdapter.clear();
            }
        };
        // Only the newest MAX messages of the chat's history are fetched and filtered here, and
        // only text ones, by a case-sensitive contains; the kit's own search page asks the IM
        // SDK's local message search for the keyword instead.
        if (mChatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(mChatInfo.getId(), MAX, null, answer);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(mChatInfo.getId(), MAX, null, answer);
        }
    }
}
