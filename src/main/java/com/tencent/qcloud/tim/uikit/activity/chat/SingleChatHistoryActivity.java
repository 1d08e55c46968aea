/*
 * Shows the settings page for a one-to-one chat with another user. It loads that user's friend
 * profile from the IM SDK, fills the name, remark, phone, address and avatar views, and wires the
 * pin, receive-message and edit controls. The launch extras, read in beforeSetView before initView
 * runs, pick which user id is loaded and whether the page shows the add-to-group and delete layout
 * or the profile and send layout. mUserData and both popups are set only in the async friend-info
 * callback, so remark, phone, history, send and delete clicks do nothing until it succeeds. Remark
 * and phone edits share one popup whose state value picks the update path, and deletion removes
 * the friendship and then the c2c conversation before notifying other screens over EventBus.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aries.ui.view.radius.RadiusSwitch;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.tordevia.base.dialog.CustomMessagePopup;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.bean.ImUserInfo;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.utils.LargeParamsUtil;
import com.tordevia.imcommon.utils.picture.GlideUtil;
import com.tordevia.utils.AppUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.covenant.SingleChatHistoryCovenant;
import com.tencent.qcloud.tim.uikit.dialog.CustomSingleEditPopup;
import com.tencent.qcloud.tim.uikit.event.BackHomeEvent;
import com.tencent.qcloud.tim.uikit.event.RemarkUpdate;
import com.tencent.qcloud.tim.uikit.event.SetSingleTopEvent;
import com.tencent.qcloud.tim.uikit.event.UpdateIMListEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.presenter.SingleChatHistoryPresenter;
import com.tencent.qcloud.tim.uikit.utils.AddFriendUtil;
import com.tencent.qcloud.tim.uikit.utils.IMHttpUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tordevia.uilib.widget.RoundAvatarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 * MVP view for the chat settings page; it also acts as the click listener for every tappable row
 * registered in initView.
 */
@SuppressLint("NonConstantResourceId")
public class SingleChatHistoryActivity extends BaseMvpActivity<SingleChatHistoryPresenter> implements SingleChatHistoryCovenant.MvpView, View.OnClickListener {

    private static final String TAG = "SingleChatHistoryActivi";

    /**
     * Used as the user id to load when no contact was passed. It is also sent to the history page
     * as "toUid" and used as the key of the remark event.
     */
    private String targetUid = "";//用作后台聊天记录跳转id
    private String fromUid="";//用作后台聊天记录跳转from用户
    /**
     * Stays null when the activity starts with no extras; otherwise it defaults to "". It is
     * forwarded as-is to the history page.
     */
    private String mConversationId = null;
    /**
     * Null until getFriendsInfo succeeds; most handlers check it or depend on popups that are
     * built only after it is set.
     */
    private V2TIMFriendInfo mUserData;
    TextView tv_name;
    TextView tv_name_content;
    TextView tv_remark;
    TextView tv_phone;
    TextView tv_address;
    RoundAvatarView riv_img;
    RadiusSwitch rs_top;
    RadiusSwitch rs_rec;
    LinearLayout layout_user_info;
    /**
     * One popup serves both remark and phone editing; its state value (0 or 1) tells the click
     * callback which update to run.
     */
    private CustomSingleEditPopup mCustomSingleEditPopup;
    /**
     * 如果是从联系人跳转则有用
     */
    private ContactItemBean mContact;
    /**
     * When true, a successful delete also finishes any open ChatActivity before this page goes
     * back.
     */
    private boolean mIsChat;
    /**
     * Delete confirmation dialog; confirming it calls deleteFriend.
     */
    private CustomMessagePopup mCustomMessagePopup;
    LinearLayout ll_send;
    LinearLayout ll_del;
    ImageView ivApplyGroup;
    /**
     * Also swaps the page between the add-group/delete layout and the profile/send layout in
     * initView.
     */
    private boolean isCanAddGroup;//是否可以邀请新成员

    @Override
    public SingleChatHistoryPresenter createPresenter() {
        return new SingleChatHistoryPresenter(this);
    }

