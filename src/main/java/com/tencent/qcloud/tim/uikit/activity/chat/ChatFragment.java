/*
 * Shows one IM conversation and sends text and picture messages into it. initView reads the
 * ChatInfo and wires the title, list and input. Only when a ChatInfo is present does it pick the
 * group or one-to-one ChatManagerKit singleton, register this fragment as the kit's message-list
 * watcher, and start loading. Every later change arrives in onMessagesChanged and replaces the
 * adapter's rows. Sends go through the same kit, and the answers to the group requests are kept in
 * fields the activity reads.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.activity.ShowPhotoViewActivity;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;
import com.tencent.qcloud.tim.uikit.controller.CustomHelloTIMUIController;
import com.tencent.qcloud.tim.uikit.covenant.ChatCovenant;
import com.tencent.qcloud.tim.uikit.event.ChatCommentEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.QuoteMessageHolder;
import com.tencent.qcloud.tim.uikit.modules.message.CustomHelloMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.presenter.ChatPresenter;
import com.tencent.qcloud.tim.uikit.utils.IMHttpUtils;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseMvpFragment;
import com.tordevia.imcommon.bean.CaseGroupDetailBean;
import com.tordevia.imcommon.bean.ImUserInfo;
import com.tordevia.imcommon.bean.OwnerServer;
import com.tordevia.imcommon.bean.WxBuy;
import com.tordevia.imcommon.em.CaseMsgType;
import com.tordevia.imcommon.entity.GroupDetailEntity;
import com.tordevia.imcommon.entity.ServiceUnreadNumEntity;
import com.tordevia.imcommon.utils.LargeParamsUtil;
import com.tordevia.imcommon.utils.picture.GlideUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat of ChatActivity: the conversation's messages (the ChatInfo the opener put in
 * LargeParamsUtil under "chatInfo"), an input with its image action and send button, and the title's
 * right action (the activity's onTitleRightClick). A group chat also asks the IM
 * server for the group's detail and its owner service, which the activity hands to the group
 * screens (getDetailData, getOwnerServer).
 */
