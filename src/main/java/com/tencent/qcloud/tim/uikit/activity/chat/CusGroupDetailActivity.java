/*
 * Shows a group chat's detail screen: a grid of members, the group name, the current user's
 * display name, switches for pinning and for receiving messages, a history link and a leave
 * button. The group ID is taken from the ChatInfo extra when there is one, otherwise from the
 * search conversation ID. initView asks the presenter for members. The presenter calls back
 * setGroupMemberList, which records the current user's role, fills the grid and then fetches the
 * group info from the IM SDK. That result feeds initViewData, which sets the switches, shows or
 * hides controls by role and appends action cells. Leaving and pinning are announced to other
 * screens through EventBus.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordevia.base.dialog.CustomMessagePopup;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.entity.GroupDetailEntity;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.utils.picture.GlideUtil;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.imcommon.widget.LoadingLayout;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tordevia.utils.ToastUtils;
import com.tencent.imsdk.group.GroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.covenant.CusGroupDetailCovenant;
import com.tencent.qcloud.tim.uikit.event.CloseChatEvent;
import com.tencent.qcloud.tim.uikit.event.SetGroupTopEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.presenter.CusGroupDetailPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view: the presenter delivers member lists through setGroupMemberList and
 * the outcome of leaving through quitGroupResult.
 */
public class CusGroupDetailActivity extends BaseMvpActivity<CusGroupDetailPresenter> implements CusGroupDetailCovenant.MvpView {
    private ChatInfo mChatInfo;
    /**
     * Fallback group ID, used everywhere mChatInfo is null; it becomes an empty string when the
     * extras lack the key.
     */
    private String mConversationId = null;
    private TextView mTvGroupName;
    private TextView mTvGroupNickName;
    private TextView mTvGroupExit;
    private TextView mTvGroupTotal;
    private FrameLayout mFlGroupName;
    private FrameLayout mFlGroupManager;
    private FrameLayout mFlGroupNickName;
    private FrameLayout mFlGroupHistory;
    private ImageView mIvGroupName;
    private Switch mStTop;
    private Switch mStReceive;
    private RecyclerView mRlvMember;
    private RecyclerCommonAdapter<V2TIMGroupMemberFullInfo> mListAdapter;
    /**
     * Backing list shared with the adapter, holding members and then any null action cells. It is
     * refilled in place with clear and addAll, so the adapter's reference to it stays current.
     */
    private List<V2TIMGroupMemberFullInfo> mGroupMemberList = new ArrayList<>();
    /**
     * The current user's role, copied from the member list. It reads zero until the first list
     * arrives and drives the action cells and control visibility.
     */
    private int mSelfRole;
    private LoadingLayout mLoadingView;
    private GroupDetailEntity mDetailData;
    /**
     * Comma-joined user IDs with a trailing comma, rebuilt on every member list; members a and b
     * give "a,b,".
     */
    private StringBuilder memberIds;

    @Override
    public void beforeSetView() {
        // When the intent has no extras, mChatInfo and mConversationId both stay null.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
            mConversationId = bundle.getString("search_conversation_id", "");
            mDetailData = (GroupDetailEntity) this.getIntent().getExtras().getSerializable("detail");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_group_chat_detail;
    }

    @Override
    public void setTitleBar() {
        titleBar.setTitle("聊天信息");
    }

    @Override
    public void initView(Bundle bundle) {
        mLoadingView = findViewById(R.id.loading);
        // 4: loading state
        mLoadingView.setStatus(4);
        mRlvMember = findViewById(R.id.rv_list_content);
        mFlGroupName = findViewById(R.id.layout_group_name);
        mFlGroupManager = findViewById(R.id.layout_group_manager);
        mFlGroupNickName = findViewById(R.id.layout_group_nickname);
        mFlGroupHistory = findViewById(R.id.fl_history);
        mTvGroupTotal = findViewById(R.id.tv_member_total);
        mTvGroupName = findViewById(R.id.tv_group_name);
        mIvGroupName = findViewById(R.id.iv_group_name);
        mTvGroupNickName = findViewById(R.id.tv_nickname);
        mTvGroupExit = findViewById(R.id.tv_exit_group);
        mStTop = findViewById(R.id.rs_top);
        mStReceive = findViewById(R.id.rs_receive);
        initListener();
        initMemberAdapter();
        if (mvpPresenter != null) {
            // Only starts the load; the rest of the screen fills in once the presenter calls
            // setGroupMemberList.
            mvpPresenter.getGroupMember(mChatInfo == null ? mConversationId : mChatInfo.getId());
        }
    }

    private void initListener() {
        mFlGroupName.setOnClickListener(noDoubleClickListener);
        mFlGroupManager.setOnClickListener(noDoubleClickListener);
        mFlGroupNickName.setOnClickListener(noDoubleClickListener);
        mFlGroupHistory.setOnClickListener(noDoubleClickListener);
        mTvGroupExit.setOnClickListener(noDoubleClickListener);
        mTvGroupTotal.setOnClickListener(noDoubleClickListener);
        // setChecked in initViewData also fires this listener, so the isPressed check lets only a
        // user's touch post the pin event.
        mStTop.setOnCheckedChangeListener((compoundButton, b) -> {
            if (compoundButton.isPressed()) {
                setTop();
            }
        });
        mStReceive.setOnCheckedChangeListener((compoundButton, b) -> {
            // setReceive applies the same pressed check before calling the SDK.
            setReceive(compoundButton, b);
        });
    }

