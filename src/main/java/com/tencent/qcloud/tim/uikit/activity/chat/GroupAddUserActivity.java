/*
 * Lets the user pick people from their friend list or from a group's members, then act on the
 * picked set according to the mode passed in the intent. In mode 0 it sends a join-group invite
 * over HTTP, in mode 1 it creates a group, in mode 2 it adds or removes group admins, and in mode
 * 3 it invites to the group through the presenter. Loaded rows go into mFriendInfoList, the list
 * on screen, and a full copy goes into mAllInfoList so text search can filter in memory. Picked
 * rows are kept in mEmptyInfoList, and a count of them is shown on the title bar button. Presenter
 * results set mIsChange and close the screen, and the caller then gets RESULT_OK.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.tordevia.base.dialog.CustomMessagePopup;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.bean.MemberCanInvite;
import com.tordevia.imcommon.entity.SearchJoinerEntity;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.LargeParamsUtil;
import com.tordevia.serviceslogin.FbwAuthInfo;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tordevia.utils.AppUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.live.TUILiveLog;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tim.uikit.component.indexlib.IndexBar.widget.IndexBar;
import com.tencent.qcloud.tim.uikit.covenant.AddFriendsCovenant;
import com.tencent.qcloud.tim.uikit.event.BackHomeEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.presenter.AddFriendsPresenter;
import com.tencent.qcloud.tim.uikit.utils.IMHttpUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ThreadHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tim.uikit.view.SuspensionDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

/**
 * Implements the presenter's view contract, so AddFriendsPresenter reports back through addResult,
 * inviteResult, createGroupResult and setMemberRoleResult.
 */
