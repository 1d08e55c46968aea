/*
 * A DialogFragment whose message and two listeners are set through setters before it is shown.
 * onCreateView inflates the layout, copies the message in, and wires cancel to the negative
 * listener and confirm to the positive one.
 */
package com.tencent.qcloud.tim.uikit.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tencent.qcloud.tim.uikit.R;

/**
 * A confirmation: the message with cancel and confirm; each button tells its listener (which
 * closes the dialog).
 */
public class ExitConfirmDialog extends DialogFragment {

    /** Told when its button is pressed. */
    public interface OnClickListener {
        void onClick();
    }

    private String mMessage;
    private OnClickListener mPositive;
    private OnClickListener mNegative;

    public void setMessage(String message) {
        // Read only in onCreateView, so a change after the view is created does not reach the
        // shown text.
        mMessage = message;
    }

    public void setPositiveClickListener(OnClickListener listener) {
        mPositive = listener;
    }

    public void setNegativeClickListener(OnClickListener listener) {
        mNegative = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_exit_confirm, container, false);
        ((TextView) view.findViewById(R.id.tv_message)).setText(mMessage);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // With no listener, the tap does nothing and the dialog stays open, since neither
            // button dismisses it.
            if (mNegative != null) {
                mNegative.onClick();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (mPositive != null) {
                mPositive.onClick();
            }
        });
        return view;
    }
}
