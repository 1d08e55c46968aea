/*
 * Collects complaint text and submits it through ChatComplaintPresenter. The chat name, id, type
 * and source read from the extras in beforeSetView feed the request body, and a source of 3
 * switches to the AI complaint request, which sends only the text. Either success callback shows a
 * toast and leaves through onBackPressed.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.covenant.ChatComplaintCovenant;
import com.tencent.qcloud.tim.uikit.presenter.ChatComplaintPresenter;
import com.tencent.qcloud.tim.uikit.utils.IMHttpUtils;

import java.util.Map;

import okhttp3.RequestBody;

public class ChatComplaintActivity extends BaseMvpActivity<ChatComplaintPresenter> implements ChatComplaintCovenant.MvpView,View.OnClickListener {
  private String mChatName;
  private String mChatId;
  private int mType;
  /**
   * Defaults to 0; only the value 3 changes which request onClick builds.
   */
  private int mFrom;
  EditText et_content;

  @Override
  public void beforeSetView() {
    // When the intent has no extras, the fields stay null or 0 and a request can still be built
    // from those values.
    if(getIntent().getExtras() != null){
      mChatName = getIntent().getExtras().getString("chatName");
      mChatId = getIntent().getExtras().getString("chatId");
      mType = getIntent().getExtras().getInt("type");
      mFrom = getIntent().getExtras().getInt("from", 0);
    }
  }

  @Override
  public int getLayout() {
    return R.layout.activity_chat_complaint;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    et_content = findViewById(R.id.et_content);
    findViewById(R.id.tv_commit).setOnClickListener(this);
  }


  @Override
  public void setTitleBar() {
    titleBar.setTitle("投诉");
    titleBar.setTitleSize(18.0F);
    titleBar.setTitleBold(true);
  }

  @Override
  public ChatComplaintPresenter createPresenter() {
    return new ChatComplaintPresenter(this);
  }

  @Override
  public void onAddComplaintSuccess(BaseModel<Object> entity) {
    showToast("投诉已提交");
    onBackPressed();
  }

  @Override
  public void onClick(View v) {
    if(v.getId() == R.id.tv_commit){
      String content = et_content.getText().toString();
      // Text made only of whitespace is rejected before any request is built.
      if(content.trim().length() == 0){
        showToast("请输入投诉内容");
        return;
      }
      if(mFrom == 3){
        Map<String, RequestBody> params = IMHttpUtils.setComplaintRequestBodyAI(content);
        mvpPresenter.addComplaintAI(params);
      }else{
        // The type, chat id and chat name come unchanged from the launching intent.
        Map<String, RequestBody> params = IMHttpUtils.setComplaintRequestBody(content, mType, mChatId,
            mChatName);
        mvpPresenter.addComplaint(params);
      }
    }
  }

  @Override
  public void addComplaintAI(BaseModel data) {
    showToast("投诉已提交");
    onBackPressed();
  }
}