public class ChatFragment extends BaseMvpFragment<ChatPresenter> implements ChatCovenant.MvpView,
        ChatManagerKit.MessageListWatcher {

    /**
     * Request code that marks the picker's result as this fragment's image pick in
     * onActivityResult.
     */
    private static final int REQUEST_IMAGE = 1021;

    private ChatInfo mChatInfo;
    /**
     * Stays null without a ChatInfo; sendText and the image result then return early.
     */
    private ChatManagerKit mChatManager;
    private GroupDetailEntity mDetailData;
    private OwnerServer mOwnerServer;
    /**
     * Created with the fragment, so it outlives a view that is destroyed and rebuilt.
     */
    private final MessageAdapter mAdapter = new MessageAdapter();
    private RecyclerView mMessageList;
    private EditText mInput;

    @Override
    public int getLayout() {
        return R.layout.chat_fragment;
    }

    @Override
    public ChatPresenter createPresenter() {
        return new ChatPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Null when nothing was stored under chatInfo. The title is then empty, and setup stops
        // once the buttons are wired.
        mChatInfo = (ChatInfo) LargeParamsUtil.getParam("chatInfo");
        View root = getRootView();
        ((TextView) root.findViewById(R.id.chat_title)).setText(mChatInfo == null ? "" : mChatInfo.getChatName());
        mMessageList = root.findViewById(R.id.chat_message_list);
        // A default LinearLayoutManager stacks the rows vertically from the top.
        mMessageList.setLayoutManager(new LinearLayoutManager(getContext()));
        mMessageList.setAdapter(mAdapter);
        mInput = root.findViewById(R.id.chat_message_input);
        root.findViewById(R.id.chat_send_btn).setOnClickListener(v -> sendText());
        root.findViewById(R.id.chat_title_right).setOnClickListener(v -> {
            // Only a ChatActivity host takes the click; in any other host the tap does nothing.
            if (getActivity() instanceof ChatActivity) {
                ((ChatActivity) getActivity()).onTitleRightClick();
            }
        });
        // Any app that serves images can answer; its result returns to onActivityResult with
        // REQUEST_IMAGE.
        root.findViewById(R.id.chat_image_btn).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE));
        if (mChatInfo == null) {
            return;
        }
        // Anything that is not a group conversation is treated as one-to-one.
        boolean group = mChatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
        mChatManager = group ? GroupChatManagerKit.getInstance() : C2CChatManagerKit.getInstance();
        // Set first, before the watcher is added and the load starts, since both work on the kit's
        // current chat.
        mChatManager.setCurrentChatInfo(mChatInfo);
        mChatManager.addMessageListWatcher(this);
        mChatManager.loadChatMessages(null);
        if (group) {
            // Group chats only; the answers come back in onGetGroupDetailSuccess and
            // setOwnerServiceData.
            mvpPresenter.getGroupDetail(IMHttpUtils.getGroupDetail(mChatInfo.getId()));
            mvpPresenter.getConsultOwnerServer(mChatInfo.getId());
        }
    }

    private void sendText() {
        // The text is trimmed, so input of only spaces sends nothing.
        String text = mInput.getText().toString().trim();
        if (TextUtils.isEmpty(text) || mChatManager == null) {
            return;
        }
        // The input is cleared only after the kit reports success; after a failure the text stays
        // and a toast shows the error.
        send(MessageInfoUtil.buildTextMessage(text), () -> mInput.setText(""));
    }

    /** The picture chosen for the input's image action goes out as an image message. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and a fragment without a chat all stop here.
        if (requestCode != REQUEST_IMAGE || resultCode != Activity.RESULT_OK || data == null || mChatManager == null) {
            return;
        }
        MessageInfo image = MessageInfoUtil.buildImageMessage(data.getData(), true);
        // A null message means no image message could be built from the chosen Uri; the
        // send-failure toast then names the image.
        if (image == null) {
            showToast(getString(R.string.chat_send_fail, getString(R.string.chat_image)));
            return;
        }
        // There is nothing to clear after an image is sent.
        send(image, () -> {
        });
    }

    private void send(MessageInfo message, Runnable sent) {
        mChatManager.sendMessage(message, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Runs the caller's follow-up only on success.
                sent.run();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // The toast puts the kit's error message into the send-failure text.
                showToast(getString(R.string.chat_send_fail, errMsg));
            }
        });
    }

    @Override
    public void onMessagesChanged(List<MessageInfo> messages) {
        // The adapter copies the list, so the kit may keep changing its own.
        mAdapter.setMessages(messages);
        // Scrolls to the last row so the newest message shows; an empty list keeps the current
        // position.
        if (mMessageList != null && !messages.isEmpty()) {
            mMessageList.scrollToPosition(messages.size() - 1);
        }
    }

    @Override
    public void onDestroyView() {
        if (mChatManager != null) {
            // The kits are singletons, so without this they would keep a destroyed fragment as
            // their watcher.
            mChatManager.removeMessageListWatcher(this);
        }
        super.onDestroyView();
    }

    /** The group's detail from the IM server; null for a one-to-one chat or before it came. */
    public GroupDetailEntity getDetailData() {
        return mDetailData;
    }

    /** The group's owner service from the IM server; null until it came. */
    public OwnerServer getOwnerServer() {
        return mOwnerServer;
    }

    @Override
    public void onGetGroupDetailSuccess(BaseModel<GroupDetailEntity> model) {
        // Kept for getDetailData; only a success replaces it.
        mDetailData = model.getData();
    }

    @Override
    public void onGetGroupDetailFailure(BaseModel<Object> model) {
        // Only a toast is shown; mDetailData keeps what it held.
        showFailToast(model.getMsg());
    }

    @Override
    public void setOwnerServiceData(OwnerServer data, boolean isCanChat) {
        // Kept for getOwnerServer and replaced on each answer.
        mOwnerServer = data;
    }

    @Override
    public void onThinkCase(int from, MessageInfo messageInfo, boolean isSuc) {
    }

    @Override
    public void onCaseGroupDetail(CaseGroupDetailBean bean) {
    }

    @Override
    public void onCaseAgree() {
    }

    @Override
    public void authGroupResult(boolean isAuth, boolean isDialog) {
    }

    @Override
    public void onGetVipInfoFailure(BaseModel<Object> model) {
        showFailToast(model.getMsg());
    }

    @Override
    public void onUrgentWxOrderSuccess(BaseModel<WxBuy> model) {
    }

    @Override
    public void onUrgentOrderSuccess(BaseModel<Object> model) {
        showToast(model.getMsg());
    }

    @Override
    public void onUrgentOrderFailure(BaseModel<Object> model) {
        showFailToast(model.getMsg());
    }

    @Override
    public void onImEvaluationSuccess(ChatCommentEvent event, BaseModel<Object> model) {
        showToast(model.getMsg());
    }

    @Override
    public void onIMEvaluationFailure(BaseModel<Object> model) {
        showFailToast(model.getMsg());
    }

    @Override
    public void onUrgentWxOrderFailure(BaseModel<Object> model) {
        showFailToast(model.getMsg());
    }

    @Override
    public void onNoRedWorkOrderFailure(BaseModel<Object> model) {
    }

    @Override
    public void onStatisOrderSuc(int total) {
    }

    @Override
    public void onGetSingleServiceListSuccess(int count) {
    }

    @Override
    public void onNoRedWorkOrderSuccess(BaseModel<Integer> model) {
    }

    @Override
    public void onNoRedServiceWorkOrderSuccess(ServiceUnreadNumEntity entity) {
    }

    @Override
    public void onHistoryMsgFilter(List<V2TIMMessage> mDatas, int total) {
    }

    @Override
    public void onGetImUserInfoSuccess(BaseModel<ImUserInfo> model) {
    }

    @Override
    public void onUnReadDemand(int dataByKey) {
    }

    @Override
    public void onGetImUserInfoFailure(BaseModel<Object> model) {
    }

    @Override
    public void onChangeVerificationSuc(BaseModel<Object> result) {
    }

    /**
     * The chat's rows: each message's text (or the word for its kind; a picture the picture), its sender's on the left; a
     * custom message that the app's chat listener takes (HelloChatController) is drawn by
     * CustomHelloTIMUIController from its JSON; a reply shows the message it quotes above its text
     * (QuoteMessageHolder).
     */
    private static class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View types; getItemViewType chooses among them in a fixed order.
         */
        private static final int TYPE_TEXT = 0;
        private static final int TYPE_CUSTOM = 1;
        private static final int TYPE_QUOTE = 2;
        private static final int TYPE_IMAGE = 3;
        /**
         * The adapter's own copy; setMessages replaces it whole.
         */
        private final List<MessageInfo> messages = new ArrayList<>();

        void setMessages(List<MessageInfo> list) {
            messages.clear();
            messages.addAll(list);
            // Every row is rebound, since the new list is not compared with the old.
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Order matters. A message any chat listener claims as custom is a custom row, even if
            // it is an image or a reply. Images come next, then replies, and the rest are text;
            // for example, an image that quotes another message is an image row.
            V2TIMMessage message = messages.get(position).getTimMessage();
            // The first listener that claims the message decides; later ones are not asked.
            for (TUIChatControllerListener listener : TUIKitListenerManager.getInstance().getChatListeners()) {
                if (listener.isCustomMessage(message)) {
                    return TYPE_CUSTOM;
                }
            }
            if (messages.get(position).getMsgType() == MessageInfo.MSG_TYPE_IMAGE) {
                return TYPE_IMAGE;
            }
            return messages.get(position).getQuoteMessageBean() != null ? TYPE_QUOTE : TYPE_TEXT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_CUSTOM) {
                // Custom rows get an empty LinearLayout that the controllers fill during bind.
                return new CustomRowHolder(parent);
            }
            if (viewType == TYPE_QUOTE) {
                // Replies use the text item layout inside QuoteMessageHolder, which is given this
                // adapter.
                QuoteMessageHolder quote = new QuoteMessageHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.message_adapter_item_text, parent, false));
                quote.setAdapter(this);
                return quote;
            }
            // Image rows and plain text rows differ only in the layout inflated.
            int layout = viewType == TYPE_IMAGE ? R.layout.chat_message_image : R.layout.chat_message_item;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            // RecyclerView.ViewHolder is abstract, so plain rows use an empty anonymous subclass.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MessageInfo info = messages.get(position);
            // Custom and reply rows draw themselves; only image and text rows are filled here.
            if (holder instanceof CustomRowHolder) {
                ((CustomRowHolder) holder).bind(info, position);
                return;
            }
            if (holder instanceof QuoteMessageHolder) {
                ((QuoteMessageHolder) holder).layoutVariableViews(info, position);
                return;
            }
            // The type is computed again, asking the chat listeners once more, to tell an image
            // row from a text row.
            if (getItemViewType(position) == TYPE_IMAGE) {
                // bindImage needs the image's parent to be a FrameLayout, since it casts the
                // layout parameters to that type.
                bindImage(holder.itemView.findViewById(R.id.chat_message_image), info);
                return;
            }
            TextView text = holder.itemView.findViewById(R.id.chat_message_text);
            // A null extra shows as the text null.
            text.setText(String.valueOf(info.getExtra()));
            // Own messages align to the end, others' to the start.
            text.setGravity(info.isSelf() ? android.view.Gravity.END : android.view.Gravity.START);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        /** The picture on the sender's side; a tap opens it in the kit's picture viewer. */
        private static void bindImage(ImageView image, MessageInfo info) {
            ((FrameLayout.LayoutParams) image.getLayoutParams()).gravity = info.isSelf() ? Gravity.END : Gravity.START;
            // Loaded by Glide from the message's data path.
            GlideUtil.loadUrl(image.getContext(), info.getDataPath(), image);
            // The viewer receives the same data path under the extra url.
            image.setOnClickListener(v -> v.getContext().startActivity(
                    new Intent(v.getContext(), ShowPhotoViewActivity.class).putExtra("url", info.getDataPath())));
        }
    }

    /** A custom message's row: the controller puts the view it draws here, in a bubble or not. */
    private static class CustomRowHolder extends RecyclerView.ViewHolder implements ICustomMessageViewGroup {
        /**
         * Set by bind before any controller call, since addMessageContentView reads it to pick the
         * bubble.
         */
        private MessageInfo mInfo;

        CustomRowHolder(ViewGroup parent) {
            // The row is a LinearLayout built in code; the controllers' views are added into it.
            super(new LinearLayout(parent.getContext()));
            // Full width, so the gravity set in bind can push the content to either side.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void bind(MessageInfo info, int position) {
            mInfo = info;
            LinearLayout row = (LinearLayout) itemView;
            // Holders are reused, so the previous message's views are removed first.
            row.removeAllViews();
            // Own messages go to the end and others' to the start, as in text rows.
            row.setGravity(info.isSelf() ? android.view.Gravity.END : android.view.Gravity.START);
            CustomHelloMessage data = null;
            // With no TIM message, elem is null. elem.getData then throws inside the try, data
            // stays null, and the default draw runs.
            V2TIMCustomElem elem = info.getTimMessage() == null ? null : info.getTimMessage().getCustomElem();
            try {
                // The payload bytes are read as UTF-8 JSON into CustomHelloMessage; any parse
                // error also leaves data null.
                data = new Gson().fromJson(new String(elem.getData(), StandardCharsets.UTF_8), CustomHelloMessage.class);
            } catch (Exception e) {
                data = null;
            }
            // The tests run in order: the type values first, then businessID group_create, then a
            // case msg_type, else the default draw. A message that matches two tests takes the
            // first.
            if (data == null) {
                CustomHelloTIMUIController.onDraw(this, null);
            } else if ("reference".equals(data.type) || "outTimeNotice".equals(data.type)) {
                CustomHelloTIMUIController.onDraw(this, data, info);
            } else if ("evaluation".equals(data.type)) {
                CustomHelloTIMUIController.onDraw(this, data, false, info);
            } else if ("SingleService".equals(data.type)) {
                CustomHelloTIMUIController.onSingleServiceDraw(data, this);
            } else if ("groupInitiatePayment".equals(data.type)) {
                CustomHelloTIMUIController.onStartPayDraw(data, this);
            } else if ("DocMsg".equals(data.type)) {
                // DocMsg and addFriend go to the controller's instance methods; the other kinds
                // use static draw methods.
                CustomHelloTIMUIController.getInstances().onDraw(info, this, data, info.getTimMessage(), data.content);
            } else if ("addFriend".equals(data.type)) {
                CustomHelloTIMUIController.getInstances().onDraw(info, this, data.desc);
            } else if ("group_create".equals(data.businessID)) {
                CustomHelloTIMUIController.onDrawCusTips(this, data);
            } else if (isCaseMessage(data.getMsg_type())) {
                // Case rows also receive the row position.
                CustomHelloTIMUIController.onDrawCase(this, data, info, position);
            } else {
                // Anything not matched above gets the plain draw with the payload.
                CustomHelloTIMUIController.onDraw(this, data);
            }
        }

        private static boolean isCaseMessage(String msgType) {
            // A msg_type is a case message when it equals the value of any CaseMsgType.
            for (CaseMsgType type : CaseMsgType.values()) {
                if (type.getValue().equals(msgType)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void addMessageContentView(View view) {
            // Without the flag, the view goes in a bubble.
            addMessageContentView(view, true);
        }

        @Override
        public void addMessageContentView(View view, boolean inBubble) {
            if (inBubble) {
                // The bubble drawable follows the sender: bule_chat for own messages, while_chat
                // for others'.
                view.setBackgroundResource(mInfo.isSelf() ? R.drawable.bule_chat : R.drawable.while_chat);
            }
            ((LinearLayout) itemView).addView(view);
        }
    }
}
