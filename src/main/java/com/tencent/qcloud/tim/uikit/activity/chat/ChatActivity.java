/*
 * Hosts one chat screen. Each incoming intent, at creation and again through onNewIntent, is
 * turned into a ChatInfo, taken either from an offline push payload or from the one stored under
 * "chatInfo" in LargeParamsUtil. The intent's extras then become the arguments of a new
 * ChatFragment placed in R.id.empty_view. If the IM SDK is not logged in, chat() first logs in
 * with stored credentials and adds the fragment only once login succeeds. EventBus events close
 * the screen, open group details, or open viewers for video, image, audio and file messages. The
 * title bar's right click looks up the peer in one-to-one chats and opens group details otherwise,
 * using detail data held by the fragment.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.czt.mp3recorder.AudioPlayActivity;
import com.tordevia.base.nav.HiRouter;
import com.tordevia.base.video.VideoBean;
import com.tordevia.imcommon.base.BaseActivity;
import com.tordevia.imcommon.bean.LawyerInfoBean;
import com.tordevia.imcommon.entity.UserSearchFriendEntity;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.utils.LargeParamsUtil;
import com.tordevia.serviceslogin.IMLoginInfo;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tordevia.utils.AppUtils;
import com.tordevia.utils.JsonUtils;
import com.tordevia.utils.ResUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.live.model.CallModel;
import com.tencent.qcloud.tim.live.model.TRTCAVCallImpl;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.activity.WorkOrderDownActivity;
import com.tencent.qcloud.tim.uikit.event.CloseChatEvent;
import com.tencent.qcloud.tim.uikit.event.JumpGroupDetailEvent;
import com.tencent.qcloud.tim.uikit.event.MsgJumpEvent;
import com.tencent.qcloud.tim.uikit.helper.IMMessageManager;
import com.tencent.qcloud.tim.uikit.iservice.CheckSingleFriendCallback;
import com.tencent.qcloud.tim.uikit.iservice.ImCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.push.OfflineMessageDispatcher;
import com.tencent.qcloud.tim.uikit.utils.HistoryFilterUtil;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyboardFixerForFullscreen;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class ChatActivity extends BaseActivity {

  private static final String TAG = ChatActivity.class.getSimpleName();

  /**
   * Replaced by a new instance on every addFragment call and null before the first one;
   * jumpGroupDetail expects it to be set.
   */
  private ChatFragment mChatFragment;//聊天内容fragment
  /**
   * Set in chat() from an offline push or from LargeParamsUtil; on the non-push path chat()
   * finishes the activity if it is still null.
   */
  private ChatInfo mChatInfo;//聊天内容bean
  /**
   * Read with an empty default, and Bundle.getString with a default never returns null, so the
   * startsWith and contains checks on it are null-free.
   */
  private String mConversationId = "";//string、聊天标识
  /**
   * When empty, the target uid passed to detail screens and user lookups falls back to
   * mChatInfo.getId().
   */
  private String targetUid = "";//string、聊天对象ID
  private boolean backToMain = true;//是否返回主页
  /**
   * Holds the value from the incoming extras; the later overrides to 1 in chat() change only the
   * bundle given to the fragment, not this field.
   */
  private int fromType = 0;//类型来源

  @Override
  public void beforeSetView() {

  }

  @Override
  public boolean isDispatchTouchHideSoftInput() {
    return false;
  }

  @Override
  public boolean isRegisterEventBus() {
    return true;
  }

  @Override
  public int getLayout() {
    return R.layout.chat_activity;//渲染聊天界面
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    // onNewIntent runs the same parsing, so both entry points share one path.
    chat(getIntent());//通过传入参数显示聊天
  }

  //全屏模式下修正软键盘遮挡
  @Override
  public void setTitleBar() {
    SoftKeyboardFixerForFullscreen.assistActivity(this);
  }

  /**
   * Sets the status bar to white and removes any padding from the R.id.content view.
   */
  private void fullScreen() {
    Window window = getWindow();
    View mRealTabContent = findViewById(R.id.content);
    BarUtils.setStatusBarColor(window, ResUtils.getColor(R.color.white));
    mRealTabContent.setPadding(0, 0, 0, 0);
  }

  //某个activity是否为运行中任务的根activity
  private boolean isExistMainActivity(Class<?> activity) {
    // If the class resolves to no component, false is returned without querying tasks; otherwise
    // only the 10 most recent running tasks are scanned, comparing each task's base activity.
    Intent intent = new Intent(this, activity);
    ComponentName cmpName = intent.resolveActivity(getPackageManager());
    boolean flag = false;
    if (cmpName != null) {
      ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
      List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
      for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
        if (taskInfo.baseActivity.equals(cmpName)) {
          flag = true;
          break;
        }
      }
    }
    return flag;
  }

  //打开groupchathistoryactivity
  private void jumpGroupDetail() {
    // Nothing opens until the fragment has loaded its detail data.
    if(mChatFragment.getDetailData() == null){
      return;
    }
    // showManager is true only when the fragment's owner server exists, isShow() is true and
    // getAccountManagerJoin() equals 1; the target uid falls back to the chat id when none was
    // passed in.
    startActivity(
        GroupChatHistoryActivity.class,
        new BundleBuilder()
            .putSerializable("chatInfo", this.mChatInfo)
            .putBoolean("showManager", mChatFragment.getOwnerServer() != null && mChatFragment.getOwnerServer().isShow() && mChatFragment.getOwnerServer().getAccountManagerJoin() == 1)
            .putSerializable("detail", mChatFragment.getDetailData())
            .putString("search_conversation_id", mConversationId)
            .putString("search_target_uid", TextUtils.isEmpty(targetUid) ? (mChatInfo == null ? "" : mChatInfo.getId()) : targetUid)
            .build()
    );
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs on every start, so the status bar colour and padding are reapplied after returning from
    // other screens.
    fullScreen();
  }

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // When a screen started with request code 1211 returns RESULT_OK, this chat closes and passes
    // RESULT_OK on to its own caller.
    if (requestCode == 1211 && resultCode == RESULT_OK) {
      setResult(RESULT_OK);
      finish();
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Reuses this activity for the new chat: chat() reparses the extras and replaces the fragment
    // in place.
    chat(intent);
  }

  //解析传入参数，必要时先登录 IM，再添加聊天 fragment
  private void chat(Intent intent) {
    // Without extras there is nothing to show, so the screen closes.
    Bundle extras = intent.getExtras();
    if (extras == null) {
      finish();
      return;
    }
    fromType = extras.getInt("fromType", 0);
    backToMain = extras.getBoolean("backToMain", true);
    // A data URI on the intent is copied into the extras under "uri" so it travels with the
    // fragment's arguments.
    if (intent.getData() != null) {
      extras.putParcelable("uri", intent.getData());
    }
    mConversationId = extras.getString("search_conversation_id", "");
    targetUid = extras.getString("search_target_uid", "");
    // A conversation id containing "LAW" forces fromType 1 in the fragment arguments.
    if (!TextUtils.isEmpty(mConversationId) && mConversationId.contains("LAW")) {
      extras.putInt("fromType",1);
    }
    // A non-null result means the intent came from an offline push; otherwise the ChatInfo must
    // already be stored in LargeParamsUtil.
    OfflineMessageBean bean = OfflineMessageDispatcher.parseOfflineMessage(intent);
    CallModel model = null;
    if (bean != null) {
      // action 2：离线推送的通话邀请
      if (bean.action == 2) {
        // The push content is parsed as a CallModel, whose groupId decides the chat type below.
        CallModel tmp = new Gson().fromJson(bean.content,CallModel.class);
        model = tmp;
      }
      mChatInfo = new ChatInfo();
      // With a call payload the type comes from groupId (empty gives C2C, anything else gives
      // group); without one the push's chatType is used. For example, a call with groupId "g1"
      // yields a group chat whose id is then changed from the sender to "g1".
      mChatInfo.setType(model == null ? bean.chatType : (TextUtils.isEmpty(model.groupId) ?
              V2TIMConversation.V2TIM_C2C : V2TIMConversation.V2TIM_GROUP));
      mChatInfo.setId(bean.sender);
      if (mChatInfo.getType() == V2TIMConversation.V2TIM_GROUP && model != null) {
        mChatInfo.setId(model.groupId);
      }
      // bean.groupname must be non-null here; a non-empty group name takes priority over the
      // sender's nickname.
      if (bean.groupname.length() != 0) {
        mChatInfo.setChatName(bean.getGroupname());
      } else {
        mChatInfo.setChatName(bean.getNickname());
      }
      // Stored under the same key that the non-push path reads.
      LargeParamsUtil.putParam("chatInfo",mChatInfo);
      if (mChatInfo.getType() == V2TIMConversation.V2TIM_GROUP && mChatInfo.getId().contains("LAW")) {
        extras.putInt("fromType",1);
      }
      // Chats opened from a push start with an unread count of 0 in the fragment arguments.
      extras.putInt("chatInfoUnread", 0);
    } else {
      if(LargeParamsUtil.containsParam("chatInfo")){
        // When the key is absent, mChatInfo keeps whatever it already held, which after
        // onNewIntent is the previous chat's info.
        mChatInfo = (ChatInfo) LargeParamsUtil.getParam("chatInfo");
        if (mChatInfo.getType() == V2TIMConversation.V2TIM_GROUP && mChatInfo.getId().contains("LAW")) {
          extras.putInt("fromType",1);
        }
      }
      // Writes the caller's unread count back, or 0 if none was given, so the key is always
      // present in the fragment arguments.
      extras.putInt("chatInfoUnread", extras.getInt("chatInfoUnread", 0));

      if (mChatInfo == null) {
        this.finish();
        return;
      }
    }
    // When already logged in, the fragment is added at once, and a pushed call invitation is first
    // handed to the call engine.
    if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
      //登录直接走逻辑
      if (bean != null && bean.action == 2 && null != model) {
        CallModel callModel = new Gson().fromJson(bean.content,CallModel.class);
        String callId = callModel.callId;
        CallModel callModel2 = (CallModel)callModel.clone();
        // processInvite receives the call id, the push sender, the group id, the invited list and
        // the raw JSON content.
        TRTCAVCallImpl.sharedInstance(AppUtils.getApp())
            .processInvite(callModel.callId, bean.sender, callModel.groupId, callModel.invitedList, bean.content);
      }
      addFragment(extras);
      return;
    }

    // When not logged in, login uses the stored id and signature if both are present; otherwise
    // the user is logged out, a login-expired toast is shown and no chat fragment is added.
    if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
      LoginServiceProvider provider = LoginServiceProvider.INSTANCE;
      IMLoginInfo loginInfo = LoginServiceProvider.getImLoginInfo();
      if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getLoginId()) && !TextUtils.isEmpty(loginInfo.getLoginSign())) {
        //走登录流程，登录成功后，内部会调用add fragment
        loginIm(loginInfo.getLoginId(), loginInfo.getLoginSign(), extras, bean);
        return;
      }
      provider.logout();
      ToastUtil.toastShortMessage("登录已过期，请手动退出账号，重新登录");

    }
  }

  /**
   * 封装登录流程，登录成功后添加聊天 fragment
   */
  private void loginIm(String imId, String imSig, final Bundle extras, final OfflineMessageBean bean) {
    // On failure the user is sent to the login screen and this activity closes. On success a
    // pushed call invitation is redirected through OfflineMessageDispatcher before the fragment is
    // added, whereas the already-logged-in path calls processInvite directly.
    IMMessageManager.getInstances().loginIm(imId, imSig, new ImCallBack() {
      @Override
      public void onFail(int errCode, String errorMsg) {
        showToast("登录失败" + errorMsg);
        LoginServiceProvider.openLogin(ChatActivity.this,null);
        finish();
      }

      @Override
      public void onSuccess() {
        if (bean != null && bean.action == 2) {
          OfflineMessageDispatcher.redirect(bean);
        }
        addFragment(extras);
      }
    });
  }

  //添加fragment
  public void addFragment(Bundle extras) {
    // A fresh fragment replaces any previous one in R.id.empty_view. The transaction is skipped if
    // the activity is finishing or the fragment manager is destroyed, which matters because login
    // completes asynchronously; commitAllowingStateLoss lets it run even after state has been
    // saved.
    mChatFragment = new ChatFragment();
    mChatFragment.setArguments(extras);
    if (!isFinishing() && getSupportFragmentManager() != null && !getSupportFragmentManager().isDestroyed()) {
      getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, mChatFragment).commitAllowingStateLoss();
    }
  }

  //关闭聊天界面
  @Subscribe
  public void closeChat(CloseChatEvent closeChatEvent) {
    // Any CloseChatEvent closes this screen, whatever the event carries.
    finish();
  }

  //聊天详情界面跳转到其他界面
  @Subscribe
  public void jumpActivity(MsgJumpEvent msgJumpEvent) {
    // toType selects the viewer: 1 video, 2 image, 3 audio, 4 file; any other value does nothing.
    if (msgJumpEvent.getToType() == 1) {
      ((MessageInfo) msgJumpEvent.getMessageInfo()).getTimMessage().getVideoElem().getVideoUrl(new V2TIMValueCallback<String>() {
        @Override
        public void onError(int code, String desc) {
          VideoBean videoBean = new VideoBean();
          videoBean.setPath(msgJumpEvent.getPath());
          HiRouter.navigateWithData("/app/base/VideoDetailActivity", JsonUtils.getGson().toJson(videoBean));
        }

        @Override
        public void onSuccess(String url) {
          VideoBean videoBean = new VideoBean();
          videoBean.setPath(msgJumpEvent.getPath());
          videoBean.setUrl(url);
          HiRouter.navigateWithData("/app/base/VideoDetailActivity", JsonUtils.getGson().toJson(videoBean));
        }
      });
    } else if (msgJumpEvent.getToType() == 2) {
      // The image viewer reads its list from the HistoryFilterUtil singleton, so the list must be
      // set before the activity starts. It holds just this one message, with its data path saved
      // as local custom data, and opens at index 0; a null message info gives an empty list.
      List<V2TIMMessage> mTimMessageList = new ArrayList<>();
      if(msgJumpEvent.getMessageInfo() != null){
          MessageInfo messageInfo = (MessageInfo) msgJumpEvent.getMessageInfo();
          V2TIMMessage timMessage = messageInfo.getTimMessage();
          timMessage.setLocalCustomData(messageInfo.getDataPath());
          mTimMessageList.add(timMessage);
      }
      HistoryFilterUtil.getInstance().setHistory(mTimMessageList);
      startActivity(SelectPhotoViewActivity.class, new BundleBuilder().putSerializable("current",0).build());
    } else if (msgJumpEvent.getToType() == 3) {
      Intent intent = new Intent(this, AudioPlayActivity.class);
      intent.putExtra("audio_path", msgJumpEvent.getPath());
      startActivity(intent);
    } else if (msgJumpEvent.getToType() == 4) {
      // Keeps the extension, including the dot. For "a/b.pdf" this gives ".pdf", so the name
      // becomes "聊天文件.pdf". A path with no dot gives an empty extension.
      String fileType = msgJumpEvent.getPath().lastIndexOf(".") < 0 ? "" : msgJumpEvent.getPath().substring(msgJumpEvent.getPath().lastIndexOf("."));
      Bundle bundle = new Bundle();
      Intent intent = new Intent(AppUtils.getApp(), WorkOrderDownActivity.class);
      bundle.putSerializable("url", msgJumpEvent.getPath());
      bundle.putString("fileName", "聊天文件" + fileType);
      intent.putExtras(bundle);
      startActivity(intent);
    }
  }

  @Override
  public void onBackPressed() {
    // onTitleLeftClick finishes with RESULT_OK before the default back handling runs.
    onTitleLeftClick();
    super.onBackPressed();
  }

  public void onTitleLeftClick() {
    setResult(RESULT_OK);
    finish();
  }

  //标题栏右侧点击：单聊时检查好友关系，群聊时进入群详情
  public void onTitleRightClick() {

    // In C2C chats the user is looked up by target uid, or by chat id when none was given.
    if (mChatInfo != null && mChatInfo.getType() == V2TIMConversation.V2TIM_C2C) {
      List<String> list = new ArrayList<>();
      list.add(TextUtils.isEmpty(targetUid) ? (mChatInfo == null ? "" : mChatInfo.getId()) : targetUid);
      V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
        @Override
        public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
          // Only the first user in the result is read, so the result must hold at least one user.
          Map<String, byte[]> map = v2TIMUserFullInfos.get(0).getCustomInfo();
          V2TIMUserFullInfo v2TIMUserFullInfo = v2TIMUserFullInfos.get(0);
          LawyerInfoBean lawyerInfoBean = new LawyerInfoBean();
          lawyerInfoBean.setId(v2TIMUserFullInfo.getUserID());
          lawyerInfoBean.setImg(v2TIMUserFullInfo.getFaceUrl());
          lawyerInfoBean.setName(v2TIMUserFullInfo.getNickName());
          if (map != null) {
            // The owner_type custom field picks the branch: an empty value or "4" runs a friend
            // check, while "2" and user ids containing "KF" do nothing here.
            byte[] bytes = map.get("owner_type");
            if (bytes != null) {
              String owner_type = new String(bytes);
              if (owner_type.length() == 0 || owner_type.equals("4")) {
                UserSearchFriendEntity friendsBean1 = new UserSearchFriendEntity();
                friendsBean1.setId(v2TIMUserFullInfo.getUserID());
                friendsBean1.setName(v2TIMUserFullInfo.getNickName());
                friendsBean1.setAvatar(v2TIMUserFullInfo.getFaceUrl());
                friendsBean1.setGender(v2TIMUserFullInfo.getGender());
                friendsBean1.setIm_id(v2TIMUserFullInfo.getUserID());
                IMMessageManager.getInstances().checkSingleFriend(v2TIMUserFullInfo.getUserID(), new CheckSingleFriendCallback() {
                  @Override
                  public void onError(String msg) {
                    // Only errors are reported, as a toast; a successful check changes nothing on
                    // this screen.
                    ChatActivity.this.showToast(msg);
                  }

                  @Override
                  public void onSuccess(String id, boolean isFriend) {
                  }
                });
              } else if (owner_type.equals("2")) {
              } else if (v2TIMUserFullInfo.getUserID().contains("KF")) {
              }
            } else {
              // Without owner_type, ids containing "KF" or "系统" are skipped and every other user
              // gets the friend check.
              if (v2TIMUserFullInfo.getUserID().contains("KF") || v2TIMUserFullInfo.getUserID().contains("系统")) {
              } else {
                UserSearchFriendEntity friendsBean1 = new UserSearchFriendEntity();
                friendsBean1.setId(v2TIMUserFullInfo.getUserID());
                friendsBean1.setIm_id(v2TIMUserFullInfo.getUserID());
                friendsBean1.setName(v2TIMUserFullInfo.getNickName());
                friendsBean1.setAvatar(v2TIMUserFullInfo.getFaceUrl());
                friendsBean1.setGender(v2TIMUserFullInfo.getGender());
                IMMessageManager.getInstances().checkSingleFriend(v2TIMUserFullInfo.getUserID(), new CheckSingleFriendCallback() {
                  @Override
                  public void onError(String msg) {
                    ChatActivity.this.showToast(msg);
                  }

                  @Override
                  public void onSuccess(String id, boolean isFriend) {
                  }
                });
              }
            }
          }

        }

        @Override
        public void onError(int code, String desc) {
          TUIKitLog.e(TAG, "getUsersInfo code:|desc:" + desc);
          showToast(getString(R.string.im_user_info_error));
        }
      });
    } else {
      // Group navigation needs the fragment for its detail data.
      if (mChatFragment == null) {
        return;
      }
      // An id starting with "@TGS#", in either the chat info or the conversation id, opens
      // CusGroupDetailActivity with the same arguments as jumpGroupDetail except showManager; all
      // other group chats go through jumpGroupDetail.
      if ((mChatInfo != null && mChatInfo.getId().startsWith("@TGS#")) || mConversationId.startsWith("@TGS#")) {
        startActivity(
            CusGroupDetailActivity.class,
            new BundleBuilder()
                .putSerializable("chatInfo", this.mChatInfo)
                .putSerializable("detail", mChatFragment.getDetailData())
                .putString("search_conversation_id", mConversationId)
                .putString("search_target_uid", TextUtils.isEmpty(targetUid) ? (mChatInfo == null ? "" : mChatInfo.getId()) : targetUid)
                .build()
        );
      } else {
        jumpGroupDetail();
      }
    }
  }

  @Subscribe
  public void toTargetDetail(JumpGroupDetailEvent jumpGroupDetailEvent) {
    // Follows the same path as the right-click fallback and does nothing until the fragment has
    // detail data.
    jumpGroupDetail();
  }
  public static String getTag() {
    return TAG;
  }
}
