/*
 * Shows the user's joined groups, filtered by a mode read from the launching intent, and opens a
 * chat when one is tapped. Each onResume asks the presenter for the joined-group list. The
 * presenter delivers it to setJoinGroupData, which filters it and replaces the adapter contents.
 * Typing in the search box forwards the text to the presenter's searchGroup. Rows whose IDs start
 * with "@TGS" get a synthesized avatar: it comes from a cached conversation avatar or from up to
 * nine member faces fetched on a background thread, and is then drawn on the UI thread.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.entity.GroupApplyMember;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.BackgroundTasks;
import com.tordevia.imcommon.utils.LargeParamsUtil;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tim.uikit.component.gatherimage.SynthesizedImageView;
import com.tencent.qcloud.tim.uikit.covenant.LawGroupContract;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.search.SearchRemoteActivity;
import com.tencent.qcloud.tim.uikit.presenter.LawGroupPresenter;
import com.tencent.qcloud.tim.uikit.utils.IMHttpUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ThreadHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.RequestBody;

/**
 * 专属法律服务群聊
 */
public class LawGroupActivity extends BaseMvpActivity<LawGroupPresenter> implements LawGroupContract.MvpView {

    /**
     * Search box. Its trimmed text is also sent as the keywords when remote search is opened.
     */
    private EditText mEtInput;
    private View searchEmptyGroup;
    private boolean isShowRemote;
    private LinearLayout mHintLayout;
    /**
     * Group ID that marks a placeholder row; such a row shows the remote-search entry instead of a
     * group.
     */
    private String flagEmpty = "empty";
    private SmartRefreshLayout refreshLayout;
    private RecyclerCommonAdapter<V2TIMGroupInfo> mListAdapter;
    private int mFromType = 0;

    @Override
    public void beforeSetView() {
        super.beforeSetView();
        Bundle bundle = null;
        // The intent or its extras may be absent; mFromType then stays 0.
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
        }
        if (bundle != null) {
            mFromType = bundle.getInt("fromType", 0);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_law_group;
    }

