/*
 * Shows a share menu with three choices and a cancel row, built on a BasePopupWindow.
 * onViewCreated runs once the layout from the constructor is inflated and wires each row. Every
 * choice closes the menu first and then calls the listener that is current at that moment.
 */
package com.tencent.qcloud.tim.uikit.dialog;

import android.content.Context;
import android.view.View;

import com.tencent.qcloud.tim.uikit.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * The share menu of a previewed file: send it to a chat, open it with another app, switch the
 * preview line, or cancel. Each choice closes the menu.
 */
public class ShareListPopup extends BasePopupWindow {

    /** What the menu's choices lead to. */
    public interface ShareListListener {
        void onShareAppClick();

        void onShareOtherClick();

        void onSwitchLine();
    }

    /**
     * Set through setShareListListener and may stay null, in which case the choices only close the
     * menu.
     */
    private ShareListListener mListener;

    public ShareListPopup(Context context, int width, int height) {
        super(context, width, height);
        setContentView(R.layout.popup_share_list);
    }

    public void setShareListListener(ShareListListener listener) {
        mListener = listener;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        contentView.findViewById(R.id.tv_share_app).setOnClickListener(v -> {
            // Dismissing before the callback means the menu is already closing if the listener
            // opens another screen or popup.
            dismiss();
            if (mListener != null) {
                mListener.onShareAppClick();
            }
        });
        contentView.findViewById(R.id.tv_share_other).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onShareOtherClick();
            }
        });
        // Handled like the other choices: the menu closes, then onSwitchLine is called.
        contentView.findViewById(R.id.tv_switch_line).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onSwitchLine();
            }
        });
        // Cancel only closes the menu and does not notify the listener.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