    /**
     * With no extras at all, every field keeps its default: targetUid "", mConversationId null,
     * both flags false and mContact null.
     */
    @Override
    public void beforeSetView() {
        //获取跳转值
        if (getIntent().getExtras() != null) {
            // A missing "content" key leaves mContact null, so initView falls back to targetUid as
            // the id to load.
            mContact = (ContactItemBean) getIntent().getExtras().getSerializable("content");
            mConversationId = getIntent().getExtras().getString("search_conversation_id", "");
            targetUid = getIntent().getExtras().getString("search_target_uid", "");
            fromUid=  getIntent().getExtras().getString("fromUid", "");
            isCanAddGroup = getIntent().getExtras().getBoolean("isCanAddGroup",false);
            mIsChat = getIntent().getExtras().getBoolean("isChat");
        }
    }

    /**
     * Any BackHomeEvent closes this page; delivery depends on isRegisterEventBus returning true.
     */
    @Subscribe
    public void closeFinish(BackHomeEvent event) {
        finish();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_single_chat_history;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tv_name = findViewById(R.id.tv_name);
        tv_name_content = findViewById(R.id.tv_name_content);
        tv_address = findViewById(R.id.tv_address);
        tv_remark = findViewById(R.id.tv_remark);
        riv_img = findViewById(R.id.riv_img);
        tv_phone = findViewById(R.id.tv_phone);
        rs_top = findViewById(R.id.rs_top);
        rs_rec = findViewById(R.id.rs_rec);
        ivApplyGroup = findViewById(R.id.tv_apply_group);
        layout_user_info = findViewById(R.id.layout_user_info);
        ll_send = findViewById(R.id.ll_send);
        ll_del = findViewById(R.id.ll_del);

        // Every tappable row is routed to onClick, which dispatches on the view id.
        findViewById(R.id.fl_history).setOnClickListener(this);
        findViewById(R.id.ll_send).setOnClickListener(this);
        findViewById(R.id.tv_remark).setOnClickListener(this);
        findViewById(R.id.tv_phone).setOnClickListener(this);
        findViewById(R.id.tv_apply_group).setOnClickListener(this);
        ll_del.setOnClickListener(this);
        //设置数据
        List<String> ids = new ArrayList<>();
        // A passed contact's id wins over targetUid; exactly one id is requested, so the callback
        // reads a single result.
        if (mContact != null) {
            ids.add(mContact.getId());
        } else {
            ids.add(targetUid);
        }

        // The four views toggle in pairs: when isCanAddGroup is true, the add-group icon and
        // delete row show and the profile block and send row hide; when it is false, the reverse.
        ivApplyGroup.setVisibility(isCanAddGroup?View.VISIBLE: View.GONE);
        layout_user_info.setVisibility(isCanAddGroup?View.GONE:View.VISIBLE);
        ll_send.setVisibility(isCanAddGroup?View.GONE:View.VISIBLE);
        ll_del.setVisibility(isCanAddGroup?View.VISIBLE:View.GONE);
        // Async request; everything that needs the loaded profile, including popup setup, runs
        // inside onSuccess.
        V2TIMManager.getFriendshipManager().getFriendsInfo(ids, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> t) {
                // Takes the first result, the one for the single id requested above.
                mUserData = t.get(0).getFriendInfo();

                // With a remark, the title shows the remark and the second line shows the
                // nickname. Without one, the title shows the nickname and the second line is
                // hidden (INVISIBLE keeps its space).
                if (!TextUtils.isEmpty(mUserData.getFriendRemark())) {
                    tv_name.setText(mUserData.getFriendRemark());
                    tv_remark.setText(mUserData.getFriendRemark());
                    tv_name_content.setVisibility(View.VISIBLE);
                    tv_name_content.setText("昵称：" + mUserData.getUserProfile().getNickName());
                    setSexIcon(tv_name, mUserData.getUserProfile().getGender());
                } else {
                    tv_name.setText(mUserData.getUserProfile().getNickName());
                    tv_remark.setText("请输入");
                    tv_name_content.setVisibility(View.INVISIBLE);
                    tv_name_content.setText("没有备注");
                    setSexIcon(tv_name, mUserData.getUserProfile().getGender());
                }

                // Profile custom values are byte arrays; new String decodes them with the platform
                // default charset. A missing key and an empty value both show the "请输入"
                // placeholder.
                if (mUserData.getUserProfile().getCustomInfo().get("phone") == null) {
                    tv_phone.setText("请输入");
                } else {
                    String phone = new String(mUserData.getUserProfile().getCustomInfo().get("phone"));
                    if (phone.length() == 0) {
                        tv_phone.setText("请输入");
                    } else {
                        tv_phone.setText(phone);
                    }
                }

                // If the profile has no "address" key, tv_address keeps whatever text the layout
                // gives it.
                if (mUserData.getUserProfile().getCustomInfo().get("address") != null) {
                    String address = new String(mUserData.getUserProfile().getCustomInfo().get("address"));
                    if (address.length() == 0) {
                        tv_address.setText("地区：暂无地址");
                    } else {
                        tv_address.setText("地区：" + address);
                    }
                }

                // The initial state is set before the listener is attached, so loading the page
                // does not fire setTop.
                rs_top.setChecked(ConversationManagerKit.getInstance().isTopConversation(mUserData.getUserID()));
                rs_top.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        setTop();
                    }
                });

                // The stored receive option arrives async; non-Boolean results are ignored and
                // errors leave the switch unchanged.
                C2CChatManagerKit.getInstance().getC2CReceiveOpt(mUserData.getUserID(), new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        if (data instanceof Boolean) {
                            rs_rec.setChecked((Boolean) data);
                        }
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {

                    }
                });

                // The isPressed check means only a user tap calls setC2CReceiveOpt. The
                // programmatic setChecked from the async read above, even if it lands after this
                // listener is attached, changes only the switch.
                rs_rec.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (buttonView.isPressed()) {
                            C2CChatManagerKit.getInstance().setC2CReceiveOpt(mUserData.getUserID(), isChecked, new IUIKitCallBack() {
                                @Override
                                public void onSuccess(Object data) {
                                    ToastUtil.toastShortMessage("设置成功");
                                }

                                @Override
                                public void onError(String module, int errCode, String errMsg) {

                                }
                            });
                        }
                    }
                });
                // Relative avatar paths get a fixed upload base prefixed. For example,
                // "avatar/a.png" becomes base + "avatar/a.png", while anything starting with
                // "http", including "https", is used unchanged.
                String url = mUserData.getUserProfile().getFaceUrl();
                String aUrl =  !url.startsWith("http") ? "https://files.example/uploads/" + url:url;
                GlideUtil.loadCenterCropWithPlaceholder(SingleChatHistoryActivity.this, aUrl, riv_img, R.mipmap.defalut_user, R.mipmap.defalut_user);
                // Debounced avatar tap: the presenter fetches the user's server-side info, and
                // onGetImUserInfoSuccess hands the result to AddFriendUtil.searchFriend.
                riv_img.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        if (mUserData != null) {
                            Map<String, RequestBody> map = IMHttpUtils.getImUserInfo(String.valueOf(mUserData.getUserID()));
                            mvpPresenter.getImUserInfo(map);
                        }
                    }
                });
                // Popups are built only after the profile loads, because the delete message needs
                // mUserData's nickname when no contact was passed.
                initPopup();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });

    }

    @Override
    public void setTitleBar() {
        titleBar.setTitleMainText("聊天信息");
    }

    /**
     * Builds the shared edit popup and the delete confirmation popup; the edit popup's callback
     * routes results to updateRemark or updatePhone.
     */
    private void initPopup() {
        AnimationHelper.asAnimation().withScale(ScaleConfig.BOTTOM_TO_TOP).toShow();
        AnimationHelper.asAnimation().withScale(ScaleConfig.TOP_TO_BOTTOM).toDismiss();
        mCustomSingleEditPopup = new CustomSingleEditPopup(this, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mCustomSingleEditPopup.setCustomSingleEditOnClick(new CustomSingleEditPopup.CustomSingleEditOnClick() {
            @Override
            public void onClick(View v, String content, int state) {
                // State 0, set by the remark row, updates the remark; any other state, which is 1
                // from the phone row, goes to the phone path.
                switch (state) {
                    case 0:
                        updateRemark(v, content);
                        break;
                    default:
                        // Only the length is checked, and it must be exactly 11. A 10-character
                        // entry shows the toast, leaves the popup open and sends nothing.
                        if (content.length() != 11) {
                            showToast("请输入正确手机号");
                        } else {
                            updatePhone(content);
                        }
                        break;
                }
            }
        });
        mCustomSingleEditPopup.setPopupGravity(Gravity.CENTER);

        // The confirmation text names the contact's nickname when a contact was passed, and
        // otherwise the loaded profile's nickname.
        if (mContact != null) {
            mCustomMessagePopup = new CustomMessagePopup(this, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, "删除好友", "是否将好友“" + mContact.getNickname() + "”删除？");
        } else {
            mCustomMessagePopup = new CustomMessagePopup(this, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, "删除好友", "是否将好友“" + mUserData.getUserProfile().getNickName() + "”删除？");
        }

        mCustomMessagePopup.setCustomMessageClick(new CustomMessagePopup.CustomMessageClick() {
            @Override
            public void onCustomMessageClick(View v) {
                deleteFriend();
            }
        });
        mCustomMessagePopup.setPopupGravity(Gravity.CENTER);
    }

    /**
     * Gender 1 picks the male icon; every other value, including 0 and 2, picks the female icon.
     * The icon is placed to the right of the text.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void setSexIcon(TextView view, int sex) {
        Drawable drawable = getResources().getDrawable(sex == 1 ? R.drawable.role_man : R.drawable.role_woman);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its intrinsic minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawablePadding(10);
        view.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 置顶与取消置顶
     */
    public void setTop() {
        EventBus.getDefault().post(new SetSingleTopEvent("c2c_" + mUserData.getUserID()));
    }

    /**
     * Maps a conversation to a ChatInfo (type 2 for groups, 1 otherwise). The ChatInfo goes
     * through LargeParamsUtil instead of the intent, and only the conversation id goes in the
     * bundle.
     */
    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(conversationInfo.isGroup() ? 2 : 1);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        Intent intent = new Intent(AppUtils.getApp(), ChatActivity.class);
        LargeParamsUtil.putParam("chatInfo", chatInfo);
        Bundle bundle = new Bundle();
        String searchConversationId = chatInfo.getId();
        bundle.putString("search_conversation_id", searchConversationId);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 更新手机号
     */
    public void updatePhone(final String phone) {
        V2TIMFriendInfo info = new V2TIMFriendInfo();
        if (mContact != null) {
            info.setUserID(mContact.getId());
        } else {
            info.setUserID(mUserData.getUserID())
            ;
        }

        HashMap<String, byte[]> map = new HashMap<>();
        map.put("Tag_SNS_Custom_phone", (phone.getBytes()));
        info.setFriendCustomInfo(map);
        V2TIMManager.getFriendshipManager().setFriendInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                showToast(getString(R.string.update_success));
                tv_phone.setText(phone);
                mCustomSingleEditPopup.dismiss();
            }

            @Override
            public void onError(int code, String desc) {
                showToast("修改失败");
                mCustomSingleEditPopup.dismiss();
            }
        });
    }


    /**
     * 更新备注
     */
    public void updateRemark(View view, final String remark) {
        V2TIMFriendInfo info = new V2TIMFriendInfo();
        if (mContact != null) {
            info.setUserID(mUserData.getUserID());
        } else {
            info.setUserID(mUserData.getUserID());
        }
        info.setFriendRemark(remark);
        V2TIMManager.getFriendshipManager().setFriendInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                showToast(getString(R.string.update_success));
                hideInput(view);
                // The event key is targetUid when set, otherwise the contact id, otherwise "". For
                // example, with targetUid "" and a contact with id "u1", the key is "u1".
                EventBus.getDefault().post(new RemarkUpdate(TextUtils.isEmpty(targetUid) ? mContact != null ? mContact.getId() : "" : targetUid, remark));
                // An empty remark clears it, so the views return to the nickname-only layout with
                // the "请输入" placeholder.
                if (remark.length() == 0) {
                    tv_name.setText(mUserData.getUserProfile().getNickName());
                    tv_remark.setText("请输入");
                    tv_name_content.setText("没有备注");
                    tv_name_content.setVisibility(View.INVISIBLE);
                } else {
                    tv_name.setText(remark);
                    tv_remark.setText(remark);
                    tv_name_content.setVisibility(View.VISIBLE);
                    tv_name_content.setText("昵称：" + mUserData.getUserProfile().getNickName());
                }
                mCustomSingleEditPopup.dismiss();
            }

            @Override
            public void onError(int code, String desc) {
                showToast("修改失败");
                mCustomSingleEditPopup.dismiss();
            }
        });
    }

    /**
     * 隐藏软键盘
     *
     */
    private void hideInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * 提交删除好友
     */
    private void deleteFriend() {

        if (mUserData == null) return;

        if (TextUtils.isEmpty(mUserData.getUserID())) {
            return;
        }

        List<String> deleteFriend = new ArrayList<>();
        deleteFriend.add(mUserData.getUserID());

        // V2TIM_FRIEND_TYPE_BOTH removes the relationship from both sides. The conversation is
        // deleted only after this succeeds, and a failure shows the SDK code and description.
        V2TIMManager.getFriendshipManager().deleteFromFriendList(deleteFriend, V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                // Uses the same "c2c_" plus user id conversation format as setTop.
                V2TIMManager.getConversationManager().deleteConversation("c2c_" + mUserData.getUserID(), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        if (SingleChatHistoryActivity.this != null) {
                            showToast("删除好友成功");
                        }
                        // When opened from a chat, that chat screen is closed too, since its
                        // friend and conversation are gone.
                        if (mIsChat) {
                            ActivityUtils.finishActivity(ChatActivity.class);
                        }
                        // The page closes first, then UpdateIMListEvent with the user id and 0
                        // tells the message list to refresh.
                        onBackPressed();
                        //通知更新消息页面
                        EventBus.getDefault().post(new UpdateIMListEvent(mUserData.getUserID(), 0));

                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_history) {
            if (mUserData != null) {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setId(mUserData.getUserID());
                chatInfo.setChatName(mUserData.getUserProfile().getNickName());
                // Chat history is a single chat, so it uses type 1 like the send button
                // below.
                chatInfo.setType(1);
                // The history page gets the chat as a serializable ChatInfo plus the launch's
                // conversation id and both uids, which may be "" or null.
                startActivity(ChatHistoryActivity.class, new BundleBuilder().putSerializable("chatInfo", chatInfo).putString("search_conversation_id", mConversationId).putString("fromUid", fromUid).putString("toUid", targetUid).build());
            }
        } else if (v.getId() == R.id.ll_send) {
            //跳转到对应聊天页面
            if (mUserData != null) {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setId(mUserData.getUserID());
                chatInfo.setChatName(mUserData.getUserProfile().getNickName());
                chatInfo.setType(1);
                //消息数据及聊天页数据
                Intent intent = new Intent(AppUtils.getApp(), ChatActivity.class);
                // ChatInfo goes through LargeParamsUtil and not the intent; the bundle carries
                // only the user id as the search conversation id.
                LargeParamsUtil.putParam("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                String searchConversationId = chatInfo.getId();
                bundle.putString("search_conversation_id", searchConversationId);
                intent.putExtras(bundle);
                // Request code 1001; onActivityResult here only delegates to super.
                startActivityForResult(intent, 1001);
            }
        } else if (v.getId() == R.id.tv_remark) {//备注
            if (mCustomSingleEditPopup != null && !mCustomSingleEditPopup.isShowing()) {
                mCustomSingleEditPopup.clearContent();
                mCustomSingleEditPopup.setTitle("备注");
                mCustomSingleEditPopup.setState(0);
                // The placeholder text counts as empty, so the popup opens blank instead of
                // prefilled with "请输入".
                if (!tv_remark.getText().toString().trim().equals("请输入")) {
                    mCustomSingleEditPopup.setContent(tv_remark.getText().toString());
                }
                mCustomSingleEditPopup.showPopupWindow();
            }
        } else if (v.getId() == R.id.tv_phone) {
            //手机号
            if (mCustomSingleEditPopup != null && !mCustomSingleEditPopup.isShowing()) {
                mCustomSingleEditPopup.clearContent();
                mCustomSingleEditPopup.setTitle("手机号");
                if (!tv_phone.getText().toString().trim().equals("请输入")) {
                    mCustomSingleEditPopup.setContent(tv_phone.getText().toString());
                }
                // State 1 routes the popup result through the 11-character check to updatePhone.
                mCustomSingleEditPopup.setState(1);
                mCustomSingleEditPopup.showPopupWindow();
            }
        } else if(v.getId() == R.id.tv_apply_group){
            //添加群成员
            BundleBuilder builder = new BundleBuilder().putInt("fromType", 1);
            // Same id choice as initView: the contact's id if present, otherwise targetUid, passed
            // as "ids" with fromType 1.
            String ids = mContact==null?targetUid:mContact.getId();
            this.startActivityForResult(GroupAddUserActivity.class, 1001,builder.putString("ids",ids).putBoolean("isCancel",false).build());

        } else if(v.getId() == R.id.ll_del){
            //删除好友
            if(mCustomMessagePopup!=null&&!mCustomMessagePopup.isShowing()){
                mCustomMessagePopup.showPopupWindow();
            }
        }
    }

    @Override
    public void onGetImUserInfoSuccess(BaseModel<ImUserInfo> response) {
        AddFriendUtil.searchFriend(response.getData(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
