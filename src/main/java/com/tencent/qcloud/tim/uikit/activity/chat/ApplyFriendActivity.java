/*
 * Screen where the signed-in user sends a friend request with a greeting and a remark. Tapping
 * send asks the presenter to check the add using the user's fw_id, user id and friend id. The
 * canFriendAdd view callback calls addFriend only when told the add is allowed. On result code 0
 * the activity sends an "addFriend" custom hello message, opens the single-chat screen, returns
 * RESULT_OK and closes. On code 30539 it asks the presenter to send a separate friend-request push
 * instead.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.aries.ui.view.radius.RadiusEditText;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.entity.UserSearchFriendEntity;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.serviceslogin.FbwAuthInfo;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.PushConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.covenant.ApplyFriendCovenant;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean;
import com.tencent.qcloud.tim.uikit.modules.message.CustomHelloMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.presenter.ApplyFriendPresenter;
import com.tencent.qcloud.tim.uikit.utils.IMHttpUtils;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class ApplyFriendActivity extends BaseMvpActivity<ApplyFriendPresenter>
        implements ApplyFriendCovenant.MvpView,View.OnClickListener{

    private String mFriendId;
    private boolean isFw;
    private UserSearchFriendEntity mUserSearchFriendEntity;
    /**
     * Static accessor that returns mFriendId, used from the anonymous SDK callbacks below in place
     * of reading the field directly.
     */
    public static String getFriendId(ApplyFriendActivity applyFriendActivity) {
        return applyFriendActivity.mFriendId;
    }

    RadiusEditText ret_content, ret_remarks;

    /**
     * Sends the request through the IM SDK friendship manager, taking the greeting and remark
     * straight from the two input fields. The result arrives asynchronously in the callback, so
     * nothing after the addFriend call can depend on its outcome.
     */
    public void addFriend() {
        // mFriendId 是要添加的好友的 ID，application 是添加好友的验证信息
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(mFriendId);
        // 添加好友验证信息
        application.setAddWording(ret_content.getText().toString());
        // 添加好友备注
        application.setFriendRemark(ret_remarks.getText().toString());
        application.setAddType(2);
        application.setAddSource("android");
        // onSuccess receives every result code, including refusals. Code 0 follows the success
        // path, the listed codes each show their own string resource, and any other code shows the
        // raw code and info text.
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult result) {
                switch (result.getResultCode()) {
                    case 0:
                        ToastUtil.toastShortMessage(getString(R.string.success));
                        addFriendSuccess(getFriendId(ApplyFriendActivity.this));
                        FbwAuthInfo authinfo;
                        authinfo = LoginServiceProvider.getAuthInfo();
                        // Stays empty when no auth info exists, so both the fromUid and userId
                        // extras are then empty strings.
                        String fromUid = "";
                        if (authinfo != null) {
                            fromUid = authinfo.getId();
                        }
                        startActivity(SingleChatHistoryActivity.class,new BundleBuilder()
                                .putString("fromUid", fromUid)
                                .putString("search_target_uid",getFriendId(ApplyFriendActivity.this))
                                .putString("toUid",getFriendId(ApplyFriendActivity.this))
                                .putString("userId", fromUid)
                                .putBoolean("isCanAddGroup",false)
                                .putBoolean("isChat", true)
                                .build());
                        // The result is set before finish() so the calling screen receives
                        // RESULT_OK.
                        setResult(RESULT_OK,new Intent());
                        finish();
                        break;
                    case 30001:
                        // Code 30001 is split by its result info: the exact text
                        // Err_SNS_FriendAdd_Friend_Exist shows have_be_friend, and any other info
                        // shows friend_limit, the same message as 30010.
                        if (TextUtils.equals(result.getResultInfo(), "Err_SNS_FriendAdd_Friend_Exist")) {
                            ToastUtil.toastShortMessage(getString(R.string.have_be_friend));
                        } else {
                            ToastUtil.toastShortMessage(getString(R.string.friend_limit));
                        }
                        break;
                    case 30010:
                        ToastUtil.toastShortMessage(getString(R.string.friend_limit));
                        break;
                    case 30014:
                        ToastUtil.toastShortMessage(getString(R.string.other_friend_limit));
                        break;
                    case 30515:
                        ToastUtil.toastShortMessage(getString(R.string.in_blacklist));
                        break;
                    case 30516:
                        ToastUtil.toastShortMessage(getString(R.string.forbid_add_friend));
                        break;
                    case 30525:
                        ToastUtil.toastShortMessage(getString(R.string.set_in_blacklist));
                        break;
                    case 30539:
                        ToastUtil.toastShortMessage(getString(R.string.wait_agree_friend));
                        // Besides the toast, this path builds a push body with a greeting that
                        // includes the user's name and hands it to the presenter. It does nothing
                        // when auth info or the presenter is missing. A successful push ends in
                        // onAddFriendPushSuccess.
                        FbwAuthInfo authInfo = LoginServiceProvider.getAuthInfo();
                        if (authInfo != null) {
                            Map<String, RequestBody> addFriendBody = IMHttpUtils.
                                    addFriendPush("我是" + authInfo.getName() + "，我想添加您为好友", getFriendId(ApplyFriendActivity.this));
                            if (mvpPresenter != null) {
                                mvpPresenter.addFriendPush(addFriendBody);
                            }
                        }
                        break;
                    default:
                        ToastUtil.toastShortMessage(result.getResultCode() + " " + result.getResultInfo());
                        break;
                }
            }

            @Override
            public void onError(int code, String desc) {
                // The same unregister_error message is shown for every SDK error, whatever the
                // code and desc.
                ToastUtil.toastShortMessage(getString(R.string.friend_add_unregister_error));
            }
        });
    }

    /**
     * Serialises a CustomHelloMessage whose type and businessID are both "addFriend" to JSON with
     * Gson. MessageInfoUtil wraps that JSON as a custom message, which is then sent to friendId.
     */
    public void addFriendSuccess(String friendId) {
        Gson gson = new Gson();
        CustomHelloMessage customHelloMsg = new CustomHelloMessage();
        customHelloMsg.version = TUIKitConstants.version;
        customHelloMsg.type = "addFriend";
        customHelloMsg.businessID = "addFriend";
        customHelloMsg.setDesc("你们已经成为好友，可以开始聊天了");
        customHelloMsg.link = "https://cloud.tencent.com/document/product/269/3794";
        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(gson.toJson(customHelloMsg));
        sendMessageAddFiendSuccess(friendId, messageInfo);
    }
    @Override
    public void beforeSetView() {
        // With no extras, mFriendId stays null, so onClick's send branch does nothing.
        if(getIntent().getExtras() != null){
            mFriendId = getIntent().getExtras().getString("friendId");
            isFw = getIntent().getExtras().getBoolean("fw", false);
            // The "friendList" extra is cast to UserSearchFriendEntity; a serializable of any
            // other type would throw ClassCastException here.
            mUserSearchFriendEntity = (UserSearchFriendEntity) getIntent().getExtras().getSerializable("friendList");
        }
    }

    @Override
    public void canFriendAdd(boolean isCan) {
        // Only a true answer continues to the SDK request; false ends the flow with a toast and no
        // request sent.
        if(isCan) {
            addFriend();
        }else {
            ToastUtil.toastShortMessage(getString(R.string.no_can_user_friend));
        }
    }

    @Override
    public ApplyFriendPresenter createPresenter() {
        return new ApplyFriendPresenter(this);
    }

    @Override
    public void setTitleBar() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_apply_friend;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ret_content = findViewById(R.id.ret_content);
        ret_remarks = findViewById(R.id.ret_remarks);
        findViewById(R.id.rtv_send).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        FbwAuthInfo authInfo = LoginServiceProvider.getAuthInfo();
        // Pre-fills the greeting with a short introduction plus the user's name only when a
        // non-empty name is available; otherwise the field keeps its layout default.
        if(authInfo != null && !TextUtils.isEmpty(authInfo.getName())){
            ret_content.setText("我是 "+authInfo.getName());
        }
        ret_remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int down, int up) {
                // Caps the remark at 24 characters. Pasting 30 characters makes the length 30, so
                // the text is cut to the first 24 and the cursor is placed after the 24th. The
                // setText call fires this watcher again, but at length 24 the check fails, so it
                // does not loop.
                if(charSequence.length() > 24){
                    ret_remarks.setText(charSequence.toString().substring(0, 24));
                    ret_remarks.setSelection(24);
                    showToast("备注不能超过24个字");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ret_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int down, int up) {
                // Same truncation for the greeting at 60 characters; for example, 65 characters
                // become the first 60 with the cursor at the end.
                if(charSequence.length() > 60){
                    ret_content.setText(charSequence.toString().substring(0, 60));
                    ret_content.setSelection(60);
                    showToast("备注不能超过60个字");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onAddFriendPushSuccess(BaseModel<Object> data) {
        // Reached after the presenter's friend-request push call; it closes the screen with
        // onBackPressed rather than setting a result.
        showToast("发送好友通知成功");
        onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.iv_back){
            onBackPressed();
        }else if(view.getId() == R.id.rtv_send){
            // Sending requires a non-empty friend id and a logged-in user; if either is missing,
            // the tap is silently ignored.
            if (!TextUtils.isEmpty(mFriendId)) {
                FbwAuthInfo authInfo = LoginServiceProvider.getAuthInfo();
                if (authInfo != null) {
                    Map<String, RequestBody> addFriendBody = IMHttpUtils.getCheckFriendAdd(authInfo.getFw_id(), authInfo.getId(), mFriendId);
                    if (mvpPresenter != null) {
                        mvpPresenter.checkFriendAdd(addFriendBody);
                    }
                }
            }
        }
    }

    @Override
    public void onFriendAddSuccess(BaseModel<Object> data) {
        // Sets RESULT_OK before finishing so the caller is notified, the same as the SDK success
        // path.
        setResult(RESULT_OK,new Intent());
        finish();
    }

    /**
     * Sends the hello message to friendId as a one-to-one message with offline push data attached.
     * messageInfo must carry a non-null extra and TIM message, since both are dereferenced without
     * checks.
     */
    public void sendMessageAddFiendSuccess(String friendId, MessageInfo messageInfo) {
        OfflineMessageContainerBean containerBean = new OfflineMessageContainerBean();
        OfflineMessageBean entity = new OfflineMessageBean();
        // The push entity copies the message's extra text and sender. Nickname and avatar come
        // from the global TUIKit general config, not from messageInfo.
        entity.content = messageInfo.getExtra().toString();
        entity.sender = messageInfo.getFromUser();
        entity.nickname = TUIKitConfigs.getConfigs().getGeneralConfig().getUserNickname();
        entity.faceUrl = TUIKitConfigs.getConfigs().getGeneralConfig().getUserFaceUrl();
        containerBean.entity = entity;
        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
        // The whole container bean is Gson-serialised and its bytes are stored as the push Ext
        // payload.
        v2TIMOfflinePushInfo.setExt(new Gson().toJson(containerBean).getBytes()); // 设置 OfflinePushInfo 的 Ext 字段
        v2TIMOfflinePushInfo.setAndroidOPPOChannelID("300345988"); // 设置 OPPO 推送通道 ID

        // The push description is derived from the same extra text by
        // PushConfig.getNewPushContent.
        v2TIMOfflinePushInfo.setDesc(PushConfig.getNewPushContent(messageInfo.getExtra().toString()));

        // Huawei's category is "VOIP" only when the message type equals 64; every other type,
        // including this custom message, uses "IM".
        v2TIMOfflinePushInfo.setAndroidHuaWeiCategory(messageInfo.getMsgType() == 64 ? "VOIP" : "IM");
        v2TIMOfflinePushInfo.setAndroidVIVOCategory("IM");
        V2TIMMessage message = messageInfo.getTimMessage();
        message.setNeedReadReceipt(true);
        // An empty group id makes this a one-to-one send to friendId. Priority is 0, and
        // onlineUserOnly false lets offline users receive it through the push info.
        V2TIMManager.getMessageManager().sendMessage(message, friendId, "",
                0, false, v2TIMOfflinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                        // showLoading runs on each progress update. Both success and error call
                        // hide, so the indicator is cleared whichever way the send ends.
                        showLoading();
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        hide();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        hide();
                    }

                });
    }
}