public class GroupAddUserActivity extends BaseMvpActivity<AddFriendsPresenter> implements
        AddFriendsCovenant.MvpView, View.OnClickListener {

    private static final String TAG = GroupAddUserActivity.class.getSimpleName();
    /**
     * These four views are bound by findViewById in initView and must not be used before it runs.
     */
    RecyclerView mRlvFriend;
    IndexBar mIndexBar;
    EditText mETInput;
    TextView mTvSideBarHint;
    // 适配器
    private RecyclerCommonAdapter<ContactItemBean> mListAdapter;
    // 给RecyclerView添加分割线
    private SuspensionDecoration mDecoration;
    //右上角按钮
    private TextView mTvOption;

    /**
     * Rows currently displayed. SuspensionDecoration gets this same list object, and search or
     * reload clears and refills it in place rather than replacing it.
     */
    private List<ContactItemBean> mFriendInfoList = new ArrayList<>();
    /**
     * Every row from the last full load, so each search filters the whole list.
     */
    private List<ContactItemBean> mAllInfoList = new ArrayList<>();
    /**
     * Rows the user has picked, used by every title bar action. Its iterators work on a snapshot,
     * so mergeSelectedList can remove an element while looping over it.
     */
    private CopyOnWriteArrayList<ContactItemBean> mEmptyInfoList = new CopyOnWriteArrayList<>();
    /**
     * Holds at most the current search text. It is cleared before each search, and
     * searchFriendList reads only element 0.
     */
    private List<String> mSearchFriendList = new ArrayList<>();
    //群id
    private String groupId;
    /**
     * Mode read from the "fromType" extra. It picks the data source in initView, the title, the
     * button text and the branch taken in the button's click handler.
     */
    private int mFromType = 0;
    /**
     * In mode 2 the value 1 also makes getGroupMember request member filter 2 instead of 0.
     */
    private int mIsAddAdmin = 0;  //0 添加管理员，1 删除管理员
    /**
     * Read from the "isCancel" extra, default true. Other classes reach it only through
     * accessIsCancel.
     */
    private boolean isCancel = true;

    /**
     * Set after a presenter operation reports back. onBackPressed reads it to decide the activity
     * result.
     */
    private boolean mIsChange;

    /**
     * Comma-joined user ids from the "ids" extra. Rows whose id appears here start out selected,
     * and mode 3 passes the string to inviteUserToGroup.
     */
    private String mManagersIds = "";

    // 供外部类（列表适配器、好友列表回调）访问的方法
    public static List<String> accessSearchFriendList(GroupAddUserActivity activity) {
        // The static methods in this block give other classes, such as the list adapter and the
        // friend list callback, direct access to private state. Each one only returns the field or
        // forwards to the private method.
        return activity.mSearchFriendList;
    }

    public static TextView accessOptionView(GroupAddUserActivity activity) {
        return activity.mTvOption;
    }

    public static void callAssembleFriendListData(GroupAddUserActivity activity, List<V2TIMFriendInfo> list) {
        activity.assembleFriendListData(list);
    }

    public static void callBuildRequestParams(GroupAddUserActivity activity) {
        activity.buildRequestParams();
    }

    public static void callCreateGroupAlert(GroupAddUserActivity activity) {
        activity.createGroupAlert();
    }

    public static void callGetFriendList(GroupAddUserActivity activity) {
        activity.getFriendList();
    }

    public static void callGetGroupMember(GroupAddUserActivity activity, String groupId, boolean cancelCanInClude) {
        activity.getGroupMember(groupId, cancelCanInClude);
    }

    public static void callInitFriendSelected(GroupAddUserActivity activity, ContactItemBean contactItemBean) {
        activity.initFriendSelected(contactItemBean);
    }

    public static void callMergeSelectedList(GroupAddUserActivity activity, ContactItemBean friend) {
        activity.mergeSelectedList(friend);
    }

    public static void callSearchFriendList(GroupAddUserActivity activity, List<String> searInfo) {
        activity.searchFriendList(searInfo);
    }

    public static void callSwitchMemberRole(GroupAddUserActivity activity, List<ContactItemBean> list) {
        activity.switchMemberRole(list);
    }

    public static void callUpdateListAdapter(GroupAddUserActivity activity) {
        activity.updateListAdapter();
    }

    public static String accessTag() {
        return TAG;
    }

    public static String accessGroupId(GroupAddUserActivity activity) {
        return activity.groupId;
    }

    public static boolean accessIsCancel(GroupAddUserActivity activity) {
        return activity.isCancel;
    }

    public static CopyOnWriteArrayList<ContactItemBean> accessEmptyInfoList(GroupAddUserActivity activity) {
        return activity.mEmptyInfoList;
    }

    public static List<ContactItemBean> accessFriendInfoList(GroupAddUserActivity activity) {
        return activity.mFriendInfoList;
    }

    public static int accessFromType(GroupAddUserActivity activity) {
        return activity.mFromType;
    }

    public static int accessIsAddAdmin(GroupAddUserActivity activity) {
        return activity.mIsAddAdmin;
    }

    public static RecyclerCommonAdapter<ContactItemBean> accessListAdapter(GroupAddUserActivity activity) {
        return activity.mListAdapter;
    }

    public static String accessManagersIds(GroupAddUserActivity activity) {
        return activity.mManagersIds;
    }


    /**
     * Reads every launch parameter before the layout is built. It expects the intent to carry
     * extras, since groupId is read from the Bundle without a null check.
     */
    @Override
    public void beforeSetView() {
        super.beforeSetView();
        Bundle bundle = getIntent().getExtras();
        groupId = bundle.getString("groupId");
        mFromType = getIntent().getExtras().getInt("fromType", 0);
        isCancel = getIntent().getExtras().getBoolean("isCancel", true);
        mIsAddAdmin = getIntent().getExtras().getInt("isAddAdmin", 0);
        mManagersIds = getIntent().getExtras().getString("ids", "");
        // Keeps mManagersIds non-null so that initFriendSelected can call split on it.
        if (mManagersIds == null){
            mManagersIds = "";
        }

    }


    @Override
    public void addResult(boolean isSuccess) {
        // A failed add leaves the screen open and mIsChange unchanged.
        if (isSuccess) {
            mIsChange = true;
            finish();
        }
    }

    /**
     * Runs for every posted BackHomeEvent, including the one createGroupResult posts itself. It
     * depends on isRegisterEventBus returning true.
     */
    @Subscribe
    public void closeFinish(BackHomeEvent event) {
        finish();
    }


    @Override
    public void createGroupResult(boolean isSuccess, String groupId, String groupName) {
        // On success it first posts BackHomeEvent so that subscribed screens close. It then opens
        // ChatActivity for the new group and finishes.
        if (isSuccess) {
            mIsChange = true;
            EventBus.getDefault().post(new BackHomeEvent());
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId(groupId);
            chatInfo.setChatName(groupName);
            chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
            Intent intent = new Intent(AppUtils.getApp(), ChatActivity.class);
            // The ChatInfo goes through LargeParamsUtil under the key "chatInfo" rather than in
            // the intent. Only the conversation id travels as an intent extra.
            LargeParamsUtil.putParam("chatInfo", chatInfo);
            Bundle args = new Bundle();
            args.putString("search_conversation_id", chatInfo.getId());
            intent.putExtras(args);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_group_add_user;
    }


    @SuppressLint("NewApi")
    @Override
    public void initView(Bundle savedInstanceState) {
        mRlvFriend = findViewById(R.id.rv_list);
        mIndexBar = findViewById(R.id.contact_indexBar);
        mETInput = findViewById(R.id.et_input);
        mTvSideBarHint = findViewById(R.id.contact_tvSideBarHint);

        //layoutmanager
        CustomLinearLayoutManager mManager = new CustomLinearLayoutManager(this);
        mRlvFriend.setLayoutManager(mManager);
        mRlvFriend.setLayoutManager(new LinearLayoutManager(this));
        // Forces zero offsets for every item, so rows get no spacing from this decoration.
        mRlvFriend.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, 0);
            }
        });
        //创建列表的adapter
        mListAdapter = new GroupAddUserListAdapter(this, this, R.layout.item_group_add_user, new ArrayList<>());
        mRlvFriend.setAdapter(mListAdapter);
        //设置侧边索引
        mDecoration = new SuspensionDecoration(this, mFriendInfoList);
        mRlvFriend.addItemDecoration(mDecoration);
        // 使用indexBar
        mIndexBar.setPressedShowTextView(mTvSideBarHint)
                .setNeedRealIndex(false)
                .setLayoutManager(mManager);

        initInputListener();

        // Modes 0, 1 and 3 load friends. Mode 2 loads group members, with filter 2 when removing
        // admins and 0 when adding. Any other mode loads nothing, so the list stays empty.
        if (mFromType == 0 || mFromType == 1 || mFromType == 3) {
            getFriendList();
        } else if (mFromType == 2) {
            getGroupMember(groupId, mFromType == 2 && mIsAddAdmin == 1);
        }
    }

    @Override
    public void inviteResult(boolean isSuccess) {
        if (isSuccess) {
            mIsChange = true;
            // RESULT_OK is returned here with an empty Intent. The caller gets no data back, only
            // the result code.
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (mIsChange) {
            // RESULT_OK, so the caller reloads only after a successful add, invite or role
            // change.
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void setMemberRoleResult(boolean isSuccess) {
        // It does not look at isSuccess. Going through onBackPressed means the RESULT_OK set there
        // is what the caller receives.
        mIsChange = true;
        onBackPressed();
    }

    @Override
    public void setTitleBar() {
        // The title is add admin or remove admin in mode 2, and add member in every other mode.
        titleBar.setTitleText(mFromType == 2 ? (mIsAddAdmin == 0 ? "添加管理员" : "删除管理员") : "添加成员");
        titleBar.setLeftIconSize(SizeUtils.dp2px(20));
        titleBar.setOnLeftClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });

        // The button is created here, and the load callbacks later rewrite its text with the
        // selected count. This method therefore has to run before those callbacks do.
        mTvOption = titleBar.addTextView(Gravity.END);
        mTvOption.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTvOption.setBackgroundResource(R.drawable.bg_radius_006edc_3dp);
        mTvOption.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(6), ScreenUtil.dip2px(10), ScreenUtil.dip2px(6));
        // The format string takes the selected count, which starts at 0. For example, mode 2 with
        // mIsAddAdmin 1 uses im_group_del, and mode 0 uses im_group_invite.
        mTvOption.setText(getString(mFromType == 2 ? mIsAddAdmin == 0 ? R.string.im_group_add : R.string.im_group_del : R.string.im_group_invite, 0));
        mTvOption.setTextSize(14);
        mTvOption.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTvOption.getPaint().setFakeBoldText(true);
        mTvOption.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Mode 1 needs at least two picks: one pick shows the alert, two picks call
                // createGroup. Mode 2 does nothing with no picks and asks for confirmation
                // otherwise. Mode 0 shows a toast with no picks and sends the HTTP invite
                // otherwise. Mode 3 calls inviteUserToGroup without checking the count.
                if (mFromType == 1) {
                    //创群
                    if (mEmptyInfoList.size() < 2) {
                        createGroupAlert();
                    } else if (mvpPresenter != null) {
                        mvpPresenter.createGroup(mEmptyInfoList);
                    }
                } else if (mFromType == 2) {
                    if (mEmptyInfoList.size() > 0) {
                        switchMemberRole(mEmptyInfoList);
                    }
                } else {
                    if (mFromType == 0) {
                        if (mEmptyInfoList.size() <= 0) {
                            ToastUtil.toastShortMessage(getString(R.string.im_group_invite_error));
                        } else {
                            buildRequestParams();
                        }
                    } else if (mFromType == 3) {
                        if (mvpPresenter != null) {
                            mvpPresenter.inviteUserToGroup(groupId, mEmptyInfoList, mManagersIds);
                        }
                    }
                }
            }
        });
    }


    /**
     * It may be called from SDK callbacks off the main thread, so all view work is posted to the
     * UI thread. It copies mFriendInfoList into the adapter's own list instead of handing the list
     * over, and it refreshes the index bar's data before hiding it. The loading view is hidden 200
     * ms later.
     */
    private void updateListAdapter() {
        runOnUiThread(() -> {
            new Handler().postDelayed(() -> {
                hide();
            }, 200);
            mListAdapter.getDatas().clear();
            mIndexBar.setSourceDatas(mFriendInfoList).invalidate();
            mIndexBar.setVisibility(View.GONE);
            mDecoration.setDatas(mFriendInfoList);
            mListAdapter.getDatas().addAll(mFriendInfoList);
            mListAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onSearchFriendSuccess(List<SearchJoinerEntity> callback, boolean isAll) {

    }

    @Override
    public void onKickOut(boolean isSuccess) {

    }

    @Override
    public AddFriendsPresenter createPresenter() {
        return new AddFriendsPresenter(this);
    }

    @Override
    public void groupMainJoin(List<MemberCanInvite> info, boolean isGroupAdmin, boolean canJoin) {

    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }


    /**
     * Shows the loading view and makes the SDK request on a ThreadHelper worker. The result
     * arrives in GroupAddUserFriendListCallback, which holds this activity.
     */
    private void getFriendList() {
        showLoading();
        ThreadHelper.INST.execute(() -> {
            V2TIMManager.getFriendshipManager().getFriendList(new GroupAddUserFriendListCallback(this));
        });
    }

    /**
     * No loading view is shown for this load. The callback object is reused for every page, and
     * its firstPage flag makes sure mFriendInfoList is cleared exactly once per load.
     */
    private void getGroupMember(String groupId, boolean cancelCanInClude) {
        // The first request uses cursor 0. Later pages are requested from onSuccess until the
        // returned cursor is 0.
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, cancelCanInClude ? 2 : 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            private boolean firstPage = true;

            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                List<V2TIMGroupMemberFullInfo> data = v2TIMGroupMemberInfoResult.getMemberInfoList();
                // mEmptyInfoList is not cleared here. A preselected row is added only when its
                // id is not already in it.
                if (firstPage) {
                    firstPage = false;
                    mFriendInfoList.clear();
                }
                // Each member becomes a row with the same "↑" index tag and with showTitle set,
                // just like friend rows. A preselected row updates the button count as soon as it
                // is found.
                for (int i = 0; i < data.size(); i++) {
                    V2TIMGroupMemberFullInfo item = data.get(i);
                    ContactItemBean contactItemBean = new ContactItemBean();
                    contactItemBean.setId(item.getUserID());
                    contactItemBean.setRemark(item.getFriendRemark());
                    contactItemBean.setNickname(item.getNickName());
                    contactItemBean.setRole(item.getRole());
                    contactItemBean.setAvatarurl(item.getFaceUrl());
                    contactItemBean.setBaseIndexTag("↑");
                    contactItemBean.setShowTitle(true);
                    initFriendSelected(contactItemBean);
                    if (contactItemBean.isSelected() && !isAlreadySelected(contactItemBean)) {
                        mEmptyInfoList.add(contactItemBean);
                        mTvOption.setText(getString(mFromType == 2 ? mIsAddAdmin == 0 ? R.string.im_group_add : R.string.im_group_del : R.string.im_group_invite, mEmptyInfoList.size()));
                    }
                    mFriendInfoList.add(contactItemBean);
                }
                long nextSeq = v2TIMGroupMemberInfoResult.getNextSeq();
                if (nextSeq != 0) {
                    // Passing this keeps firstPage false, so later pages are appended. For
                    // example, pages of 100, 100 and 30 members give 230 rows, and the snapshot
                    // and refresh happen once, after the last page.
                    V2TIMManager.getGroupManager().getGroupMemberList(groupId, cancelCanInClude ? 2 : 0, nextSeq, this);
                    return;
                }
                // mAllInfoList is replaced only after the last page arrives, so a search typed
                // mid-load filters the previous snapshot.
                mAllInfoList.clear();
                mAllInfoList.addAll(mFriendInfoList);
                updateListAdapter();
            }

            @Override
            public void onError(int code, String desc) {
                // Errors are only logged. mFriendInfoList keeps whatever earlier pages added, and
                // the adapter is not refreshed.
                TUILiveLog.e(TAG, "loadGroupMembers failed, code: " + code + "|desc: " + desc);
            }
        });
    }

    private void initFriendSelected(ContactItemBean contactItemBean) {
        for (ContactItemBean item1 : mEmptyInfoList) {
            // A row is marked selected if its id is already chosen, or if the id is one of the
            // comma-joined managers ids.
            if (contactItemBean.getId().equals(item1.getId())) {
                contactItemBean.setSelected(true);
            }
        }
        // For example, with mManagersIds "a,b" the split gives ["a","b"], so a row with id "b" is
        // marked selected. This method only ever sets selected to true and never clears it.
        if (Arrays.asList(mManagersIds.split(",")).contains(contactItemBean.getId())) {
            contactItemBean.setSelected(true);
        }
    }

    /**
     * Compares by id because each reload builds new row objects. Without this check, a reload
     * would add a second copy of an already picked user to mEmptyInfoList.
     */
    private boolean isAlreadySelected(ContactItemBean contact) {
        for (ContactItemBean item : mEmptyInfoList) {
            if (item.getId().equals(contact.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the displayed list from the SDK friend list, keeps picks made before the reload by
     * matching ids, and then stores the full snapshot used for search.
     */
    private void assembleFriendListData(List<V2TIMFriendInfo> imFriendInfos) {
        mFriendInfoList.clear();
        for (V2TIMFriendInfo friendInfo : imFriendInfos) {
            final ContactItemBean contact = new ContactItemBean();
            contact.covertTIMFriend(friendInfo);
            contact.setBaseIndexTag("↑");
            contact.setShowTitle(true);
            initFriendSelected(contact);
            mFriendInfoList.add(contact);
            if (contact.isSelected() && !isAlreadySelected(contact)) {
                mEmptyInfoList.add(contact);
                // The button text is rewritten each time a new preselected row is added, so the
                // count matches mEmptyInfoList.size().
                mTvOption.setText(getString(mFromType == 2 ? mIsAddAdmin == 0 ? R.string.im_group_add : R.string.im_group_del : R.string.im_group_invite, mEmptyInfoList.size()));
            }
        }
        mAllInfoList.clear();
        mAllInfoList.addAll(mFriendInfoList);
        updateListAdapter();
    }

    private void initInputListener() {
        mETInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every text change triggers either a full reload or a fresh filter, so results
                // follow each keystroke.
                String preSerachStr = editable.toString();
                if (TextUtils.isEmpty(preSerachStr)) {
                    //如果为空，则采用初始化数据进行列表加载
                    if (mFromType == 0 || mFromType == 1 || mFromType == 3) {
                        getFriendList();
                    } else if (mFromType == 2) {
                        getGroupMember(groupId, mFromType == 2 && mIsAddAdmin == 1);
                    }
                    return;
                } else {
                    mSearchFriendList.clear();
                    mSearchFriendList.add(editable.toString());
                    searchFriendList(mSearchFriendList);
                }
            }
        });
        // The search key filters the same way the text watcher does. Returning false lets the
        // default editor action handling continue.
        mETInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(mETInput.getText().toString())) {
                    ToastUtil.toastShortMessage(getString(R.string.im_group_invite_search_empty));
                    return false;
                }
                mSearchFriendList.clear();
                mSearchFriendList.add(mETInput.getText().toString());
                searchFriendList(mSearchFriendList);
            }
            return false;
        });
    }


    /**
     * Toggles a pick by id. For example, with picks [a,b], toggling b leaves [a], and toggling c
     * then gives [a,c]. It returns right after removing, so an id is never both removed and added.
     */
    private void mergeSelectedList(ContactItemBean friend) {
        for (ContactItemBean friendInfo : mEmptyInfoList) {
            if (friendInfo.getId().equals(friend.getId())) {
                mEmptyInfoList.remove(friendInfo);
                return;
            }
        }
        mEmptyInfoList.add(friend);
    }

    /**
     * Joins the picked ids with commas and no trailing comma. For example, a, b and c give
     * "a,b,c". With no logged-in auth info it shows a toast and sends nothing.
     */
    private void buildRequestParams() {
        StringBuilder userIds = new StringBuilder();
        for (int i = 0; i < mEmptyInfoList.size(); i++) {
            userIds.append(mEmptyInfoList.get(i).getId());
            if (i != mEmptyInfoList.size() - 1) {
                userIds.append(",");
            }
        }
        FbwAuthInfo info = LoginServiceProvider.getAuthInfo();
        if (info != null) {
            Map<String, RequestBody> params = IMHttpUtils.getSendJoinGroupInvite(
                    userIds.toString(), groupId,
                    info.getId());
            if (mvpPresenter != null) {
                mvpPresenter.sendJoinGroupInvite(params);
            }
        } else {
            ToastUtil.toastShortMessage(getString(R.string.im_group_invite_login_error));
        }
    }

    private void createGroupAlert() {
        CustomMessagePopup qiandaoPopup = new CustomMessagePopup(this, -1, -2, "提示", "请选择至少两个人创建群聊。");
        qiandaoPopup.setPopupGravity(Gravity.CENTER);
        // Cancel is turned off, so only the popup's own button closes it.
        qiandaoPopup.setEnableCancel(false);
        qiandaoPopup.setCustomMessageClick(view -> {
            qiandaoPopup.dismiss();
        });
        qiandaoPopup.showPopupWindow();
    }

    /**
     * 前端过滤好友昵称
     *
     * @param searInfo 搜索关键字
     */
    private void searchFriendList(List<String> searInfo) {
        // Filtering is a case-sensitive substring match on the nickname first, then on the remark.
        // For example, "an" matches the nickname "Dan" but not "ANNA". The continue makes sure a
        // row that matches both is added only once.
        List<ContactItemBean> copyAndSearchData = new ArrayList<>();
        String data = searInfo.get(0);
        for (ContactItemBean friendInfo : mAllInfoList) {
            if (!TextUtils.isEmpty(friendInfo.getNickname()) && friendInfo.getNickname().contains(data)) {
                copyAndSearchData.add(friendInfo);
                continue;
            }
            if (!TextUtils.isEmpty(friendInfo.getRemark())) {
                if (friendInfo.getRemark().contains(data)) {
                    copyAndSearchData.add(friendInfo);
                }
            }
        }
        //清空list
        mFriendInfoList.clear();
        //将过滤后的list添加进去
        mFriendInfoList.addAll(copyAndSearchData);
        //刷新list
        updateListAdapter();
    }

    /**
     * The parameter shadows the field of the same name. The presenter is called only after the
     * user confirms, and the last argument is true when adding admins.
     */
    private void switchMemberRole(List<ContactItemBean> mEmptyInfoList) {
        CustomMessagePopup qiandaoPopup = new CustomMessagePopup(this, -1, -2, "提示", mIsAddAdmin == 0 ? "确定添加管理员吗？" : "确定删除管理员吗？");
        qiandaoPopup.setPopupGravity(Gravity.CENTER);
        qiandaoPopup.setCustomMessageClick(view -> {
            qiandaoPopup.dismiss();
            if (mvpPresenter != null) {
                mvpPresenter.setMemberRole(groupId, mEmptyInfoList, mIsAddAdmin == 0);
            }
        });
        qiandaoPopup.showPopupWindow();
    }


    @Override
    public void onDestroy() {
        // hide is wrapped so that a failure there cannot stop super.onDestroy from running.
        try {
            hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }
}
