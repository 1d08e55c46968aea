/*
 * Lets the user pick groups they have joined and either forward messages to them or return the
 * picked groups to the caller. beforeSetView reads the forward mode, messages, file URI, image
 * path and preselected conversations from the launching intent. initView builds the searchable
 * list, the selection strip and the letter index bar, then loads the joined groups from the IM
 * SDK. The first load and every keyword search both go through onSearchResultController, which
 * filters by the isGroup flag, restores earlier selections and refreshes the list, index bar and
 * section decoration. In single mode a tap forwards at once through ForwardMessagesList. Otherwise
 * taps toggle entries in mSelectConversationIconsLast, and the confirm button returns that list as
 * the activity result.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupSearchParam;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.adapter.ForwardChatContactSelectorAdapter;
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tim.uikit.component.gatherimage.SynthesizedImageView;
import com.tencent.qcloud.tim.uikit.component.indexlib.IndexBar.widget.IndexBar;
import com.tencent.qcloud.tim.uikit.event.ForwardDataEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.forward.base.ConversationBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.search.groupinterface.TUISearchGroupParam;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tim.uikit.view.SuspensionDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ForwardSelectLawTeamActivity extends BaseMvpActivity implements View.OnClickListener {

    /**
     * Log tag, used only by the search error callback in onSearchGroup.
     */
    private static final String TAG = ForwardSelectLawTeamActivity.class.getSimpleName();
    private EditText mEdtSearch;
    private ImageView mImgvDelete;
    IndexBar contact_indexBar;
    RecyclerView rv_list;
    RecyclerView forward_select_list;
    RelativeLayout forward_select_list_layout;
    TextView contact_tvSideBarHint;
    TextView mSureView;

    /**
     * Single message to forward; when set, it takes priority over mUri and savePicPath in mode 2
     * and over mMessageInfoList in the other modes.
     */
    private MessageInfo mMessageInfo;
    /**
     * Read from the extras only when the forward mode is 0 or 1, so it stays null in mode 2.
     */
    private List<MessageInfo> mMessageInfoList;
    /**
     * Intent data URI; in mode 2 it is sent as a file message when no mMessageInfo was passed.
     */
    private Uri mUri;
    /**
     * Local image path; in mode 2 it is sent as an image message when neither mMessageInfo nor
     * mUri is set.
     */
    private String savePicPath;
    private LoadingLayout mLoadingLayout;
    private ForwardChatContactSelectorAdapter mAdapter;
    /**
     * Adapter position of the last multi-select tap, kept so that only that row is redrawn.
     */
    private int mPosition;
    private List<ConversationInfo> mSelectConversationIconsLast;//点击完确定后绑定的联系人数据，外部传入的和内部点击后选择的数据
    /**
     * True when a single tap should ask for confirmation and forward immediately; it also hides
     * the select icons and the selection strip.
     */
    private boolean mIsSingle;
    private List<ConversationInfo> mSearchFriendEntityList = new ArrayList<>();//表示搜索的原始数据
    private List<ConversationInfo> mFilterFriendEntityList = new ArrayList<>();//表示过滤的数据
    private RecyclerCommonAdapter<ConversationInfo> mListAdapter;
    private SuspensionDecoration mDecoration;
    private CustomLinearLayoutManager mManager;
    /**
     * Forward mode from the extras: 1 posts a merged-forward event, 2 sends directly through the
     * SDK, and any other value posts a one-by-one forward event.
     */
    private int mMode;
    private boolean isGroup = false;


    @Override
    public void beforeSetView() {
        Intent intent = getIntent();
        if(intent != null) {
            mUri = intent.getData();
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mMessageInfo = (MessageInfo) bundle.getSerializable("messageInfo");
                mMode = bundle.getInt("forward_mode");
                savePicPath = bundle.getString("savePath");
                isGroup = bundle.getBoolean("isGroup",false);
                // The message list is only read for the event-posting modes; mode 2 works from
                // mMessageInfo, mUri or savePicPath instead.
                if (mMode == 1 || mMode == 0) {
                    mMessageInfoList = (List<MessageInfo>) bundle.getSerializable("messageInfoList");
                }
                mIsSingle = bundle.getBoolean("isSingle");
                List<ConversationInfo> conversationInfoList = (List<ConversationInfo>) bundle.getSerializable("selectConversationIcons");
                // The preselected list is kept only when it has entries, so
                // mSelectConversationIconsLast stays null rather than empty when nothing was
                // preselected.
                if (conversationInfoList.size() > 0) {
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
    public void initView(Bundle savedInstanceState) {
        mLoadingLayout = findViewById(R.id.loadingLayout);
        // Loading state shown until the first group list arrives; onSearchResultController later
        // switches it to 0 when it has rows or 1 when it has none.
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
                // Clearing the text fires afterTextChanged with an empty key, which restores the
                // full group list.
                mEdtSearch.setText("");
            }
        });
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString();
                // An empty key restores the cached full list from the first load instead of
                // running a search with no keyword.
                if (key.length() == 0) {
                    mImgvDelete.setVisibility(View.GONE);
                    List<ConversationInfo> selectedFriendList = new ArrayList<>();
                    if (ForwardSelectLawTeamActivity.this.mSelectConversationIconsLast != null && ForwardSelectLawTeamActivity.this.mSelectConversationIconsLast.size() > 0) {
                        for (ConversationInfo friendEntity : mSearchFriendEntityList) {
                            ConversationInfo friend = null;
                            friend = friendEntity.isExist(mSelectConversationIconsLast);
                            if (friend != null) {
                                selectedFriendList.add(friend);
                            }
                        }
                    }
                    // The adapter list is cleared and then refilled from mSearchFriendEntityList;
                    // the index bar and the decoration are pointed back at that same full list.
                    mListAdapter.getDatas().clear();
                    mListAdapter.notifyDataSetChanged();
                    mListAdapter.getData().addAll(mSearchFriendEntityList);
                    //contact_indexBar为右侧的首字母的列表
                    contact_indexBar.setSourceDatas(mSearchFriendEntityList).invalidate();
                    mDecoration.setDatas(mSearchFriendEntityList);
                    mListAdapter.notifyDataSetChanged();
                    // Redraws the selection strip, because selections made while a search was
                    // showing must show up against the full list.
                    RefreshSelectConversations();

                } else {
                    mImgvDelete.setVisibility(View.VISIBLE);
                    // Every keystroke with a non-empty key starts a new group-name search; results
                    // come back asynchronously through onSearchResultController.
                    onSearchGroup(key);
                }
            }
        });
        // Empty handler so that taps on the selection strip are consumed and do nothing.
        forward_select_list_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mManager = new CustomLinearLayoutManager(ForwardSelectLawTeamActivity.this);
        rv_list.setLayoutManager(mManager);
        mListAdapter = new RecyclerCommonAdapter<ConversationInfo>(this, R.layout.item_forward_message, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, ConversationInfo info, final int position) {
                String conversationId = info.getConversationId();
                //群聊使用组合图像
                if (!TextUtils.isEmpty(conversationId) && conversationId.startsWith("@TGS")) {
                    ConversationManagerKit.getInstance().setConversation((SynthesizedImageView) holder.getView(R.id.riv_img), info);
                } else {//单聊使用头像
                    String faceUrl = info.getFaceUrl();
                    // A face URL that does not start with "http" is treated as a relative path and
                    // prefixed with a fixed base URL before Glide loads it.
                    if(!faceUrl.startsWith("http")){
                        faceUrl = "https://fbwfiles.oss-cn-hangzhou.aliyuncs.com/uploads/"+faceUrl;
                    }
                    GlideUtil.loadCenterCropWithPlaceholder(ForwardSelectLawTeamActivity.this, faceUrl, (ImageView) holder.getView(R.id.riv_img), R.mipmap.ic_logo, R.mipmap.ic_logo);
                }
                holder.setText(R.id.tv_name, info.getTitle());
                holder.setText(R.id.tv_time, "");
                holder.setVisible(R.id.iv_img, true);
                // Single mode hides the select indicator, because a tap there forwards right away
                // instead of toggling.
                if (ForwardSelectLawTeamActivity.this.mIsSingle) {
                    holder.setVisible(R.id.iv_img, false);

                } else {
                    holder.setVisible(R.id.iv_img, true);
                    if (info.isSelect()) {
                        holder.setImageResource(R.id.iv_img, R.drawable.select_forward);
                    } else {
                        holder.setImageResource(R.id.iv_img, R.drawable.no_select_forward);
                    }
                }
            }
        };
        rv_list.setAdapter(mListAdapter);
        // The decoration starts on the full list; onSearchResultController later removes it and
        // adds a new one for whichever list is current.
        rv_list.addItemDecoration(mDecoration = new SuspensionDecoration(this, mSearchFriendEntityList));
        //如果add两个，那么按照先后顺序，依次渲染。
        contact_indexBar.setPressedShowTextView(contact_tvSideBarHint)//设置字母提示控件
                .setNeedRealIndex(false)//设置需要真实的索引
                .setLayoutManager(mManager);//设置RecyclerView的LayoutManager
        mListAdapter.setOnItemClickListener(new RecyclerCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // In single mode the tap opens a confirmation dialog. Its "确定" listener forwards
                // just the tapped row through ForwardMessagesList and closes the screen, and its
                // "取消" listener only dismisses the dialog.
                if (ForwardSelectLawTeamActivity.this.mIsSingle) {
                    //基于对话框的Builder构造器
                    UIAlertDialog.DividerIOSBuilder mDividerIOSBuilder = new UIAlertDialog.DividerIOSBuilder(ForwardSelectLawTeamActivity.this)
                            .G0("提示")
                            .J0(com.tordevia.utils.R.color.color_333333)
                            .d0("是否转发？")
                            .g0(com.tordevia.utils.R.color.color_999999)
                            .l0("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .p0(com.tordevia.utils.R.color.color_006edc)
                            .z0("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    List<ConversationInfo> list = new ArrayList<>();
                                    // Reads the row from the adapter when the listener runs, so it
                                    // takes whatever list (full or filtered) the adapter holds at
                                    // that moment.
                                    list.add(mListAdapter.getDatas().get(position));
                                    ForwardMessagesList(list);
                                    dialog.dismiss();
                                    onBackPressed();
                                }
                            })
                            .z(SizeUtils.dp2px(120));

                    mDividerIOSBuilder.R().i(0.2f).show();
                    return;
                }
                // Multi-select path: the row's select flag decides between removing and adding,
                // and the id is then synced across both cached lists.
                mPosition = position;
                ConversationInfo info = mListAdapter.getDatas().get(position);

                if (info.isSelect()) {
                    if (mSelectConversationIconsLast != null) {
                        for (ConversationInfo friend : mSelectConversationIconsLast) {
                            // Matching is by id, not by object, because preselected entries and
                            // search results are separate ConversationInfo objects for the same
                            // group; only the first match is removed.
                            if (info.getId().equals(friend.getId())) {
                                mSelectConversationIconsLast.remove(friend);
                                resetSelectedStatus(info.getId(),false);
                                break;
                            }
                        }
                    }
                } else {
                    if (mSelectConversationIconsLast == null) {
                        mSelectConversationIconsLast = new ArrayList<>();
                    }
                    // The adapter's own object is added, so the selection strip and the returned
                    // result hold the entry as it was built from SDK group info.
                    mSelectConversationIconsLast.add(info);
                    resetSelectedStatus(info.getId(),true);
                }
                mListAdapter.notifyItemChanged(mPosition);
                RefreshSelectConversations();
            }
        });
        // Horizontal strip that shows the currently selected conversations above the confirm
        // button.
        forward_select_list.setLayoutManager(new CustomLinearLayoutManager(ForwardSelectLawTeamActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ForwardChatContactSelectorAdapter(ForwardSelectLawTeamActivity.this);
        forward_select_list.setAdapter(mAdapter);

        // The first load asks for every joined group; passing false stores the result as the full
        // list that clearing the search later returns to.
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> v2TIMGroupInfo) {
                onSearchResultController(v2TIMGroupInfo,false);
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
                // On failure the error code and description are toasted and the loading view
                // switches to state 1, which is also used for an empty result.
                mLoadingLayout.setStatus(1);
            }
        });

    }

    /**
     * Searches the user's groups by name only for the single typed keyword; for example, typing
     * "ab" sends a keyword list of ["ab"] with group-name search on and group-ID search off.
     */
    private void onSearchGroup(String key) {
        List<String> keyList = new ArrayList<>();
        keyList.add(key);
        TUISearchGroupParam param = new TUISearchGroupParam();
        param.setKeywordList(keyList);
        param.setSearchGroupID(false);
        param.setSearchGroupName(true);
        param.setSearchMemberUserID(false);
        param.setSearchMemberNickName(false);
        param.setSearchMemberNameCard(false);
        param.setSearchMemberRemark(false);
        // Only the keyword list and the group-ID and group-name flags are copied into the SDK
        // parameter that searchGroups receives.
        V2TIMGroupSearchParam v2Param = new V2TIMGroupSearchParam();
        v2Param.setKeywordList(param.getKeywordList());
        v2Param.setSearchGroupID(param.isSearchGroupID());
        v2Param.setSearchGroupName(param.isSearchGroupName());

        V2TIMManager.getGroupManager().searchGroups(v2Param, new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> v2TIMGroupInfo) {
                onSearchResultController(v2TIMGroupInfo, true);
            }

            @Override
            public void onError(int code, String desc) {
                // A failed search is only logged, so the list keeps showing the previous results.
                TUIKitLog.e(TAG, "code = " + code + ", desc = " + desc);
            }
        });
    }

    /**
     * 搜索结果
     */
    private void onSearchResultController(List<V2TIMGroupInfo> v2TIMGroupInfo, boolean isSearch) {
        // A null or empty SDK result only sets the loading view to state 1; the previous rows stay
        // in the adapter.
        if (v2TIMGroupInfo != null && v2TIMGroupInfo.size() > 0) {
            List<ConversationInfo> list = new ArrayList<>();
            for (V2TIMGroupInfo groupInfo : v2TIMGroupInfo) {
                // With isGroup true only IDs starting with "@TGS" are kept, otherwise only IDs
                // without that prefix. Either way each entry is marked as a group, so sendMessage
                // addresses it by group ID.
                if(isGroup){
                    if (groupInfo.getGroupID().startsWith("@TGS")) {
                        ConversationInfo info = new ConversationInfo();
                        info.setConversationId(groupInfo.getGroupID());
                        info.setId(groupInfo.getGroupID());
                        info.setTitle(groupInfo.getGroupName());
                        info.setFaceUrl(groupInfo.getFaceUrl());
                        info.setGroup(true);
                        list.add(info);
                    }
                }else{
                    if (!groupInfo.getGroupID().startsWith("@TGS")) {
                        ConversationInfo info = new ConversationInfo();
                        info.setId(groupInfo.getGroupID());
                        info.setConversationId(groupInfo.getGroupID());
                        info.setTitle(groupInfo.getGroupName());
                        info.setFaceUrl(groupInfo.getFaceUrl());
                        info.setGroup(true);
                        list.add(info);
                    }
                }

            }
            List<ConversationInfo> selectedConversations = new ArrayList<>();
            // Rows whose conversation is already in mSelectConversationIconsLast, as judged by
            // isExist, are marked selected again, so selections survive a new search or reload.
            if (ForwardSelectLawTeamActivity.this.mSelectConversationIconsLast != null && ForwardSelectLawTeamActivity.this.mSelectConversationIconsLast.size() > 0) {
                for (ConversationInfo info : list) {
                    ConversationInfo friend = null;
                    friend = info.isExist(mSelectConversationIconsLast);
                    if (friend != null) {
                        info.setSelect(true);
                        selectedConversations.add(friend);
                    }
                }
            }
            // The state can be 1 even when the SDK returned groups: for example, five groups that
            // all fail the prefix filter give an empty list and state 1, and the adapter is then
            // cleared.
            mLoadingLayout.setStatus(list.size() > 0 ? 0 : 1);
            mListAdapter.getDatas().clear();
            // Search results go into mFilterFriendEntityList and the first load into
            // mSearchFriendEntityList, keeping the full list intact for when the search box is
            // cleared.
            if (isSearch) {
                if (mDecoration != null) {
                    // The old decoration is removed before a new one is added, so section headers
                    // are never drawn twice.
                    rv_list.removeItemDecoration(mDecoration);
                }
                rv_list.addItemDecoration(mDecoration = new SuspensionDecoration(this, mFilterFriendEntityList));
                mFilterFriendEntityList.clear();
                mFilterFriendEntityList.addAll(list);
                contact_indexBar.setSourceDatas(mFilterFriendEntityList).invalidate();
                mDecoration.setDatas(mFilterFriendEntityList);
                mListAdapter.getDatas().addAll(mFilterFriendEntityList);
            } else {
                if (mDecoration != null) {
                    rv_list.removeItemDecoration(mDecoration);
                }
                rv_list.addItemDecoration(mDecoration = new SuspensionDecoration(this, mSearchFriendEntityList));
                mSearchFriendEntityList.clear();
                mSearchFriendEntityList.addAll(list);
                contact_indexBar.setSourceDatas(mSearchFriendEntityList).invalidate();
                mDecoration.setDatas(mSearchFriendEntityList);
                mListAdapter.getDatas().addAll(mSearchFriendEntityList);
            }
            mListAdapter.notifyDataSetChanged();
            // Redraws the strip and the confirm button count after the new rows are in place.
            RefreshSelectConversations();
        } else {
            mLoadingLayout.setStatus(1);
        }
    }

    /**
     * Sets the flag by id in both cached lists, because the same group can exist as two different
     * objects (one from the full load, one from a search); only the first match in each list
     * changes.
     */
    private void resetSelectedStatus(String id, boolean selected) {
        for (ConversationInfo info : mSearchFriendEntityList) {
            if (id.equals(info.getId())) {
                info.setSelect(selected);
                break;
            }
        }
        for (ConversationInfo info : mFilterFriendEntityList) {
            if (id.equals(info.getId())) {
                info.setSelect(selected);
                break;
            }
        }
    }

    /**
     * Turns the chosen conversations into ConversationBean entries (type 1 for groups, 0
     * otherwise) and then either posts them for another component to forward or sends them here,
     * depending on mMode.
     */
    private void ForwardMessagesList(List<ConversationInfo> list) {
        ArrayList<ConversationBean> conversationBeans = new ArrayList<>();
        for (ConversationInfo info : list) {
            ConversationBean bean = new ConversationBean(info.getId(), info.isGroup() ? 1 : 0, info.getTitle());
            conversationBeans.add(bean);
        }
        // Mode 1 posts the message list for merged forwarding and leaves after setting result
        // (RESULT_OK).
        if (mMode == 1) {
            EventBus.getDefault().post(new ForwardDataEvent(mMessageInfoList, conversationBeans, 1));
            setResult(RESULT_OK);
            onBackPressed();
            return;
        } else if (mMode == 2) {
            // Mode 2 sends to each chosen conversation in turn, using the first source that is
            // set: the passed message, then the file URI, then the saved image path.
            for (ConversationInfo info : list) {
                if (mMessageInfo != null) {
                    sendNewMessage(info, mMessageInfo);
                } else if (mUri != null) {
                    sendNewFileMessage(info);
                } else {
                    sendNewMessage(info);
                }
            }

            // The result is set and the screen is closed right after the sends start, without
            // waiting for their callbacks.
            setResult(RESULT_OK);
            onBackPressed();
            return;
        } else {
            // The default mode forwards either the single mMessageInfo or, when that is null, the
            // whole mMessageInfoList, tagged with type 0 in the posted event.
            List<MessageInfo> messageInfoList = new ArrayList<>();
            if (mMessageInfo == null) {
                messageInfoList.addAll(ForwardSelectLawTeamActivity.this.mMessageInfoList);
            } else {
                messageInfoList.add(mMessageInfo);
            }
            EventBus.getDefault().post(new ForwardDataEvent(messageInfoList, conversationBeans, 0));
        }
        setResult(RESULT_OK);
        onBackPressed();
    }

    private void sendNewMessage(ConversationInfo mConversationInfo) {
        // Builds a new image message from savePicPath; if the SDK cannot create one, nothing is
        // sent to that conversation.
        V2TIMMessage imMessage = V2TIMManager.getMessageManager().createImageMessage(savePicPath);
        if (imMessage == null) {
            return;
        }
        sendMessage(imMessage, mConversationInfo);
    }

    private void sendNewMessage(ConversationInfo conversationInfo, MessageInfo mMessageInfo) {
        // Reuses the SDK message wrapped in the passed MessageInfo instead of creating a new one;
        // a null wrapped message skips the send.
        V2TIMMessage imMessage = mMessageInfo.getTimMessage();
        if (imMessage == null) {
            return;
        }
        sendMessage(imMessage, conversationInfo);
    }

    private void sendMessage(V2TIMMessage message, ConversationInfo conversationInfo) {
        // Read receipts are turned on for every message sent through this path.
        message.setNeedReadReceipt(true);
        // Group conversations go in the groupID argument with an empty receiver, and one-to-one
        // conversations go the other way round, both keyed by the conversation id. The remaining
        // arguments are 0, false and null.
        V2TIMManager.getMessageManager().sendMessage(message, conversationInfo.isGroup() ? "" : conversationInfo.getId(), conversationInfo.isGroup() ? conversationInfo.getId() : "", 0
                , false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onError(int code, String desc) {
                        String error = "sendTipsMessage fail:" + code + "=" + desc;
                        // Failures are only logged, so the user gets no feedback and the screen
                        // may already be closed.
                        TUIKitLog.e("", error);
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        // On success the sent message is handed to the group or one-to-one chat
                        // kit, chosen by the same isGroup flag that picked the address.
                        if (conversationInfo.isGroup()) {
                            GroupChatManagerKit manager = GroupChatManagerKit.getInstance();
                            manager.onCustomAddMessage(v2TIMMessage);
                        } else {
                            C2CChatManagerKit manager = C2CChatManagerKit.getInstance();
                            manager.onCustomAddMessage(v2TIMMessage);
                        }
                        TUIKitLog.i("", "sendTipsMessage onSuccess");
                    }
                });
    }

    private void sendNewFileMessage(ConversationInfo conversationInfo) {
        // Builds a file message from mUri; a null result or a result with no SDK message skips
        // that conversation.
        MessageInfo fileInfo = MessageInfoUtil.buildFileMessage(mUri);
        if (fileInfo == null || fileInfo.getTimMessage() == null) {
            return;
        }
        sendMessage(fileInfo.getTimMessage(), conversationInfo);
    }

    /**
     * Syncs the selection strip and the confirm label with mSelectConversationIconsLast, and hides
     * the strip entirely in single mode.
     */
    private void RefreshSelectConversations() {
        if (this.mIsSingle) {
            forward_select_list_layout.setVisibility(View.GONE);
            return;
        } else {
            forward_select_list_layout.setVisibility(View.VISIBLE);
        }
        // While the list is still null the strip stays visible and the label is left unchanged.
        if (mSelectConversationIconsLast != null) {
            mAdapter.setDataSource(mSelectConversationIconsLast);
            // An empty selection shows the plain confirm text and hides the strip.
            if (mSelectConversationIconsLast.size() == 0) {
                mSureView.setText(getString(R.string.sure));
                forward_select_list_layout.setVisibility(View.GONE);
                forward_select_list.setVisibility(View.GONE);
                return;
            }
            forward_select_list_layout.setVisibility(View.VISIBLE);
            forward_select_list.setVisibility(View.VISIBLE);
            // Appends the count, so three picks give the confirm string followed by "(3)".
            mSureView.setText(getString(R.string.sure) + "(" + mSelectConversationIconsLast.size() + ")");
        }
    }

    /**
     * Resolves the given activity class to a component and reports true when any of the up to ten
     * running tasks returned by the system has it as its base activity; it reports false when the
     * class does not resolve.
     */
    private boolean isExistMainActivity(Class<?> activity) {
        Intent intent = new Intent(ForwardSelectLawTeamActivity.this, activity);
        ComponentName cmpNameTemp = intent.resolveActivity(getPackageManager());
        if (null != cmpNameTemp) {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            for (int i = 0, size = taskInfoList.size(); i < size; i++) {
                if (taskInfoList.get(i).baseActivity.equals(cmpNameTemp)) {
                    return true;
                }
            }
        }
        return false;
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The confirm button returns the selection rather than forwarding it: result code 101 with
        // the list under "infoList", or an empty list when nothing was ever selected.
        if (id == R.id.btn_msg_ok) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("infoList", mSelectConversationIconsLast == null ? new ArrayList<>() : (Serializable) mSelectConversationIconsLast);
            intent.putExtras(bundle);
            setResult(101, intent);
            onBackPressed();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created; the screen talks to the IM SDK directly.
        return null;
    }

    @Override
    public void setTitleBar() {
        // The title depends on isGroup, which beforeSetView has already read from the extras.
        titleBar.setTitleMainText(isGroup?"群聊":"法务部");
        titleBar.setTitleMainTextSize(18f);
        titleBar.setTitleMainTextColor(ContextCompat.getColor(this, R.color.black));
        titleBar.setTitleBold(true);
    }
}
