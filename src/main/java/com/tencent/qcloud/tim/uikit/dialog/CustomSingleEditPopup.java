/*
 * The popup's views are looked up in onViewCreated. The setters then write into those views, and
 * the confirm button passes the trimmed text with the stored state.
 */
package com.tencent.qcloud.tim.uikit.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * A one-field editor (a friend's remark, a phone number): its title, the text, cancel and confirm.
 * Confirming hands the text and the editor's state (what it edits) to the listener, which closes it.
 */
public class CustomSingleEditPopup extends BasePopupWindow {

    /** Told the text and the state when the user confirms. */
    public interface CustomSingleEditOnClick {
        void onClick(View v, String content, int state);
    }

    private CustomSingleEditOnClick mOnClick;
    private TextView mTitle;
    private EditText mContent;
    /**
     * Set only through setState and 0 until then. It is returned unchanged on confirm, which lets
     * the listener tell which edit was confirmed.
     */
    private int mState;

    public CustomSingleEditPopup(Context context, int width, int height) {
        super(context, width, height);
        setContentView(R.layout.popup_custom_single_edit);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mTitle = contentView.findViewById(R.id.tv_title);
        mContent = contentView.findViewById(R.id.et_content);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.tv_define).setOnClickListener(v -> {
            if (mOnClick != null) {
                // The text is trimmed, so an entry of only spaces arrives as an empty string. The
                // popup stays open unless the listener dismisses it.
                mOnClick.onClick(v, mContent.getText().toString().trim(), mState);
            }
        });
    }

    public void setCustomSingleEditOnClick(CustomSingleEditOnClick onClick) {
        mOnClick = onClick;
    }

    public void setTitle(String title) {
        // Uses the view found in onViewCreated; called before that, mTitle is null and this throws
        // NullPointerException.
        mTitle.setText(title);
    }

    public void setState(int state) {
        mState = state;
    }

    public void setContent(String content) {
        mContent.setText(content);
    }

    public void clearContent() {
        mContent.setText("");
    }
}
