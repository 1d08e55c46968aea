/*
 * Lets the user pick recent conversations as forward targets, then hands off or sends the chosen
 * content. beforeSetView reads the forward mode, a single message or a message list, an optional
 * data Uri and an image save path from the launching intent. initView loads conversations from the
 * IM SDK, drops those recorded as deleted, sorts them and shows them. In single mode a tap asks
 * for confirmation and forwards to that one conversation; in multi mode taps toggle entries in
 * mSelectCurPageIcons, which drives both the row check marks and a horizontal strip of chosen
 * targets. The friend and group pickers receive the same state and return a replacement selection
 * through onActivityResult.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.widget.alert.UIAlertDialog;
import com.blankj.utilcode.util.SizeUtils;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.utils.picture.GlideUtil;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.imcommon.widget.LoadingLayout;
import com.tordevia.utils.ResUtils;
import com.tordevia.utils.ToastUtils;
import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.adapter.ForwardChatContactSelectorAdapter;
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tim.uikit.component.gatherimage.SynthesizedImageView;
import com.tencent.qcloud.tim.uikit.event.ForwardDataEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.DelConverstaionBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.forward.base.ConversationBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The public static accessors below take an explicit activity instance so the anonymous adapter,
 * dialog and SDK callbacks can read and change this screen's fields through it.
 */
public class ForwardSelectChatActivity extends BaseMvpActivity implements View.OnClickListener {

    /**
     * Values of the forward_mode extra. Bundle.getInt returns 0 when the key is missing, so an
     * intent without forward_mode behaves as one-by-one.
     */
    public static final int FORWARD_MODE_ONE_BY_ONE = 0;
    public static final int FORWARD_MODE_MERGE = 1;

    /**
     * In this mode the screen sends messages itself instead of posting a ForwardDataEvent; what it
     * sends depends on whether a MessageInfo, a Uri or only savePicPath was supplied.
     */
    public static final int FORWARD_SEND_NEW_MESSAGE = 2;

    private RecyclerCommonAdapter<ConversationInfo> mListAdapter;
    private static final String TAG = "ForwardSelectChatActivi";
    RecyclerView rv_list;
    RadiusTextView rtv_send;
    RecyclerView forward_select_list;
    RelativeLayout forward_select_list_layout;
    TextView mSureView;
    /**
     * Messages for modes 0 and 1; stays null in mode 2 and is still passed on to the pickers as
     * null.
     */
    private List<MessageInfo> mMessageInfoList;
    /**
     * When non-null, this single message takes priority over mMessageInfoList in one-by-one mode
     * and over the Uri and image path in send-new mode.
     */
    private MessageInfo mMessageInfo;
    private int mMode;
    private boolean mIsCycle;

    private ForwardChatContactSelectorAdapter mAdapter;
    private Uri mUri;
    private LoadingLayout mLoadingLayout;
    private boolean mIsSingle;//单选
    private int mPosition;//单选的item
    private List<ConversationInfo> mSelectCurPageIcons = new ArrayList<>();
    private String savePicPath;//添加图片的保存路径


