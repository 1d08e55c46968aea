/*
 * Popup built on BasePopupWindow that keeps its texts and options in fields and pushes them onto
 * the views through applyTexts. The constructor sets the content view. onViewCreated looks up the
 * views, wires the buttons and applies the stored state. Every setter calls applyTexts again, and
 * applyTexts does nothing until the views exist, so setters may run before or after the view is
 * created.
 */
package com.tordevia.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tordevia.base.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 * Popup with a title, a message, an optional input and cancel/confirm buttons. Confirm hands the
 * input text to the listener, which dismisses the popup itself.
 */
public class InputPopup extends BasePopupWindow {

    /**
     * Fixed at construction; the remaining options can change later through setters.
     */
    private final String mTitle;
    private final String mContent;
    private TextView tvTitle;
    private TextView tvContent;
    private EditText etInput;
    private TextView tvCancel;
    private TextView tvConfirm;
    private int contentTextStyle = Typeface.NORMAL;
    private int inputVisibility = View.VISIBLE;
    private String cancelContent;
    private String confirmContent;
    private ConfirmPopListener confirmPopListener;

    public InputPopup(Context context, int width, int height, String title, String content) {
        super(context, width, height);
        mTitle = title;
        mContent = content;
        setContentView(R.layout.pop_input);
    }

    @Override
    public Animation onCreateShowAnimation() {
        // A tension of 0 gives a cubic ease-out scale-in that never passes full size.
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER.interpolator(new OvershootInterpolator(0f))).toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Tension -1 reduces the curve to 2x - x², a decelerating scale-out with no overshoot.
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER.interpolator(new OvershootInterpolator(-1f))).toDismiss();
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        etInput = findViewById(R.id.et_input);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        // Sets the backdrop colour drawn behind the popup content.
        setBackgroundColor(Color.parseColor("#33000000"));
        tvCancel.setOnClickListener(v -> {
            // Dismisses before notifying, so onCancel runs with the popup already closing.
            dismiss();
            if (confirmPopListener != null) {
                confirmPopListener.onCancel();
            }
        });
        // With no listener set, the confirm button does nothing at all.
        tvConfirm.setOnClickListener(v -> {
            if (confirmPopListener != null) {
                // Sends the input's text even when setInputHide has hidden the field.
                confirmPopListener.onConfirm(etInput.getText().toString());
            }
        });
        applyTexts();
    }

    private void applyTexts() {
        // tvTitle is assigned in onViewCreated, so null here means the views do not exist yet and
        // the setters only store their values.
        if (tvTitle == null) {
            return;
        }
        tvTitle.setText(mTitle);
        tvContent.setText(mContent);
        // Null or empty content hides the message line entirely.
        tvContent.setVisibility(TextUtils.isEmpty(mContent) ? View.GONE : View.VISIBLE);
        tvContent.setTypeface(null, contentTextStyle);
        etInput.setVisibility(inputVisibility);
        // Null button texts keep the layout's own labels.
        if (cancelContent != null) {
            tvCancel.setText(cancelContent);
        }
        if (confirmContent != null) {
            tvConfirm.setText(confirmContent);
        }
    }

    /**
     * Takes a Typeface style constant such as Typeface.BOLD, applied to the default font family.
     */
    public void setContentTextStyle(int style) {
        contentTextStyle = style;
        applyTexts();
    }

    /**
     * @param visibility View.VISIBLE, View.GONE or View.INVISIBLE for the input field
     */
    public void setInputHide(int visibility) {
        inputVisibility = visibility;
        applyTexts();
    }

    public void setCancelContent(String text) {
        cancelContent = text;
        applyTexts();
    }

    public void setConfirmContent(String text) {
        confirmContent = text;
        applyTexts();
    }

    /**
     * Only stored; the click handlers read it at click time, so it can be set before or after the
     * popup is shown.
     */
    public void setConfirmPopListener(ConfirmPopListener listener) {
        confirmPopListener = listener;
    }

    public interface ConfirmPopListener {
        void onConfirm(String content);

        /** Called after the cancel button closed the popup. */
        default void onCancel() {
        }
    }
}
