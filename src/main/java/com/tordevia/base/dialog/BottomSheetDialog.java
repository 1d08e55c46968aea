/*
 * Builds a bottom-anchored, full-width dialog that holds a vertical list of caller-supplied option
 * views and an optional cancel button. Options added before onCreate are queued in
 * pendingOptionViews and attached once optionContainer exists. Later options go straight into the
 * container. Each option click reports the option's current child index to the listener and then
 * dismisses, and clicks on the root layout dismiss when tapOutsideCancelable is set.
 */
package com.tordevia.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.tordevia.base.R;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetDialog extends Dialog {
    public LinearLayout rootView;
    /**
     * Stays null until onCreate inflates the layout, and a null value tells the add methods to
     * queue views instead.
     */
    public LinearLayout optionContainer;
    public OnOptionClickListener optionClickListener;
    public boolean tapOutsideCancelable = true;
    /**
     * Drained in insertion order and then cleared at the end of onCreate, so each queued view is
     * attached once.
     */
    public List<View> pendingOptionViews = new ArrayList<>();
    public boolean showCancelButton;

    public interface OnOptionClickListener {
        void onOptionClick(int position);
    }

    public BottomSheetDialog(Context context) {
        this(context, true);
        showCancelButton = true;
    }

    public BottomSheetDialog(Context context, boolean showCancelButton) {
        super(context, R.style.CustomBottomDialog);
        this.showCancelButton = showCancelButton;
    }

    // 添加选项
    public final void addOptionView(View optionView) {
        // Queued views get no click listener here; onCreate later passes each one back through
        // this method to attach it and its listener.
        if (optionContainer == null) {
            pendingOptionViews.add(optionView);
            return;
        }
        optionContainer.addView(optionView);
        optionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (optionClickListener != null) {
                    // The index is looked up at click time, so it follows the container's current
                    // order, e.g. the third option added reports 2.
                    int position = optionContainer.indexOfChild(optionView);
                    optionClickListener.onOptionClick(position);
                }
                // Runs even without a listener, so every option click closes the sheet.
                dismiss();
            }
        });
    }

    // 添加多个选项
    public void addOptionViews(View... optionViews) {
        // Only the views are queued here; the listener setup happens later when onCreate sends
        // each one through addOptionView.
        if (optionContainer == null) {
            // 如果容器未初始化，先保存待添加的View
            for (View view : optionViews) {
                pendingOptionViews.add(view);
            }
            return;
        }

        for (View optionView : optionViews) {
            optionContainer.addView(optionView);
            optionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (optionClickListener != null) {
                        int position = optionContainer.indexOfChild(optionView);
                        optionClickListener.onOptionClick(position);
                    }
                    dismiss();
                }
            });
        }
    }

    public void setTapOutsideCancelable(boolean cancelable) {
        tapOutsideCancelable = cancelable;
    }

    public void setOptionClickListener(OnOptionClickListener listener) {
        this.optionClickListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.bottom_sheet_dialog_layout, null);
        setContentView(view);
        // The cast requires the layout root to be a LinearLayout.
        rootView = (LinearLayout) view;
        optionContainer = view.findViewById(R.id.option_container);
        // 初始化取消按钮
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // showCancelButton is read only here, so changing it after creation does not affect the
        // button.
        view.findViewById(R.id.cancel).setVisibility(showCancelButton ? View.VISIBLE : View.GONE);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.BottomSheetDialogAnimation);
        }

        // tapOutsideCancelable is read at click time, so it can change while the dialog is
        // showing; it only covers clicks that reach the root layout itself.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tapOutsideCancelable) {
                    dismiss();
                }
            }
        });
        // Runs after optionContainer is assigned, so addOptionView attaches each queued view
        // rather than queuing it again.
        for (View pendingView : pendingOptionViews) {
            addOptionView(pendingView);
        }
        pendingOptionViews.clear();
    }
}
