/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * The kit's text-message row (the kit's chain MessageBaseHolder..MessageContentHolder folded into
 * it): the message text in its content frame, the sending progress, the failed-send mark and the
 * read mark of the user's own messages. Its view is R.layout.message_adapter_item_text.
 */
public class MessageTextHolder extends RecyclerView.ViewHolder {
    public FrameLayout msgContentFrame;
    public ProgressBar sendingProgress;
    public ImageView statusImage;
    public TextView isReadText;
    public TextView msgBodyText;
    /** The list is choosing messages (taps select rows instead of opening them). */
    public boolean isShowMutiSelect;
    public RecyclerView.Adapter<?> mAdapter;
    public OnItemLongClickListener onItemLongClickListener;

    public MessageTextHolder(View itemView) {
        super(itemView);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        sendingProgress = itemView.findViewById(R.id.message_sending_pb);
        statusImage = itemView.findViewById(R.id.message_status_iv);
        isReadText = itemView.findViewById(R.id.tv_is_read);
        msgBodyText = itemView.findViewById(R.id.msg_body_tv);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mAdapter = adapter;
    }

    public void setOnItemClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    /** Shows the message: its text, and its send state (sending, failed) and read mark for one's own. */
    public void layoutVariableViews(MessageInfo msg, int position) {
        // The text is shown exactly as the message's extra holds it; the kit turns its emoji codes
        // into pictures first.
        msgBodyText.setText(String.valueOf(msg.getExtra()));
        sendingProgress.setVisibility(msg.getStatus() == MessageInfo.MSG_STATUS_SENDING ? View.VISIBLE : View.GONE);
        statusImage.setVisibility(msg.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL ? View.VISIBLE : View.GONE);
        // This stub shows the read mark on every message of one's own and never sets its wording.
        // The kit shows read or unread only in one-to-one chats, from the peer's receipt.
        isReadText.setVisibility(msg.isSelf() ? View.VISIBLE : View.GONE);
    }

    /** What the list's opener does when a row's file or video is opened. */
    public interface OnItemLongClickListener {
        void onOfficeItemClick(long msgTime, String fileName, String path, String url);

        void onVideoItemClick(RecyclerView.ViewHolder holder, String dataPath, Uri dataUri, MessageInfo info);
    }
}
