/*
 * Shows a dialog that asks for an error description for a work order. The layout and buttons are
 * set in onCreate, which the dialog runs when it is first shown, not in the constructor. Confirm
 * trims the text and keeps the dialog open with a toast when the text is empty. Otherwise it
 * closes and passes the text to the listener.
 */
package com.tencent.qcloud.tim.uikit.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * Reporting an error in a work order's file: the user describes what is wrong; confirming hands
 * the text on and closes. An empty description is refused.
 */
public class WorkerOrderPopup extends AppCompatDialog {

    /** Told the description when the user confirms it. */
    public interface WorkOrderErrorListener {
        void onDefine(String errorContent);
    }

    private WorkOrderErrorListener mListener;

    public WorkerOrderPopup(Context context) {
        super(context);
    }

    /**
     * Can be called before or after show, since the listener is read only when confirm is tapped.
     */
    public void setWorkOrderErrorListener(WorkOrderErrorListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_worker_order);
        // The view exists only after setContentView in onCreate, so it cannot be reached through
        // the constructor.
        EditText content = findViewById(R.id.et_content);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_define).setOnClickListener(v -> {
            String text = content.getText().toString().trim();
            // Text made only of spaces trims to empty and is refused the same way as no text.
            if (TextUtils.isEmpty(text)) {
                ToastUtil.toastShortMessage(getContext().getString(R.string.im_work_order_error_empty));
                return;
            }
            // Closed before the listener runs, so the description is delivered only once the
            // dialog is dismissed.
            dismiss();
            if (mListener != null) {
                mListener.onDefine(text);
            }
        });
    }
}
