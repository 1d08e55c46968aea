/*
 * Popup dialog asking the user to enter an inviter ID, with a title, cancel, confirm and close
 * controls. The constructors store the title, content and optional button color resources before
 * setContentView, and onViewCreated then finds the views, applies the colors and wires the clicks.
 * Confirm rejects empty input with a toast, otherwise dismisses and hands the text to
 * ConfirmPopListener; cancel dismisses and calls onCancel; close only dismisses. The style setters
 * act on views found in onViewCreated and do nothing while those references are still null.
 */
package com.tordevia.common.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.aries.ui.view.radius.RadiusTextView;
import com.base.library.callback.NoDoubleClickListener;
import com.tordevia.common.R;
import com.tordevia.utils.AppUtils;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class BindInviterPopup extends BasePopupWindow {

    private TextView tvHint;
    private EditText tv_content;
    private TextView tv_title;
    private RadiusTextView mTvCancel, mTvConfirm;
    private ImageView ivClose;
    private View mSpaceView;
    /**
     * Zero means no color resource was given, which is what the first constructor leaves.
     */
    int mCancelColor = 0, mConfirmColor = 0;
    private String mTitle, mContent;
    private ConfirmPopListener confirmPopListener;

    /**
     * Fields are assigned before setContentView so they are in place when the view set-up reads
     * them.
     */
    public BindInviterPopup(Context context, int width, int height, String title, String content) {
        super(context, width, height);
        mTitle = title;
        mContent = content;
        setContentView(R.layout.pop_bind_inviter);
    }


    public ConfirmPopListener getConfirmPopListener() {
        return confirmPopListener;
    }

    public BindInviterPopup(Context context, String title, String content, int width, int height, int cancelColor, int confirmColor) {
        super(context, width, height);
        mTitle = title;
        ivClose = findViewById(R.id.ivClose);
        mContent = content;
        mCancelColor = cancelColor;
        mConfirmColor = confirmColor;
        setContentView(R.layout.pop_bind_inviter);
    }

    @Override
    public Animation onCreateShowAnimation() {

        // An OvershootInterpolator tension of 0 gives (t-1)^3+1, a cubic ease-out with no
        // overshoot, e.g. t=0.5 maps to 0.875.
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER.interpolator(new OvershootInterpolator(0))).toShow();//所有animation参数都是可选
    }

    @Override
    public Animation onCreateDismissAnimation() {

        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER.interpolator(new OvershootInterpolator(-1))).toDismiss();//所有animation参数都是可选
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        tv_content = findViewById(R.id.tv_content);
        mSpaceView = findViewById(R.id.view_space);
        mTvCancel = findViewById(R.id.rtv_cancel);
        // A nonzero value is a color resource ID resolved through Resources; zero falls back to a
        // fixed hex color string.
        if (mCancelColor != 0) {
            mTvCancel.getDelegate().M0(getContext().getResources().getColor(mCancelColor));
        } else {
            mTvCancel.getDelegate().M0(Color.parseColor("#666666"));
        }
        mTvConfirm = findViewById(R.id.rtv_define);
        if (mConfirmColor != 0) {
            mTvConfirm.getDelegate().M0(getContext().getResources().getColor(mConfirmColor));
        } else {
            mTvConfirm.getDelegate().M0(Color.parseColor("#006EDC"));
        }
        // An empty or null title keeps whatever text the layout already has.
        if (!TextUtils.isEmpty(mTitle)) {
            tv_title.setText(mTitle);
        }
        setBackgroundColor(ContextCompat.getColor(AppUtils.getApp(), R.color.c_20000000));
        // Cancel dismisses first and then notifies the listener, if one is set.
        findViewById(R.id.rtv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmPopListener != null) {
                    confirmPopListener.onCancel();
                }
            }
        });
        // Close only dismisses and, unlike cancel, never calls the listener.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.rtv_define).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {//邀请码为必填
                // Only empty text is rejected; input of spaces passes, since it isn't trimmed.
                if(TextUtils.isEmpty(tv_content.getText().toString()))
                {
                    Toast.makeText(getContext(),"请输入邀请人ID",Toast.LENGTH_SHORT).show();
                    return;
                }
                dismiss();
                if (confirmPopListener != null) {
                    // The text is read again here, after dismiss, and passed as typed.
                    confirmPopListener.onConfirm(tv_content.getText().toString());
                }
            }
        });
    }

    public interface ConfirmPopListener {
        void onConfirm(String msg);

        void onCancel();
    }

    /**
     * The listener is read at click time, so it can be set before or after the popup is shown.
     */
    public void setConfirmPopListener(ConfirmPopListener confirmPopListener) {
        this.confirmPopListener = confirmPopListener;
    }

    /**
     * 设置标题字号
     */
    public void setTitleFontSize(int fontSize) {
        // Before onViewCreated has run tv_title is null and the call is ignored.
        if (tv_title != null) {
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }
    }

    /**
     * 设置标题颜色
     */
    public void setTitleColor(int titleColor) {
        if (tv_title != null) {
            // Takes a color resource ID, not a color value, because it is resolved through
            // ContextCompat.
            tv_title.setTextColor(ContextCompat.getColor(getContext(), titleColor));
        }
    }

    public void setContentFontSize(int fontSize) {
        if (tv_content != null) {
            tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }
    }

    public void setContentGravity(int gravity) {
        if (tv_content != null)
            tv_content.setGravity(gravity);
    }

    /**
     * 设置内容颜色
     */
    public void setContentColor(int contentColor) {
        if (tv_content != null) {
            tv_content.setTextColor(ContextCompat.getColor(getContext(), contentColor));
        }
    }

    public void setContentTextStyle(int pos) {
        if (tv_content != null) {
            // pos is a Typeface style constant such as Typeface.BOLD, not a position.
            tv_content.setTypeface(Typeface.defaultFromStyle(pos));
        }
    }

    /**
     * 设置内容提示
     */
    public void setHintEnable(boolean enable) {
        // Unlike the null-checked setters, this looks the view up directly, so the content view
        // must already exist.
        findViewById(R.id.tv_hint).setVisibility(enable ? View.VISIBLE : View.GONE);
    }


    /**
     * 设置确定按钮颜色
     */
    public void setConfirmColor(int confirmColor) {
        // The resource is stored as well as applied, so it is kept even while mTvConfirm is still
        // null.
        this.mConfirmColor = confirmColor;
        if (mTvConfirm != null) {
            mTvConfirm.setTextColor(ContextCompat.getColor(getContext(), confirmColor));
        }
    }

    /**
     * 设置确认按钮字号
     */
    public void setConfirmFontSize(int fontSize) {
        if (mTvConfirm != null) {
            mTvConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }
    }

    /**
     * 设置确认按钮内容
     */
    public void setConfirmContent(String confirmContent) {
        if (mTvConfirm != null) {
            mTvConfirm.setText(confirmContent);
        }
    }

    /**
     * 设置取消按钮颜色
     */
    public void setCancelColor(int cancelColor) {
        // Like setConfirmColor, the resource is stored even when the view is not there yet.
        this.mCancelColor = cancelColor;
        if (mTvCancel != null) {
            mTvCancel.setTextColor(ContextCompat.getColor(getContext(), cancelColor));
        }
    }

    /**
     * 设置取消按钮字号
     */
    public void setCancelFontSize(int fontSize) {
        if (mTvCancel != null) {
            mTvCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }
    }

    /**
     * 设置取消按钮内容
     */
    public void setCancelContent(String cancelContent) {
        if (mTvCancel != null) {
            mTvCancel.setText(cancelContent);
        }
    }

    public void setEnableCancel(boolean enable) {
        // The spacer is hidden with the cancel button so the confirm button is left without the
        // gap between them.
        findViewById(R.id.rtv_cancel).setVisibility(enable ? View.VISIBLE : View.GONE);
        mSpaceView.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setEnableClose(boolean enable) {
        if (ivClose != null)
            ivClose.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setHintColor(int hintColor) {
        if (tvHint != null)
            tvHint.setTextColor(ContextCompat.getColor(getContext(), hintColor));
    }

    public void setHintFontSize(int hintFontSize) {
        if (tvHint != null)
            tvHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, hintFontSize);
    }

    public void setTitleEnable(boolean enable) {
        findViewById(R.id.tv_title).setVisibility(enable ? View.VISIBLE : View.GONE);
    }

}