    @Override
    public void beforeSetView() {
        Intent intent = getIntent();
        if (intent != null) {
            mUri = intent.getData();
            if (getIntent().getExtras() != null) {
                // Each value is read only when extras exist; otherwise every field keeps its
                // default and mMode becomes 0.
                mMessageInfo = (MessageInfo) getIntent().getExtras().getSerializable("messageInfo");
                savePicPath = getIntent().getExtras().getString("savePath");
                mMode = getIntent().getExtras().getInt("forward_mode");
                mIsCycle = getIntent().getExtras().getBoolean("isCycle", false);
                // The list is read only for modes 0 and 1, matching the check in setParams.
                if (mMode == FORWARD_MODE_MERGE || mMode == FORWARD_MODE_ONE_BY_ONE) {
                    mMessageInfoList = (List<MessageInfo>) getIntent().getExtras().getSerializable("messageInfoList");
                }
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_forward_select;
    }

    @Override
    public void setTitleBar() {


    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mLoadingLayout = findViewById(R.id.loadingLayout);
        // The loading layout starts at status 4 and is switched to 0 when the conversation list
        // arrives or to 1 when the request fails.
        mLoadingLayout.setStatus(4);
        rv_list = findViewById(R.id.rv_list);
        rtv_send = findViewById(R.id.rtv_send);
        forward_select_list = findViewById(R.id.forward_select_list);
        forward_select_list_layout = findViewById(R.id.forward_select_list_layout);
        mSureView = findViewById(R.id.btn_msg_ok);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.fl_contacts).setOnClickListener(this);
        findViewById(R.id.fl_law).setOnClickListener(this);
        findViewById(R.id.fl_group).setOnClickListener(this);
        rtv_send.setOnClickListener(this);
        mSureView.setOnClickListener(this);
        // The screen always opens in single-select mode; rtv_send toggles it.
        mIsSingle = true;
        // An empty listener still makes the strip's container clickable, so taps on it are
        // consumed and do nothing.
        forward_select_list_layout.setOnClickListener(view -> {

        });
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(mListAdapter = new RecyclerCommonAdapter<ConversationInfo>(this, R.layout.item_forward_message, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, ConversationInfo conversationInfo, int position) {
                // IDs with the "@TGS" prefix get a composed avatar drawn by
                // ConversationManagerKit; every other row loads its face URL at 50 dp square.
                if (conversationInfo.getConversationId().startsWith("@TGS")) {
                    ConversationManagerKit.getInstance().setConversation((SynthesizedImageView) holder.getView(R.id.riv_img), conversationInfo);
                } else {
                    String thumb1 = conversationInfo.getFaceUrl();
                    // A face URL not starting with "http" is treated as a relative upload path and
                    // prefixed with a fixed base address.
                    if (!thumb1.startsWith("http")) {
                        thumb1 = "https://files.example/uploads/" + thumb1;
                    }
                    GlideUtil.loadResized(ForwardSelectChatActivity.this, thumb1, ResUtils.dp2px(50), ResUtils.dp2px(50), (ImageView) holder.getView(R.id.riv_img));
                }
                holder.setText(R.id.tv_name, conversationInfo.getTitle());
                holder.setText(R.id.tv_time, "");
                // The check mark is hidden in single mode, so switching modes needs a full
                // notifyDataSetChanged for the rows to redraw.
                if (isSingleMode(ForwardSelectChatActivity.this)) {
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
        mListAdapter.setOnItemClickListener(new RecyclerCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // Single mode forwards right away after confirmation, without touching
                // mSelectCurPageIcons.
                if (isSingleMode(ForwardSelectChatActivity.this)) {
                    new UIAlertDialog.DividerIOSBuilder(ForwardSelectChatActivity.this)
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
                                    // The tapped conversation is wrapped in a one-element list so
                                    // single and multi selection share forwardMessagesFrom; that
                                    // call ends with onBackPressed before the dialog is dismissed.
                                    List<ConversationInfo> infoList = new ArrayList<>();
                                    infoList.add(getListAdapter(ForwardSelectChatActivity.this).getDatas().get(position));
                                    forwardMessagesFrom(ForwardSelectChatActivity.this, infoList);
                                    dialog.dismiss();
                                }
                            })
                            .z(SizeUtils.dp2px(120))
                            .R()
                            .i(0.2f)
                            .show();
                } else {
                    // mPosition is stored first, so each getPosition call below returns this same
                    // tapped position.
                    setPosition(ForwardSelectChatActivity.this, position);
                    if (getListAdapter(ForwardSelectChatActivity.this).getDatas().get(position).isSelect()) {
                        ConversationInfo bean = getListAdapter(ForwardSelectChatActivity.this).getDatas().get(position);
                        // The selected entry is found by getId rather than by object reference.
                        // The break is required: removing from the list inside the for-each and
                        // then continuing would make its iterator throw
                        // ConcurrentModificationException.
                        for (ConversationInfo conversationInfo : getSelectCurPageIcons(ForwardSelectChatActivity.this)) {
                            if (bean.getId().equals(conversationInfo.getId())) {
                                getSelectCurPageIcons(ForwardSelectChatActivity.this).remove(conversationInfo);
                                getListAdapter(ForwardSelectChatActivity.this).getDatas().get(getPosition(ForwardSelectChatActivity.this)).setSelect(false);
                                break;
                            }
                        }
                    } else {
                        // Selecting appends, so the strip shows targets in the order they were
                        // tapped.
                        getSelectCurPageIcons(ForwardSelectChatActivity.this).add(getListAdapter(ForwardSelectChatActivity.this).getDatas().get(position));
                        getListAdapter(ForwardSelectChatActivity.this).getDatas().get(getPosition(ForwardSelectChatActivity.this)).setSelect(true);
                    }
                    // Only the tapped row is redrawn, then the strip and confirm button are
                    // rebuilt from the updated selection.
                    getListAdapter(ForwardSelectChatActivity.this).notifyItemChanged(getPosition(ForwardSelectChatActivity.this));
                    updateSelectConversations(ForwardSelectChatActivity.this);
                }

            }
        });
        // A single request for the first page, starting at 0, with at most 100 conversations;
        // later pages are never requested, so older conversations cannot be chosen here.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                List<V2TIMConversation> v2TIMConversationList = v2TIMConversationResult.getConversationList();
                List<ConversationInfo> conversationInfoList = new ArrayList<>();
                for (V2TIMConversation v2TIMConversation : v2TIMConversationList) {
                    ConversationInfo inf = ConversationManagerKit.getInstance().TIMConversation2ConversationInfo(v2TIMConversation, false);
                    // A conversation is left out when any deleted-list entry matches either its
                    // conversation ID or its plain ID. For example, an entry whose ID equals
                    // inf.getId() hides that row even if the conversation IDs differ.
                    List<DelConverstaionBean> list = ConversationManagerKit.getInstance().getDelConversation();
                    boolean isAdd = true;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getId().equals(inf.getConversationId()) || list.get(i).getId().equals(inf.getId())) {
                            isAdd = false;
                            break;
                        }
                    }
                    if (isAdd) {
                        conversationInfoList.add(inf);

                    }
                }
                // The shown data is replaced wholesale with freshly converted objects, so any
                // earlier select flags on old row objects are lost.
                List<ConversationInfo> sortConversations = ConversationManagerKit.getInstance().sortConversations(conversationInfoList);
                getLoadingLayout(ForwardSelectChatActivity.this).setStatus(0);
                getListAdapter(ForwardSelectChatActivity.this).getDatas().clear();
                getListAdapter(ForwardSelectChatActivity.this).getDatas().addAll(sortConversations);
                getListAdapter(ForwardSelectChatActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onError(int i, String s) {
                getLoadingLayout(ForwardSelectChatActivity.this).setStatus(1);
            }
        });
        // The selected-target strip scrolls horizontally and is fed from mSelectCurPageIcons by
        // RefreshSelectConversations.
        forward_select_list.setLayoutManager(new CustomLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ForwardChatContactSelectorAdapter(this);
        forward_select_list.setAdapter(mAdapter);
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen runs without a presenter.
        return null;
    }



    /**
     * Builds a ConversationBean for each target, with type 1 for groups and 0 otherwise, then
     * dispatches by mMode. Example: mode 1 with two targets posts one ForwardDataEvent holding the
     * whole mMessageInfoList and both beans; mode 2 with two targets performs two separate sends.
     * Every path ends in onBackPressed, so the screen closes right after dispatch, before any send
     * result returns.
     */
    private void ForwardMessagesList(List<ConversationInfo> infoList) {
        ArrayList<ConversationBean> conversationBeans = new ArrayList<>();
        for (ConversationInfo conversationInfo : infoList) {
            ConversationBean conversationBean = new ConversationBean(conversationInfo.getId(), conversationInfo.isGroup() ? 1 : 0, conversationInfo.getTitle());
            conversationBeans.add(conversationBean);

        }
        if (mMode == FORWARD_MODE_MERGE) {
            EventBus.getDefault().post(new ForwardDataEvent(mMessageInfoList, conversationBeans, FORWARD_MODE_MERGE));
        } else if (mMode == FORWARD_SEND_NEW_MESSAGE) {
            // For each target, an existing MessageInfo is resent if present, otherwise a file
            // message is built from mUri, and only when both are absent is an image built from
            // savePicPath.
            for (ConversationInfo conversationInfo : infoList) {
                if (mMessageInfo != null) {
                    sendNewMessage(conversationInfo, mMessageInfo);
                } else if (mUri != null){
                    sendNewFileMessage(conversationInfo);
                }else {
                    sendNewMessage(conversationInfo);
                }
            }
        } else {
            // Modes other than 1 and 2 land here. The single message wins over the list; when
            // mMessageInfo is null, mMessageInfoList must be non-null because addAll is called on
            // it.
            List<MessageInfo> mMessageInfoList2 = new ArrayList<>();
            if (mMessageInfo == null) {
                mMessageInfoList2.addAll(mMessageInfoList);
            } else {
                mMessageInfoList2.add(mMessageInfo);
            }
            EventBus.getDefault().post(new ForwardDataEvent(mMessageInfoList2, conversationBeans, FORWARD_MODE_ONE_BY_ONE));
        }
        onBackPressed();
    }



    /**
     * 刷新 forward list
     */
    private void RefreshSelectConversations() {
        // The strip and confirm button mirror the selection: with none selected both are hidden
        // and the label reset; with three selected the button shows the sure label followed by
        // "(3)".
        mAdapter.setDataSource(mSelectCurPageIcons);
        if (mSelectCurPageIcons.size() == 0) {
            forward_select_list_layout.setVisibility(View.GONE);
            mSureView.setText(getString(R.string.sure));
            mSureView.setVisibility(View.GONE);
            forward_select_list.setVisibility(View.GONE);

        } else {
            forward_select_list_layout.setVisibility(View.VISIBLE);
            forward_select_list.setVisibility(View.VISIBLE);
            mSureView.setVisibility(View.VISIBLE);
            mSureView.setText(getString(R.string.sure) + "(" + mSelectCurPageIcons.size() + ")");
        }

    }


    /**
     * Handles results from the friend picker, request 101, and from both group and law-team
     * pickers, request 1011.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
            case 1011:{
                if (data != null && data.getExtras() != null) {
                    // The returned list replaces the local selection entirely; check marks are
                    // then recomputed by ID across the loaded rows and the strip is rebuilt. The
                    // extras must carry infoList for this branch to work.
                    List<ConversationInfo> infoList = (List<ConversationInfo>) data.getExtras().getSerializable("infoList");
                    mSelectCurPageIcons.clear();
                    mSelectCurPageIcons.addAll(infoList);
                    refreshListAdapter();
                    RefreshSelectConversations();
                }
                // A RESULT_OK result also closes this screen, after any returned selection has
                // been applied.
                if (resultCode == RESULT_OK) {
                    finish();
                }
            }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            onBackPressed();
        } else if (v.getId() == R.id.rtv_send) {
            // The button label names the mode the next press will switch to. Leaving multi mode
            // clears the selection and every row's select flag, so a later return to multi mode
            // starts empty.
            if (mIsSingle) {
                mIsSingle = false;
                rtv_send.setText("单选");
            } else {
                mIsSingle = true;
                rtv_send.setText("多选");
                mSelectCurPageIcons.clear();
                for (ConversationInfo conversationInfo : mListAdapter.getDatas()) {
                    conversationInfo.setSelect(false);
                }
                refreshListAdapter();
                RefreshSelectConversations();
            }
            // Redraws all rows in both directions so their check marks appear or disappear.
            mListAdapter.notifyDataSetChanged();
        } else if(v.getId() == R.id.fl_contacts){
            // The friend picker gets the full forward state plus the current selection and mode,
            // so its result can replace this screen's selection. The read-URI grant flag passes
            // read access to mUri along with it.
            Intent searchFriendIntent = new Intent(this, ForwardSelectFriendActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("messageInfo", mMessageInfo);
            bundle1.putInt("forward_mode", mMode);
            bundle1.putSerializable("messageInfoList", (Serializable) mMessageInfoList);
            bundle1.putSerializable("selectConversationIcons", (Serializable) mSelectCurPageIcons);
            bundle1.putBoolean("isSingle", mIsSingle);
            bundle1.putString("savePath",savePicPath);
            searchFriendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            searchFriendIntent.setData(mUri);
            searchFriendIntent.putExtras(bundle1);
            startIntentActivityForResult(searchFriendIntent, 101, bundle1);
        } else if (v.getId() == R.id.fl_group) {
            // The group picker is ForwardSelectLawTeamActivity opened with isGroup set to true;
            // its result comes back under request code 1011.
            Intent lawMessageIntent = new Intent(this, ForwardSelectLawTeamActivity.class);
            Bundle bundle2 = new BundleBuilder()
                    .putSerializable("messageInfo", mMessageInfo)
                    .putInt("forward_mode", mMode)
                    .putList("messageInfoList", mMessageInfoList)
                    .putList("selectConversationIcons", mSelectCurPageIcons)
                    .putBoolean("isSingle", mIsSingle)
                    .putBoolean("isGroup", true)
                    .putString("savePath",savePicPath)
                    .build();
            lawMessageIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            lawMessageIntent.setData(mUri);
            lawMessageIntent.putExtras(bundle2);
            startIntentActivityForResult(lawMessageIntent, 1011, bundle2);
        } else if (v.getId() == R.id.btn_msg_ok) {
            // The confirm button does nothing with an empty selection, and the size is checked
            // again inside the confirmation handler.
            if (mSelectCurPageIcons.size() > 0) {
                new UIAlertDialog.DividerIOSBuilder(this)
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
                                if (getSelectCurPageIcons(ForwardSelectChatActivity.this).size() > 0) {
                                    forwardMessagesFrom(ForwardSelectChatActivity.this,getSelectCurPageIcons(ForwardSelectChatActivity.this));
                                }
                                dialog.dismiss();
                            }
                        })
                        .z(SizeUtils.dp2px(120))
                        .R()
                        .i(0.2f)
                        .show();
            }

        }else if(v.getId() == R.id.fl_law){
            // Opens the same picker as the group branch, but without isGroup. Unlike that branch,
            // this intent sets no flags and attaches no extras itself; the bundle is passed only
            // as the helper's third argument.
            Intent searchFriendIntent = new Intent(this, ForwardSelectLawTeamActivity.class);
            searchFriendIntent.setData(mUri);
            startIntentActivityForResult(searchFriendIntent, 1011, new BundleBuilder().putSerializable("messageInfo", mMessageInfo)
                    .putInt("forward_mode", mMode)
                    .putList("messageInfoList", mMessageInfoList)
                    .putList("selectConversationIcons", mSelectCurPageIcons)
                    .putBoolean("isSingle", mIsSingle)
                    .putString("savePath",savePicPath)
                    .build());
        }
    }

    /**
     * Replaces the message list only in modes 0 and 1; in mode 2 the call is ignored.
     */
    public void setParams(List<MessageInfo> data) {
        if (mMode == ForwardSelectChatActivity.FORWARD_MODE_MERGE || mMode == ForwardSelectChatActivity.FORWARD_MODE_ONE_BY_ONE) {
            mMessageInfoList = data;
        }
    }



    /**
     * Sets every loaded row's select flag by looking up its ID in mSelectCurPageIcons. For
     * example, with rows A, B and C and a selection holding B, only B ends up selected. The cost
     * is rows times selection size.
     */
    private void refreshListAdapter() {
        for (int i = 0; i < mListAdapter.getDatas().size(); i++) {
            boolean isFind = false;
            for (ConversationInfo conversationInfo : mSelectCurPageIcons) {
                if (mListAdapter.getDatas().get(i).getId().equals(conversationInfo.getId())) {
                    isFind = true;
                    break;
                }
            }
            mListAdapter.getDatas().get(i).setSelect(isFind);
        }
        mListAdapter.notifyDataSetChanged();
    }

    public static boolean isSingleMode(ForwardSelectChatActivity activity) {
        return activity.mIsSingle;
    }

    public static LoadingLayout getLoadingLayout(ForwardSelectChatActivity activity) {
        return activity.mLoadingLayout;
    }

    public static RecyclerCommonAdapter<ConversationInfo> getListAdapter(ForwardSelectChatActivity activity) {
        return activity.mListAdapter;
    }

    public static int getPosition(ForwardSelectChatActivity activity) {
        return activity.mPosition;
    }

    public static List<ConversationInfo> getSelectCurPageIcons(ForwardSelectChatActivity activity) {
        return activity.mSelectCurPageIcons;
    }

    public static void setPosition(ForwardSelectChatActivity activity, int position) {
        activity.mPosition = position;
    }

    /**
     * Entry point for forwarding from the listeners; it delegates to ForwardMessagesList, which
     * also closes the screen.
     */
    public static void forwardMessagesFrom(ForwardSelectChatActivity activity, List<ConversationInfo> infoList){
        activity.ForwardMessagesList(infoList);
    }

    /**
     * Rebuilds the strip and confirm button from the current selection.
     */
    public static void updateSelectConversations(ForwardSelectChatActivity activity){
        activity.RefreshSelectConversations();
    }

    /**
     * Returns true when the given class resolves to an activity that is the base of one of up to
     * 10 running tasks. It returns false when the class does not resolve.
     */
    private boolean isExistMainActivity(Class clx) {
        Intent intent = new Intent(this, clx);
        ComponentName cmpName = intent.resolveActivity(getPackageManager());
        boolean flag = false;
        if (cmpName != null) {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) {
                    flag = true;
                    break;  //说明它已经启动了
                }
            }
        }
        return flag;
    }

    /**
     * A null message is skipped silently. Each sent message asks for read receipts. On success the
     * message is handed to the group or one-to-one chat manager and a toast is shown; errors are
     * only logged.
     */
    private void sendMessage(V2TIMMessage message, final ConversationInfo info) {
        if (message == null) {
            return;
        }
        IMLog.e("tag", "消息发送 准备发送 ==：：：：status = " + message.getStatus());
        message.setNeedReadReceipt(true);
        // Exactly one of receiver and group ID is filled. A group target with ID G passes "" and
        // G; a one-to-one target with ID U passes U and "". The remaining arguments are priority
        // 0, false and a null value.
        V2TIMManager.getMessageManager().sendMessage(message, info.isGroup() ? "" : info.getId(), info.isGroup() ? info.getId() : "", 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {


            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e("", "sendTipsMessage fail:" + code + "=" + desc);
            }

            @Override
            public void onSuccess(V2TIMMessage message) {
                ChatManagerKit chatManager = info.isGroup() ? GroupChatManagerKit.getInstance() : C2CChatManagerKit.getInstance();
                ToastUtils.showString("转发成功");
                IMLog.e("tag", "消息发送成功==：：：：status = " + message.getStatus() + " ,msgId = " + message.getMsgID());
                chatManager.onCustomAddMessage(message);
                TUIKitLog.i("", "sendTipsMessage onSuccess");
            }

            @Override
            public void onProgress(int progress) {

            }


        });
    }

    /**
     * Resends the SDK message already held by the MessageInfo; a MessageInfo without one sends
     * nothing.
     */
    private void sendNewMessage(ConversationInfo info, MessageInfo messageInfo) {
        V2TIMMessage messageV2 = messageInfo.getTimMessage();
        if (messageV2 == null) {
            return;
        }
        sendMessage(messageV2, info);
    }

    /**
     * Builds an image message from savePicPath, the path passed in the launching intent's savePath
     * extra.
     */
    private void sendNewMessage(ConversationInfo info){
        V2TIMMessage messageV2 = V2TIMManager.getMessageManager().createImageMessage(savePicPath);
        sendMessage(messageV2, info);
    }

    /**
     * Builds a file message from the intent's data Uri; if building fails, nothing is sent for
     * this target and no error is shown.
     */
    private void sendNewFileMessage(ConversationInfo info){
        MessageInfo messageInfo = MessageInfoUtil.buildFileMessage(mUri);
        if (messageInfo == null || messageInfo.getTimMessage() == null){
            return;
        }
        sendMessage(messageInfo.getTimMessage(), info);
    }
}
