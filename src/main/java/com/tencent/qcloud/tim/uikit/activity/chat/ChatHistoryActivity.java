/*
 * Forwards the chat info and both user ids from its own extras to the history screens. The image
 * icon and label open VideoImgHistoryActivity; the file icon and label open
 * FileOrLinkChatHistoryActivity with type "TIMFileElem"; the search entry opens
 * SearchMoreMsgListActivity with the chat info and conversation id. It loads nothing itself and
 * has no presenter.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.search.SearchMoreMsgListActivity;

//聊天记录入口：可进入图片/视频记录、文件记录及聊天记录搜索
public class ChatHistoryActivity extends BaseMvpActivity implements View.OnClickListener {

  private String fromUid = "";// fromUid用户自己
  private String toUid = "";// toUid用户聊天的对象

  private ChatInfo mChatInfo;
  /**
   * Passed only to the message search; it is read without a default, so it is null when the caller
   * omits it.
   */
  private String mConversationId;
  @Override
  public void beforeSetView() {
    if(getIntent().getExtras() != null){
      mChatInfo = (ChatInfo)getIntent().getExtras().getSerializable("chatInfo");
      fromUid = getIntent().getExtras().getString("fromUid","");
      toUid = getIntent().getExtras().getString("toUid","");
      mConversationId = getIntent().getExtras().getString("search_conversation_id");
    }
  }

  @Override
  public int getLayout() {
    return R.layout.activity_chat_history;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    findViewById(R.id.iv_img).setOnClickListener(this);
    findViewById(R.id.iv_file).setOnClickListener(this);
    findViewById(R.id.tv_img).setOnClickListener(this);
    findViewById(R.id.tv_file).setOnClickListener(this);
    findViewById(R.id.search_group_his).setOnClickListener(this);
  }

  @Override
  public void setTitleBar() {
    titleBar.setTitle("聊天记录");
  }

  @Override
  public BasePresenter createPresenter() {
    // Returns null because this screen only forwards arguments and needs no presenter.
    return null;
  }

  @Override
  public void onClick(View v) {
    // Each entry's icon and label share one branch, so tapping either one opens the same screen
    // with the same arguments.
    if(v.getId() == R.id.iv_img || v.getId() == R.id.tv_img){
      startActivity(VideoImgHistoryActivity.class,
          new BundleBuilder().putSerializable("chatInfo",mChatInfo).putString("fromUid",fromUid).putString("toUid",toUid).build());
    }else if(v.getId() == R.id.iv_file || v.getId() == R.id.tv_file){
      startActivity(FileOrLinkChatHistoryActivity.class,
          new BundleBuilder().putSerializable("chatInfo",mChatInfo).putString("fromUid",fromUid).putString("toUid",toUid).putString("type", "TIMFileElem").build());
    } else if (v.getId() == R.id.search_group_his) {
      // Built with the application context and put-extra calls instead of BundleBuilder, but it
      // carries the same chat info key as the other entries.
      Intent intent = new Intent(getApplicationContext(), SearchMoreMsgListActivity.class);
      intent.putExtra("chatInfo",mChatInfo);
      intent.putExtra("search_conversation_id",mConversationId);
      startActivity(intent);
    }
  }
}