    @Override
    public void setTitleBar() {
        titleBar.setTitle("专属法律服务群聊");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mEtInput = findViewById(R.id.et_input);
        searchEmptyGroup = findViewById(R.id.searchEmptyGroup);
        mHintLayout = findViewById(R.id.layout_hint);
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        refreshLayout = findViewById(R.id.refreshLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mListAdapter = new RecyclerCommonAdapter<V2TIMGroupInfo>(this, R.layout.item_my_group, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, V2TIMGroupInfo item, int position) {
                // Placeholder rows swap the group layout for the remote-search layout.
                if (flagEmpty.equals(item.getGroupID())) {
                    holder.setVisible(R.id.layoutRomte, true);
                    holder.setVisible(R.id.groupLayout, false);
                } else {
                    holder.setVisible(R.id.layoutRomte, false);
                    holder.setVisible(R.id.groupLayout, true);
                    holder.setText(R.id.tv_group_name, TextUtils.isEmpty(item.getGroupName()) ? "没有群名称" : item.getGroupName());
                    // The divider is hidden only on the last row.
                    holder.setVisible(R.id.line, position != mListAdapter.getData().size() - 1);
                    String faceUrl = item.getFaceUrl();
                    // Relative face paths get a fixed storage base prepended, so "a.png" becomes
                    // that base followed by "a.png"; values starting with "http" are left
                    // unchanged.
                    if (!faceUrl.startsWith("http")) {
                        faceUrl = "https://storage.example/uploads/" + faceUrl;
                    }
                    // "@TGS" groups build a throwaway ConversationInfo, which carries the item's
                    // unprefixed face URL, for the synthesized icon. Other groups load the
                    // prefixed URL through Glide with 5dp corners and the logo as placeholder and
                    // error image.
                    if (item.getGroupID().startsWith("@TGS")) {
                        ConversationInfo info = new ConversationInfo();
                        info.setId(item.getGroupID());
                        info.setConversationId(item.getGroupID());
                        info.setTitle(item.getGroupName());
                        info.setFaceUrl(item.getFaceUrl());
                        info.setGroupType(item.getGroupType());
                        info.setGroup(true);
                        setConversation(holder.getView(R.id.iv_group), info);
                    } else {
                        ShadeImageView ivGroup = holder.getView(R.id.iv_group);
                        ivGroup.setRadius(ScreenUtil.getPxByDp(5.0f));
                        Glide.with(LawGroupActivity.this)
                                .load(faceUrl)
                                .placeholder(R.mipmap.ic_logo)
                                .error(R.mipmap.ic_logo)
                                .into(ivGroup);
                    }
                }

            }
        });
        mListAdapter.setOnItemClickListener((View view, RecyclerView.ViewHolder holder, int position) -> {
            V2TIMGroupInfo item = mListAdapter.getData().get(position);
            // Tapping the placeholder starts remote search with the current query.
            if (flagEmpty.equals(item.getGroupID())) {
                Intent intent = new Intent(LawGroupActivity.this.getApplicationContext(), SearchRemoteActivity.class);
                intent.putExtra("search_key_words", mEtInput.getText().toString().trim());
                LawGroupActivity.this.startActivity(intent);
            } else {
                ConversationInfo info = new ConversationInfo();
                info.setId(item.getGroupID());
                // "@TGS" IDs are used as the conversation ID unchanged; any other ID gets a
                // "group_" prefix, so "123" becomes "group_123".
                info.setConversationId(item.getGroupID().startsWith("@TGS") ?
                        item.getGroupID() : "group_" + item.getGroupID());
                info.setTitle(item.getGroupName());
                info.setFaceUrl(item.getFaceUrl());
                info.setGroupType(item.getGroupType());
                info.setGroup(true);
                ChatInfo chatInfo = new ChatInfo();
                // Type 2 marks a group chat for ChatActivity.
                chatInfo.setType(2);
                chatInfo.setId(info.getId());
                chatInfo.setChatName(info.getTitle());
                Intent intent = new Intent(LawGroupActivity.this, ChatActivity.class);
                Bundle b = new Bundle();
                b.putBoolean("backToMain", false);
                // The ChatInfo is handed over through LargeParamsUtil under "chatInfo" rather than
                // as an Intent extra; the unread count is sent as 0.
                LargeParamsUtil.putParam("chatInfo", chatInfo);
                intent.putExtra("chatInfoUnread", 0);
                intent.putExtra("search_conversation_id", info.getConversationId());
                intent.putExtras(b);
                startActivity(intent);
                // Only mode 0 removes this screen from the back stack once the chat opens.
                if (mFromType == 0) finish();
            }
        });
        intInputListener();
        initRefresh();
        // Initial apply-join query with page 0.
        buildSearchRequestParams(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mvpPresenter != null){
            // The joined-group list is reloaded on every resume, not just once in initView.
            mvpPresenter.getJoinGroupList();
        }
    }

    private void buildSearchRequestParams(int page) {
        // The loading indicator appears only for page 1 while the list is still empty. With page 0
        // it is skipped and isRefresh is false.
        if (page == 1 && mListAdapter.getDatas().size() == 0) {
            showLoading();
        }
        // Without both the signature and the identifier, the user gets a re-login toast and no
        // request is sent.
        if (TextUtils.isEmpty(LoginServiceProvider.getUserSignature()) && TextUtils.isEmpty(LoginServiceProvider.getUserIdentifier())) {
            ToastUtil.toastShortMessage("登录异常，请退出软件重新登录后操作");
            return;
        }
        // The request body map carries the user ID, identifier and page number as text.
        Map<String, RequestBody> childMap = IMHttpUtils.getQueryGroupApplyJoins(LoginServiceProvider.getUserId(), LoginServiceProvider.getUserIdentifier(), String.valueOf(page));
        if (mvpPresenter != null) {
            mvpPresenter.queryGroupApplyJoins(childMap, page == 1);
        }
    }

    private void intInputListener() {
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String search_text = s.toString();
                // The hint is shown only while the box is empty. Every change, including clearing
                // it, sends the full text to the presenter.
                mHintLayout.setVisibility(TextUtils.isEmpty(search_text) ? View.VISIBLE : View.GONE);
                if (mvpPresenter != null) {
                    mvpPresenter.searchGroup(search_text);
                }
            }
        });
    }

    private void initRefresh() {
        // Pull-to-refresh and load-more are both off, so the layout only provides over-scroll
        // bouncing and content blocking.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);// 开启越界拖动
        refreshLayout.setDisableContentWhenLoading(true);// 正在加载数据的时候不可以点击
        refreshLayout.setDisableContentWhenRefresh(true);// 正在刷新的时候不可以点击
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }

    public void setConversation(SynthesizedImageView mIconView, ConversationInfo info) {
        // The conversation ID is set as the image ID before any URLs are supplied.
        mIconView.setImageId(info.getConversationId());
        if (info.isGroup()) {
            fillConversationUrlForGroup(mIconView, info);
        } else {
            setIconUrls(mIconView, info.getIconUrlList());
        }
    }

    private void fillConversationUrlForGroup(final SynthesizedImageView mIconView, ConversationInfo info) {
        // A missing or empty cached icon list triggers a lookup on ThreadHelper's executor;
        // otherwise the cached list is drawn directly.
        if (info.getIconUrlList() == null || info.getIconUrlList().size() == 0) {
            ThreadHelper.INST.execute(new Runnable() {
                @Override
                public void run() {
                    String groupAvatar = ConversationManagerKit.getInstance().getGroupConversationAvatar(info.getConversationId());
                    // If no group avatar is cached, member faces are fetched instead. A found
                    // avatar becomes a one-item list stored on info, so a later call on the same
                    // info skips the lookup.
                    if (TextUtils.isEmpty(groupAvatar)) {
                        fillFaceUrlList(mIconView, info.getId(), info);
                    } else {
                        List<Object> icons = new ArrayList<>();
                        icons.add(groupAvatar);
                        info.setIconUrlList(icons);
                        setIconUrls(mIconView, icons);
                    }
                }
            });
        } else {
            setIconUrls(mIconView, info.getIconUrlList());
        }
    }

    private void fillFaceUrlList(final SynthesizedImageView mIconView, final String groupID, final ConversationInfo info) {
        // Requests the member list with filter 0 and starting sequence 0, i.e. the first page.
        V2TIMManager.getGroupManager().getGroupMemberList(groupID, 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                List<V2TIMGroupMemberFullInfo> imGroupMemberList = v2TIMGroupMemberInfoResult.getMemberInfoList();
                // At most nine faces are used: a group of 12 yields 9 icons, and a group of 4
                // yields 4.
                int size = Math.min(imGroupMemberList.size(), 9);
                List<Object> faceUrls = new ArrayList<>();
                for (int i = 0; i < size; ++i) {
                    V2TIMGroupMemberInfo member = imGroupMemberList.get(i);
                    if (TextUtils.isEmpty(member.getFaceUrl())) {
                        // A member without a face URL contributes the logo's resource ID, so the
                        // list mixes Integers and Strings, hence List<Object>.
                        faceUrls.add(R.mipmap.ic_logo);
                    } else {
                        faceUrls.add(member.getFaceUrl());
                    }
                }
                // The result is cached on info before drawing. On error it is only logged and the
                // view is left as it was.
                info.setIconUrlList(faceUrls);
                setIconUrls(mIconView, faceUrls);
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e("ConversationIconView", "getGroupMemberList failed! " + "groupID:" + groupID + "|code:" + code + "|desc: " + desc);
            }
        });
    }

    public void setIconUrls(final SynthesizedImageView mIconView, final List<Object> iconUrls) {
        // Posted to the UI thread because callers run on the background executor or in SDK
        // callbacks.
        BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mIconView.displayImage(iconUrls).defaultImage(R.mipmap.ic_logo).load();
            }
        });
    }


    @Override
    public void setGroupApplyJoins(List<GroupApplyMember> data, boolean isRefresh, boolean hasMore) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setJoinGroupData(List<V2TIMGroupInfo> data, boolean isRefresh) {
        // Stops any refresh or load-more animation before new data is shown.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Items are removed from a CopyOnWriteArrayList copy while iterating over it. Its iterator
        // walks a snapshot, so removal does not throw, and the caller's list is left untouched.
        CopyOnWriteArrayList<V2TIMGroupInfo> records = new CopyOnWriteArrayList<>(data);
        for (V2TIMGroupInfo info : records) {
            // Filters in order: mode 0 drops "@TGS" IDs, any ID containing "LAW" is dropped, and
            // mode 1 drops non-"@TGS" IDs. In mode 1, "@TGS1", "123" and "@TGSLAW" leave only
            // "@TGS1".
            if (mFromType == 0 && info.getGroupID().startsWith("@TGS")) {
                records.remove(info);
            } else if (info.getGroupID().contains("LAW")) {
                records.remove(info);
            } else if (mFromType == 1 && !info.getGroupID().startsWith("@TGS")) {
                records.remove(info);
            }
        }

        if (records.size() > 0) {
            searchEmptyGroup.setVisibility(View.GONE);
        } else {
            // The empty view and its remote-search button are shown only when isShowRemote is set;
            // the button's visibility always follows that flag.
            if (isShowRemote) {
                searchEmptyGroup.setVisibility(View.VISIBLE);
                searchEmptyGroup.findViewById(R.id.rtvRemote).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        Intent intent = new Intent(LawGroupActivity.this.getApplicationContext(), SearchRemoteActivity.class);
                        intent.putExtra("search_key_words", mEtInput.getText().toString().trim());
                        LawGroupActivity.this.startActivity(intent);
                    }
                });
            }
            searchEmptyGroup.findViewById(R.id.rtvRemote).setVisibility(isShowRemote ? View.VISIBLE : View.GONE);
        }
        if (mListAdapter != null) {
            // The adapter's list is cleared and refilled in place, then fully redrawn.
            mListAdapter.getData().clear();
            mListAdapter.getData().addAll(records);
            mListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public LawGroupPresenter createPresenter() {
        // The presenter receives this activity as its view.
        return new LawGroupPresenter(this);
    }
}
