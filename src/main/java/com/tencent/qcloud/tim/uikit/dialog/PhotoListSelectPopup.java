package com.tencent.qcloud.tim.uikit.dialog;

import android.content.Context;
import android.view.View;

import com.tencent.qcloud.tim.uikit.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * The long-press menu of a previewed picture: save it, forward it (when the preview allows
 * forwarding), or cancel.
 */
public class PhotoListSelectPopup extends BasePopupWindow {

    /** What the menu's choices lead to. */
    public interface PhotoListSelectListener {
        void onClick(View view);

        void onIdentifyQr(View view);

        void onForwardClick(View view);
    }

    /**
     * Set before setContentView, because onViewCreated reads it and runs as part of the content
     * setup.
     */
    private final boolean mForward;
    private PhotoListSelectListener mListener;

    public PhotoListSelectPopup(Context context, int width, int height, boolean forward) {
        super(context, width, height);
        mForward = forward;
        setContentView(R.layout.popup_photo_list_select);
    }

    public void setPhotoListSelectListener(PhotoListSelectListener listener) {
        mListener = listener;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        View forward = contentView.findViewById(R.id.tv_forward);
        // GONE hides the row without leaving a blank space in the menu when forwarding is off.
        forward.setVisibility(mForward ? View.VISIBLE : View.GONE);
        contentView.findViewById(R.id.tv_save_photo).setOnClickListener(v -> {
            // The listener is read at click time, so it can be set after construction, and a click
            // before any listener is set does nothing.
            if (mListener != null) {
                mListener.onClick(v);
            }
        });
        forward.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onForwardClick(v);
            }
        });
        // Cancel only closes the menu and never calls the listener.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