    private void initMemberAdapter() {
        // Five cells per row, so ten entries fill two rows.
        mRlvMember.setLayoutManager(new GridLayoutManager(this, 5));
        mRlvMember.setAdapter(mListAdapter = new RecyclerCommonAdapter<V2TIMGroupMemberFullInfo>(this, R.layout.item_gorup_chat, mGroupMemberList) {
            @Override
            public void convert(RecyclerViewHolder holder, V2TIMGroupMemberFullInfo item, int position) {
                holder.setText(R.id.tv_name, "");
                // A null entry is an action cell appended by initViewData, and its distance from
                // the end of the list picks the action. For example, with 8 members and a
                // non-member role the size is 10: position 8 becomes "add" and position 9 becomes
                // "delete".
                if (null == item) {
                    if (mSelfRole != GroupMemberInfo.MEMBER_ROLE_MEMBER) {
                        if (position == mGroupMemberList.size() - 2) {
                            Glide.with(CusGroupDetailActivity.this).load(R.drawable.group_add_user).into((ImageView) holder.getView(R.id.riv_img));
                            holder.getView(R.id.ll_layout).setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    itemClick(null, 1);

                                }
                            });
                            return;
                        } else if (position == mGroupMemberList.size() - 1) {
                            Glide.with(CusGroupDetailActivity.this).load(R.drawable.group_del_user).into((ImageView) holder.getView(R.id.riv_img));
                            holder.getView(R.id.ll_layout).setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    itemClick(null, 2);
                                }
                            });
                        }
                    } else {
                        if (position == mGroupMemberList.size() - 1) {
                            Glide.with(CusGroupDetailActivity.this).load(R.drawable.group_add_user).into((ImageView) holder.getView(R.id.riv_img));
                            holder.getView(R.id.ll_layout).setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    itemClick(null, 1);

                                }
                            });
                        }
                    }
                    return;
                }
                // Matches the current user with the same comparison setGroupMemberList uses, so
                // the nickname row shows this user's name as it appears in the grid.
                if (item.getUserID().equals(LoginServiceProvider.getUserSignature())) {
                    // Name priority is friend remark, then group name card, then nickname; with
                    // only a nickname set, the nickname is shown.
                    mTvGroupNickName.setText(TextUtils.isEmpty(item.getFriendRemark()) ? (TextUtils.isEmpty(item.getNameCard()) ? item.getNickName() : item.getNameCard()) : item.getFriendRemark());
                }
                String headicon = item.getFaceUrl();
                // A face URL not starting with "http" is treated as relative and gets a fixed base
                // prefix.
                if (!headicon.startsWith("http")) {
                    headicon = "https://files.example/uploads/" + headicon;
                }
                GlideUtil.loadCenterCropWithPlaceholder(CusGroupDetailActivity.this,
                        headicon, (ImageView) holder.getView(R.id.riv_img),
                        com.tencent.qcloud.tim.uikit.R.mipmap.ic_logo,
                        com.tencent.qcloud.tim.uikit.R.mipmap.ic_logo);
                holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getFriendRemark()) ? (TextUtils.isEmpty(item.getNameCard()) ? item.getNickName() : item.getNameCard()) : item.getFriendRemark());
                // Member cells call itemClick with the member and 0; action cells pass null with 1
                // for add or 2 for delete.
                holder.setOnClickListener(R.id.ll_layout, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        itemClick(item, 0);
                    }
                });
            }
        });
    }

    /**
     * One listener shared by the clickable rows, dispatched by view ID. The history row opens
     * ChatHistoryActivity with the same two identifiers this screen received.
     */
    private final NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.fl_history) {
                startActivity(ChatHistoryActivity.class, new BundleBuilder()
                        .putSerializable("chatInfo", mChatInfo)
                        .putString("search_conversation_id", mConversationId)
                        .build());
            } else if (id == R.id.tv_exit_group) {
                quitGroup();
            }
        }
    };

    @SuppressLint("NotifyDataSetChanged")
    private void initViewData(V2TIMGroupInfo item) {
        // The receive switch is checked when the receive option equals 2. No SDK call results,
        // because setReceive ignores changes that were not pressed.
        mStReceive.setChecked(item.getRecvOpt() == 2);
        mTvGroupName.setText(item.getGroupName());
        // The edit icon is hidden for plain members, the manager row is shown only to the owner,
        // and the exit button is hidden from the owner.
        mIvGroupName.setVisibility(mSelfRole == GroupMemberInfo.MEMBER_ROLE_MEMBER ? View.GONE : View.VISIBLE);
        mFlGroupManager.setVisibility(mSelfRole == GroupMemberInfo.MEMBER_ROLE_OWNER ? View.VISIBLE : View.GONE);
        mTvGroupExit.setVisibility(mSelfRole == GroupMemberInfo.MEMBER_ROLE_OWNER ? View.GONE : View.VISIBLE);
        // The pin state comes from ConversationManagerKit, keyed by the group ID.
        mStTop.setChecked(ConversationManagerKit.getInstance().isTopConversation(mChatInfo == null ? mConversationId : mChatInfo.getId()));
        // Appending here relies on setGroupMemberList clearing the list before every getGroupInfo
        // call; otherwise each reload would add two more action cells.
        if (mSelfRole != GroupMemberInfo.MEMBER_ROLE_MEMBER) {
            //增加一位用于展示添加群成员
            mGroupMemberList.add(null);
            //增加两位成员用于展示添加群成员、删除群成员
            mGroupMemberList.add(null);
        }
        if (mListAdapter != null) {
            mListAdapter.notifyDataSetChanged();
        }
    }

    private void getGroupInfo() {
        List<String> groupIDList = new ArrayList<>();
        // Requests exactly one group, so only the first result is read.
        groupIDList.add(mChatInfo == null ? mConversationId : mChatInfo.getId());
        V2TIMManager.getGroupManager().getGroupsInfo(groupIDList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                // An empty result, like onError below, leaves the switches, name and visibility at
                // their layout defaults.
                if (v2TIMGroupInfoResults.size() > 0) {
                    V2TIMGroupInfo info = v2TIMGroupInfoResults.get(0).getGroupInfo();
                    initViewData(info);
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void itemClick(V2TIMGroupMemberFullInfo item, int position) {
    }

    private void clickMember(V2TIMGroupMemberFullInfo item) {
    }

    private void quitGroup() {
        // The presenter is called only after the user confirms in the popup; the result returns
        // through quitGroupResult.
        CustomMessagePopup popup = new CustomMessagePopup(this, -1, -2, "提示",
                "确定退出群聊？");
        popup.setPopupGravity(Gravity.CENTER);
        popup.setCustomMessageClick(view -> {
            popup.dismiss();
            if (mvpPresenter != null) {
                mvpPresenter.quitGroup(mChatInfo == null ? mConversationId : mChatInfo.getId());
            }
        });
        popup.showPopupWindow();
    }

    @Override
    public CusGroupDetailPresenter createPresenter() {
        return new CusGroupDetailPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 1002 and 1003 reload the members on RESULT_OK, which reruns the whole chain
        // through initViewData. Request 1004 passes RESULT_OK on to this screen's caller and
        // closes the screen.
        if (requestCode == 1002 || requestCode == 1003) {
            if (resultCode != RESULT_OK) {
                return;
            }
            if (mvpPresenter != null) {
                mvpPresenter.getGroupMember(mChatInfo == null ? mConversationId : mChatInfo.getId());
            }
        } else if (requestCode == 1004) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setGroupMemberList(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos) {
        // One pass builds memberIds and finds the current user's role; if that user is absent,
        // mSelfRole keeps its previous value.
        memberIds = new StringBuilder();
        for (V2TIMGroupMemberFullInfo item : v2TIMGroupMemberFullInfos) {
            memberIds.append(item.getUserID()).append(",");
            if (item.getUserID().equals(LoginServiceProvider.getUserSignature())) {
                mSelfRole = item.getRole();
            }
        }
        // The total comes from the incoming list, so the action cells added later are not counted.
        mTvGroupTotal.setText(getString(R.string.group_content_member, v2TIMGroupMemberFullInfos.size()));
        mGroupMemberList.clear();
        mGroupMemberList.addAll(v2TIMGroupMemberFullInfos);
        if (mListAdapter != null) {
            mListAdapter.notifyDataSetChanged();
        }
        // 0: content loaded
        mLoadingView.setStatus(0);
        // Group info is fetched only after mSelfRole is set, because initViewData reads it to
        // decide visibility and action cells.
        getGroupInfo();
    }

    @Override
    public void quitGroupResult(boolean isSuccess) {
        if (isSuccess) {
            // The event is posted before finish so that subscribers can close the chat for the
            // group just left.
            EventBus.getDefault().post(new CloseChatEvent());
            finish();
        }
    }

    public void setTop() {
        String groupId = mChatInfo == null ? mConversationId : mChatInfo.getId();
        // An ID starting with "@TGS" is posted unchanged, and any other ID gets a "group_" prefix;
        // "123" becomes "group_123".
        EventBus.getDefault().post(new SetGroupTopEvent(groupId.startsWith("@TGS") ? groupId : "group_" + groupId));
    }

    private void setReceive(CompoundButton compoundButton, boolean isSetChecked) {
        if (compoundButton.isPressed()) {
            GroupChatManagerKit.getInstance().setGroupReceiveOpt(mChatInfo == null ? mConversationId : mChatInfo.getId(),
                    isSetChecked, new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            // The switch follows the Boolean the callback returns. The toast
                            // appears on any success, even when the data is not a Boolean, and
                            // errors are ignored.
                            if (data instanceof Boolean) {
                                if (mStReceive != null) {
                                    mStReceive.setChecked((Boolean) data);
                                }
                            }
                            ToastUtils.showString("设置成功", true);
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                        }
                    });
        }
    }
}
