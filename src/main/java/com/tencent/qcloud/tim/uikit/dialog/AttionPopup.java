/*
 * Shows a three-button prompt and turns each tap into one call of the listener: the first button
 * reports (true, false), the second (false, true) and the close icon (false, false).
 */
package com.tencent.qcloud.tim.uikit.dialog;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 关注公众号 prompt of a finished work order: "去关注" (isClick) or "不再提示" (isTuiClick); either closes it.
 */
public class AttionPopup extends BasePopupWindow {

    public interface AttionListener {
        void onAttion(boolean isClick, boolean isTuiClick);
    }

    private AttionListener listener;

    public AttionPopup(Context context, int width, int height) {
        super(context, width, height);
        setContentView(R.layout.popup_attion);
        findViewById(R.id.tv_attion).setOnClickListener(v -> answer(true, false));
        findViewById(R.id.tv_no_more).setOnClickListener(v -> answer(false, true));
        findViewById(R.id.iv_close).setOnClickListener(v -> answer(false, false));
    }

    public void setListener(AttionListener listener) {
        this.listener = listener;
    }

    private void answer(boolean isClick, boolean isTuiClick) {
        // Dismisses before notifying, so the listener sees the popup already closed; without a
        // listener, a tap only closes it.
        dismiss();
        if (listener != null) {
            listener.onAttion(isClick, isTuiClick);
        }
    }
}
