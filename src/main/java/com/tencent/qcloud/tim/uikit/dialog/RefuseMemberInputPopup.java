package com.tencent.qcloud.tim.uikit.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * Refusing an application to join a group: the reason is typed in; confirm hands it to the
 * listener (an empty reason is refused), cancel closes.
 */
public class RefuseMemberInputPopup extends BasePopupWindow {

    /** Told the reason when the user confirms. */
    public interface InputListener {
        void onInput(String content);
    }

    private InputListener mListener;

    public RefuseMemberInputPopup(Context context, int width, int height) {
        super(context, width, height);
        setContentView(R.layout.popup_refuse_member_input);
        EditText input = findViewById(R.id.et_reason);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String content = input.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.toastShortMessage(context.getString(R.string.im_group_refuse_empty));
            } else if (mListener != null) {
                mListener.onInput(content);
            }
        });
    }

    public void setListener(InputListener listener) {
        mListener = listener;
    }
}
