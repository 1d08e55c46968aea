/*
 * Lets the user pick friends to forward chat messages to, either one friend with a confirm dialog
 * or several friends with toggled checkmarks. The full friend list is fetched from the IM
 * friendship manager when the activity starts, turned into ConversationInfo rows and shown in an
 * alphabetical list with sticky headers and a side index bar. Typing in the search box runs a
 * friend search and swaps in its results; clearing the box restores the full list. Selections are
 * kept in one list across searches and shown in a horizontal strip. Forwarding either posts a
 * ForwardDataEvent or sends the messages directly, depending on the forward mode.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.widget.alert.UIAlertDialog;
import com.blankj.utilcode.util.SizeUtils;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.picture.GlideUtil;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.imcommon.widget.LoadingLayout;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMFriendSearchParam;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.adapter.ForwardChatContactSelectorAdapter;
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tim.uikit.component.indexlib.IndexBar.widget.IndexBar;
import com.tencent.qcloud.tim.uikit.event.ForwardDataEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.forward.base.ConversationBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tim.uikit.view.SuspensionDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ForwardSelectFriendActivity extends BaseMvpActivity implements View.OnClickListener {
    private static final String TAG = ForwardSelectFriendActivity.class.getSimpleName();


    private EditText mEdtSearch;
    private ImageView mImgvDelete;
    RecyclerView rv_list;
    RecyclerView forward_select_list;
    IndexBar contact_indexBar;
    RelativeLayout forward_select_list_layout;
    TextView contact_tvSideBarHint;
    TextView mSureView;

    private SuspensionDecoration mDecoration;
    private RecyclerCommonAdapter<ConversationInfo> mListAdapter;
    /**
     * Full friend list from the first load; it is restored into the adapter when the search box is
     * cleared.
     */
    private List<ConversationInfo> mSearchFriendEntityList = new ArrayList<>();
    /**
     * Rows from the latest search; these are separate objects from the full list, so selection
     * flags must be set on both.
     */
    private List<ConversationInfo> mFilterFriendEntityList = new ArrayList<>();
    /**
     * Current multi-select choice, kept across searches; stays null until the intent supplies a
     * non-empty list or the first row is picked.
     */
    private List<ConversationInfo> mSelectConversationIconsLast;

    private CustomLinearLayoutManager mManager;
    private ForwardChatContactSelectorAdapter mAdapter;
    private RecyclerCommonAdapter<String> mUserListAdapter;
    private int mPosition;

    private LoadingLayout mLoadingLayout;

    private List<MessageInfo> mMessageInfoList;
    /**
     * 1 posts one merged forward event, 2 sends the messages directly to each target, and any
     * other value posts a one-by-one forward event.
     */
    private int mMode;
    private String savePicPath;
    private boolean mIsSingle; // 是否单選
    private Uri mUri;
    private MessageInfo mMessageInfo;


    @Override
    public void beforeSetView() {
        Intent intent = getIntent();
        if (intent != null) {
            mUri = intent.getData();
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mMessageInfo = (MessageInfo) bundle.getSerializable("messageInfo");
                mMode = bundle.getInt("forward_mode");
                savePicPath = bundle.getString("savePath");
                // The message list is read only for modes 0 and 1; in other modes it stays null.
                if (mMode == 1 || mMode == 0) {
                    mMessageInfoList = (List<MessageInfo>) bundle.getSerializable("messageInfoList");
                }

                mIsSingle = bundle.getBoolean("isSingle");
                //是否有选择的好友
                List<ConversationInfo> selects = (List<ConversationInfo>) bundle.getSerializable("selectConversationIcons");
                // The preselected list is stored only when it has entries, so an empty list leaves
                // the field null.
                if (selects.size() > 0) {
                    mSelectConversationIconsLast = (List<ConversationInfo>) bundle.getSerializable("selectConversationIcons");
                }
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_forward_select_friend;
    }

    @Override
    public void setTitleBar() {
        titleBar.setTitleMainText(getString(R.string.contacts));
        titleBar.setTitleMainTextSize(18);
        titleBar.setTitleMainTextColor(ContextCompat.getColor(this, R.color.black));
        titleBar.setTitleBold(true);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        mLoadingLayout = findViewById(R.id.loadingLayout);
        mLoadingLayout.setStatus(4);
        mEdtSearch = findViewById(R.id.edt_search);
        mImgvDelete = findViewById(R.id.imgv_delete);
        rv_list = findViewById(R.id.rv_list);
        forward_select_list = findViewById(R.id.forward_select_list);
        contact_indexBar = findViewById(R.id.contact_indexBar);
        forward_select_list_layout = findViewById(R.id.forward_select_list_layout);
        contact_tvSideBarHint = findViewById(R.id.contact_tvSideBarHint);

        mSureView = findViewById(R.id.btn_msg_ok);
        mSureView.setOnClickListener(this);

        mImgvDelete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mEdtSearch.setText("");
            }
        });
        //监听输入改变事件
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each non-empty change starts a new remote search; an empty box goes back to the
                // cached full list without any request.
                String content = s.toString();
                if (content.length() == 0) {
                    mImgvDelete.setVisibility(View.GONE);
                    List<ConversationInfo> mListTemps = new ArrayList<>();
                    if (mSelectConversationIconsLast != null && mSelectConversationIconsLast.size() > 0) {
                        for (ConversationInfo item : mSearchFriendEntityList) {
                            ConversationInfo selectTemp = item.isExist(mSelectConversationIconsLast);
                            if (selectTemp != null) {
                                mListTemps.add(selectTemp);
                            }
                        }
                    }
                    // The full-list rows carry selection flags kept in step by
                    // resetSelectedStatus, so checkmarks picked during a search still show here.
                    mListAdapter.getDatas().clear();
                    mListAdapter.getData().addAll(mSearchFriendEntityList);
                    contact_indexBar.setSourceDatas(mSearchFriendEntityList).invalidate();
                    mDecoration.setDatas(mSearchFriendEntityList);
                    mListAdapter.notifyDataSetChanged();
                    RefreshSelectConversations();
                    return;
                } else {
                    mImgvDelete.setVisibility(View.VISIBLE);
                }
                onSearchFriend(content);
            }
        });

        // An empty listener still makes the strip clickable, so taps on it are consumed instead of
        // reaching the list underneath.
        forward_select_list_layout.setOnClickListener(v -> {
        });

        mManager = new CustomLinearLayoutManager(this);
        rv_list.setLayoutManager(mManager);
        rv_list.setAdapter(mListAdapter = new RecyclerCommonAdapter<ConversationInfo>(this, R.layout.item_forward_message, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, ConversationInfo conversationInfo, int position) {
                // Each row reuses the default user image both as placeholder and on load failure;
                // the time field is always blanked.
                GlideUtil.loadCenterCropWithPlaceholder(ForwardSelectFriendActivity.this, conversationInfo.getFaceUrl(), (ImageView) holder.getView(R.id.riv_img), R.mipmap.defalut_user, R.mipmap.defalut_user);
                holder.setText(R.id.tv_name, conversationInfo.getTitle());
                holder.setText(R.id.tv_time, "");
                holder.setVisible(R.id.iv_img, true);

                // Single mode hides the checkmark entirely, because a tap forwards at once instead
                // of toggling.
                if (mIsSingle) {
                    holder.setVisible(R.id.iv_img, false);
                } else {
                    holder.setVisible(R.id.iv_img, true);
                    if (conversationInfo.isSelect()) {
                        holder.setImageResource(R.id.iv_img, R.drawable.select_forward);
                    } else {
                        holder.setImageResource(R.id.iv_img, R.drawable.no_select_forward);
                    }
                }
            }
        });


        // The decoration starts on the still-empty full list and is replaced once friends load or
        // a search returns.
        rv_list.addItemDecoration(mDecoration = new SuspensionDecoration(this, mSearchFriendEntityList));
        //初始化頂部TV與右側IndexBar
        contact_indexBar.setPressedShowTextView(contact_tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(false)//设置需要真实的索引
                .setLayoutManager(mManager);//设置RecyclerView的LayoutManager

        mListAdapter.setOnItemClickListener((view, holder, position) -> {
            // 彈窗確認
            if (mIsSingle) {
                UIAlertDialog.DividerIOSBuilder builder = new UIAlertDialog.DividerIOSBuilder(ForwardSelectFriendActivity.this)
                        .G0("提示")
                        .J0(com.tordevia.utils.R.color.color_333333)
                        .d0("是否转发？")
                        .g0(com.tordevia.utils.R.color.color_999999)
                        .l0("取消", (dialog, which) -> {
                            // 取消
                            dialog.dismiss();
                        })
                        .p0(com.tordevia.utils.R.color.color_006edc)
                        .z0("确定", (dialog, which) -> {
                            // 確認
                            List<ConversationInfo> datas = new ArrayList<>();
                            // The row is read at confirm time from the adapter's current data, so
                            // it is the row tapped at the captured position.
                            ConversationInfo conversationInfo = mListAdapter.getDatas().get(position);
                            datas.add(conversationInfo);
                            ForwardMessagesList(datas);
                            dialog.dismiss();
                            // This sets the same result that ForwardMessagesList already sets
                            // before closing.
                            setResult(RESULT_OK);
                            finish();
                        });
                builder.z(SizeUtils.dp2px(120)).R().i(0.2f).show();

            } else {
                // Multi mode toggles the tapped row: a selected row is removed from the selection
                // by id, and an unselected one is appended.
                mPosition = position;
                ConversationInfo item = mListAdapter.getDatas().get(mPosition);
                if (item.isSelect()) {
                    // 已選中，取消選中
                    if (mSelectConversationIconsLast != null) {
                        for (ConversationInfo info : mSelectConversationIconsLast) {
                            if (item.getId().equals(info.getId())) {
                                // 取消选中
                                mSelectConversationIconsLast.remove(info);
                                resetSelectedStatus(item.getId(), false);
                                break;
                            }
                        }
                    }
                } else {
                    // 未選中，選中
                    if (mSelectConversationIconsLast == null) {
                        mSelectConversationIconsLast = new ArrayList<>();
                    }
                    mSelectConversationIconsLast.add(item);
                    //选中
                    resetSelectedStatus(item.getId(), true);
                }

                // The whole list is redrawn so the changed row shows its new checkmark and the
                // strip and button count update.
                mListAdapter.notifyDataSetChanged();
                RefreshSelectConversations();
            }
        });
        forward_select_list.setLayoutManager(new CustomLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mAdapter = new ForwardChatContactSelectorAdapter(this);
        forward_select_list.setAdapter(mAdapter);


        // Only a failed load sets the loading layout to status 1 and shows a toast; a success goes
        // through the same path as search results, with isSearch false.
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onError(int i, String s) {
                ToastUtil.toastShortMessage("Error code = " + i + ", desc = " + s);
                mLoadingLayout.setStatus(1);
            }

            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                onSearchResultController(v2TIMFriendInfos, false);
            }
        });

    }


    @Override
    public void onClick(View v) {
        // Returns the selection under "infoList" with result code 101 rather than RESULT_OK,
        // sending an empty list when nothing was picked.
        if (v.getId() == R.id.btn_msg_ok) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("infoList", mSelectConversationIconsLast == null ? new ArrayList<>() : (Serializable) mSelectConversationIconsLast);
            intent.putExtras(bundle);
            setResult(101, intent);
            onBackPressed();
        }
    }

    /**
     * 重置选中状态
     */
    private void resetSelectedStatus(String userId, boolean isSelected) {
        // Updates the first row with a matching id in both the full list and the search list. For
        // example, picking friend u1 during a search marks the search row and the full-list row,
        // so u1 stays checked after the box is cleared.
        for (ConversationInfo conversationInfo : mSearchFriendEntityList) {
            if (userId.equals(conversationInfo.getId())) {
                conversationInfo.setSelect(isSelected);
                break;
            }
        }

        for (ConversationInfo searchConversationInfo : mFilterFriendEntityList) {
            if (userId.equals(searchConversationInfo.getId())) {
                searchConversationInfo.setSelect(isSelected);
                break;
            }
        }
    }


    /**
     * Refreshes the selection strip and the confirm button label from the current selection.
     */
    private void RefreshSelectConversations() {
        if (mIsSingle) {
            forward_select_list_layout.setVisibility(View.GONE);
            return;
        } else {
            forward_select_list_layout.setVisibility(View.VISIBLE);
        }

        // With no selection list yet, the strip stays visible and the button text is left
        // unchanged.
        if (mSelectConversationIconsLast != null) {
            mAdapter.setDataSource(mSelectConversationIconsLast);
            if (mSelectConversationIconsLast.size() == 0) {
                mSureView.setText(getString(R.string.sure));
                forward_select_list_layout.setVisibility(View.GONE);
                forward_select_list.setVisibility(View.GONE);
            } else {
                forward_select_list_layout.setVisibility(View.VISIBLE);
                forward_select_list.setVisibility(View.VISIBLE);
                // For example, three picked friends label the button as the "sure" string followed
                // by "(3)".
                String countString = getResources().getString(R.string.sure) + "(" + mSelectConversationIconsLast.size() + ")";
                mSureView.setText(countString);
            }
        }
    }

    /**
     * Checks whether the given activity resolves in this app and is the base activity of one of up
     * to 10 running tasks.
     */
    private boolean isExistMainActivity(Class<?> activity) {
        Intent intent = new Intent(this, activity);
        ComponentName cmpName = intent.resolveActivity(getPackageManager());
        boolean flag = false;
        if (cmpName != null) { // 说明系统中存在这个activity
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10); // 获取最近的10个任务的信息
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * 搜索相关
     */
    private void onSearchFriend(String searchString) {

        // The search uses the typed text as a single keyword and matches nicknames and remarks,
        // not user IDs.
        List<String> keywordList = new ArrayList<>();
        keywordList.add(searchString);
        V2TIMFriendSearchParam searchParam = new V2TIMFriendSearchParam();

        searchParam.setKeywordList(keywordList);

        searchParam.setSearchUserID(false);
        searchParam.setSearchNickName(true);
        searchParam.setSearchRemark(true);
        V2TIMManager.getFriendshipManager().searchFriends(searchParam, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onError(int i, String s) {
                // A failed search only logs, so the list keeps showing its previous content.
                TUIKitLog.e(TAG, "code = " + i + ", desc = " + s);
            }

            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                // An empty or null result list does nothing, leaving the old rows in place.
                // Non-empty results that keep no relation-3 entry reach the controller as an empty
                // list, which sets the loading layout to status 1.
                if (v2TIMFriendInfoResults != null && v2TIMFriendInfoResults.size() > 0) {
                    List<V2TIMFriendInfo> v2TIMFriendInfoList = new ArrayList<>();
                    for (V2TIMFriendInfoResult v2TIMFriendInfoResult : v2TIMFriendInfoResults) {
                        // 3：双向好友
                        if (v2TIMFriendInfoResult.getRelation() == 3) {
                            v2TIMFriendInfoList.add(v2TIMFriendInfoResult.getFriendInfo());
                        }
                    }
                    onSearchResultController(v2TIMFriendInfoList, true);
                }
            }
        });

    }

    /**
     * Turns friend info into rows, restores selection flags, and installs them as either the full
     * list or the search list. isSearch chooses which backing list, index bar source and
     * sticky-header decoration are used.
     */
    private void onSearchResultController(List<V2TIMFriendInfo> datas, boolean isSearch) {
        if (datas != null && datas.size() > 0) {

            List<ConversationInfo> mListTemp = new ArrayList<>();
            for (V2TIMFriendInfo item : datas) {
                // These rows are new objects, so their select flag starts false. Rows matching a
                // preselected entry from the intent are marked selected below.
                ConversationInfo info = new ConversationInfo();
                info.setId(item.getUserID());
                // The title prefers the friend remark and falls back to the profile nickname when
                // the remark is empty.
                info.setTitle(TextUtils.isEmpty(item.getFriendRemark()) ? item.getUserProfile().getNickName() : item.getFriendRemark());
                info.setFaceUrl(item.getUserProfile().getFaceUrl());
                mListTemp.add(info);
            }

            List<ConversationInfo> mListTemps = new ArrayList<>();
            if (mSelectConversationIconsLast != null && mSelectConversationIconsLast.size() > 0) {
                for (ConversationInfo item : mListTemp) {
                    ConversationInfo selectTemp = item.isExist(mSelectConversationIconsLast);
                    if (selectTemp != null) {
                        // Marks each row that isExist finds in the current selection, so picks
                        // survive a reload or a new search.
                        item.setSelect(true);
                        mListTemps.add(selectTemp);
                    }
                }
            }


            mLoadingLayout.setStatus(0);
            mListAdapter.getDatas().clear();

            if (isSearch) {
                // The old decoration is removed before a new one is added, so header drawings do
                // not pile up across searches.
                if (mDecoration != null) {
                    rv_list.removeItemDecoration(mDecoration);
                }
                // The new decoration gets the list object before it is cleared and refilled in
                // place, then setDatas hands it the refreshed list.
                rv_list.addItemDecoration(mDecoration = new SuspensionDecoration(this, mFilterFriendEntityList));
                mFilterFriendEntityList.clear();
                mFilterFriendEntityList.addAll(mListTemp);
                contact_indexBar.setSourceDatas(mFilterFriendEntityList).invalidate();
                mDecoration.setDatas(mFilterFriendEntityList);
                // The adapter gets its own copy of the rows through addAll, so later changes to
                // the backing list need another refill to show.
                mListAdapter.getDatas().addAll(mFilterFriendEntityList);
            } else {
                if (mDecoration != null) {
                    rv_list.removeItemDecoration(mDecoration);
                }
                rv_list.addItemDecoration(mDecoration = new SuspensionDecoration(this, mSearchFriendEntityList));
                mSearchFriendEntityList.clear();
                mSearchFriendEntityList.addAll(mListTemp);
                contact_indexBar.setSourceDatas(mSearchFriendEntityList).invalidate();
                mDecoration.setDatas(mSearchFriendEntityList);
                mListAdapter.getDatas().addAll(mSearchFriendEntityList);
            }
            mListAdapter.notifyDataSetChanged();
            RefreshSelectConversations();

        } else {
            // A null or empty list sets the loading layout to status 1, the same status used when
            // the initial load fails.
            mLoadingLayout.setStatus(1);

        }
    }

    /**
     * Forwards the SDK message held by an existing MessageInfo; when it has none, nothing is sent
     * to that target.
     */
    private void sendNewMessage(ConversationInfo info, MessageInfo message) {
        V2TIMMessage v2TIMMessage = message.getTimMessage();
        if (v2TIMMessage == null) {
            return;
        }
        sendMessage(v2TIMMessage, info);
    }

    private void sendNewMessage(ConversationInfo info) {
        // Builds an image message from the path passed in as "savePath".
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(savePicPath);
        sendMessage(v2TIMMessage, info);
    }


    private void sendNewFileMessage(ConversationInfo info) {
        // Builds a file message from the intent's data Uri.
        MessageInfo messageInfo = MessageInfoUtil.buildFileMessage(mUri);
        sendMessage(messageInfo.getTimMessage(), info);
    }

    private void sendMessage(V2TIMMessage message, ConversationInfo info) {
        // Every forwarded message asks for read receipts.
        message.setNeedReadReceipt(true);
        // A group target fills only the group id and a one-to-one target fills only the user id,
        // leaving the other as an empty string.
        String id = info.isGroup() ? "" : info.getId();
        String gId = info.isGroup() ? info.getId() : "";

        // The remaining arguments are priority 0, not online-only, and no offline push info.
        V2TIMManager.getMessageManager().sendMessage(message, id, gId, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // A send failure is only logged; nothing is shown to the user.
                TUIKitLog.e("", "sendTipsMessage fail:" + code + "=" + desc);
            }

            // On success the sent message is handed to the group or one-to-one chat kit, chosen by
            // the target type, so it appears in that chat.
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                (info.isGroup() ? GroupChatManagerKit.getInstance() : C2CChatManagerKit.getInstance())
                        .onCustomAddMessage(v2TIMMessage);
                TUIKitLog.i("", "sendTipsMessage onSuccess");
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    /**
     * Builds a ConversationBean per target, with type 1 for groups and 0 otherwise, then forwards
     * according to mMode and closes with RESULT_OK. For example, group g1 and user u1 become beans
     * (g1, 1) and (u1, 0).
     */
    private void ForwardMessagesList(List<ConversationInfo> datas) {
        ArrayList<ConversationBean> selectIcons = new ArrayList<>();
        for (ConversationInfo item : datas) {
            ConversationBean itemBean = new ConversationBean(item.getId(), item.isGroup() ? 1 : 0, item.getTitle());
            selectIcons.add(itemBean);
        }

        if (mMode == 1) {
            // 多条消息合并发送
            EventBus.getDefault().post(new ForwardDataEvent(mMessageInfoList, selectIcons, 1));
        } else if (mMode == 2) {
            // 直接发送给每个选中的会话
            for (ConversationInfo item : datas) {
                // For each target the source is picked in this order: the passed MessageInfo, then
                // the file Uri, then the saved image path.
                if (mMessageInfo != null) {
                    sendNewMessage(item, mMessageInfo);
                } else if (mUri != null) {
                    sendNewFileMessage(item);
                } else {
                    sendNewMessage(item);
                }
            }
        } else {
            List<MessageInfo> msgInfos = new ArrayList<>();
            // A single passed message takes priority over the message list; either way, the event
            // is posted with type 0.
            if (mMessageInfo == null) {
                msgInfos.addAll(mMessageInfoList);
            } else {
                msgInfos.add(mMessageInfo);
            }

            // 一次一条发送
            EventBus.getDefault().post(new ForwardDataEvent(msgInfos, selectIcons, 0));
        }
        // The result is set before going back, so the caller sees RESULT_OK after this activity
        // closes.
        setResult(RESULT_OK);
        onBackPressed();
    }
}
