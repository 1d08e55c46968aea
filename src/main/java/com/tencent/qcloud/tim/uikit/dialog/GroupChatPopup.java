/*
 * A popup that shows a title and a text set through setContent and closes through its close
 * button.
 */
package com.tencent.qcloud.tim.uikit.dialog;

import android.content.Context;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * A titled text (the finished work order's copy) with a close button; closing tells the listener.
 */
public class GroupChatPopup extends BasePopupWindow {

    public interface LWListener {
        void close();
    }

    public GroupChatPopup(Context context, int width, int height, LWListener listener) {
        super(context, width, height);
        setContentView(R.layout.popup_group_chat);
        findViewById(R.id.tv_close).setOnClickListener(v -> {
            // Dismisses first, then tells the listener; only this button reaches the listener, not
            // other ways of dismissing.
            dismiss();
            if (listener != null) {
                listener.close();
            }
        });
    }

    public GroupChatPopup setContent(String title, String content) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        // Returns the popup so calls can be chained.
        return this;
    }
}
