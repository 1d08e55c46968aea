/*
 * Shows a centered message popup with a title, content text, an optional hint, a close icon and
 * cancel/confirm buttons, scaled in and out by BasePopupWindow animations. onViewCreated looks up
 * every view and wires the buttons. Right after setContentView, the constructors write title and
 * content into views that only onViewCreated assigns. Most setters change a view directly and do
 * nothing while it is null, but the two button colour setters also store the resource id for
 * onViewCreated. Confirm dismisses and calls CustomMessageClick after a fast-click check; cancel
 * dismisses and calls CustomMessageCancelClick; the close icon only dismisses.
 */
package com.tordevia.base.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.base.R;
import com.tordevia.base.front.FontProxy;
import com.tordevia.uilib.icfont.IconFontTextView;
import com.tordevia.utils.ClickUtils;
import com.tordevia.utils.ResUtils;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class CustomMessagePopup extends BasePopupWindow {
    private View mSpaceView;
    private CustomMessageCancelClick mCustomMessageCancelClick;
    private IconFontTextView ivClose;
    private String mTitle, mContent;
    private RadiusTextView mTvConfirm;
    private RadiusTextView mTvCancel;
    private TextView tv_title;
    private TextView tv_content;
    /**
     * Colour resource ids for the two buttons, where 0 means onViewCreated falls back to the
     * color_666666 grey.
     */
    int mCancelColor = 0;

    int mConfirmColor;
    private TextView tvHint;
    private View view_line;
    private RadiusLinearLayout rll_layout;

    public CustomMessagePopup(Context context, int width, int height, String title, String content) {
        super(context, width, height);
        setContentView(R.layout.popup_sub_video);
        this.mTitle = title;
        this.mContent = content;
        // tv_title and tv_content are assigned only in onViewCreated, so these lines depend on
        // setContentView above having led to that call.
        this.tv_title.setText(title);
        this.tv_content.setText(mContent);
    }

    private CustomMessageClick mCustomMessageClick;

    @Override
    public Animation onCreateDismissAnimation() {
        // Dismiss scales about the centre with overshoot tension -1 and show uses tension 0; with
        // either value the interpolated scale does not pass its end value.
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER.interpolator(new OvershootInterpolator(-1.0f))).toDismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER.interpolator(new OvershootInterpolator(0.0f))).toShow();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View contentView) {
        super.onViewCreated(contentView);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ivClose = (IconFontTextView) findViewById(R.id.ivClose);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        tv_content = (TextView) findViewById(R.id.tv_content);
        mSpaceView = findViewById(R.id.view_space);
        mTvCancel = (RadiusTextView) findViewById(R.id.rtv_cancel);
        // mCancelColor is still 0 when this runs from the five-argument constructor, so that path
        // gets the default grey; the seven-argument constructor applies its own colours
        // afterwards.
        if (mCancelColor != 0) {
            // A non-zero value is treated as a colour resource id and resolved through the popup's
            // resources before being handed to the delegate.
            mTvCancel.getDelegate().M0(getContext().getResources().getColor(mCancelColor));
        } else {
            mTvCancel.getDelegate().M0(ResUtils.getColor(com.tordevia.utils.R.color.color_666666));
        }
        mTvConfirm = (RadiusTextView) findViewById(R.id.rtv_define);
        if (mConfirmColor != 0) {
            mTvConfirm.getDelegate().M0(getContext().getResources().getColor(mConfirmColor));
        } else {
            mTvConfirm.getDelegate().M0(ResUtils.getColor(com.tordevia.utils.R.color.color_666666));
        }
        view_line = findViewById(R.id.view_line);
        rll_layout = (RadiusLinearLayout) findViewById(R.id.rll_layout);
        // Tints the area around the popup with the black_alpha_20 colour.
        setBackgroundColor(ResUtils.getColor(com.tordevia.utils.R.color.black_alpha_20));
        // Dismisses first, then notifies the cancel callback if one is set.
        findViewById(R.id.rtv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCustomMessageCancelClick != null) {
                    mCustomMessageCancelClick.cancel();
                }
            }
        });
        // The close icon dismisses without calling either callback.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.rtv_define).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when ClickUtils reports a fast click, so that tap neither
                // dismisses nor reaches CustomMessageClick, which otherwise receives the confirm
                // view.
                if (ClickUtils.INSTANCE.isFastClick()) return;
                dismiss();
                if (mCustomMessageClick != null) {
                    mCustomMessageClick.onCustomMessageClick(view);
                }
            }
        });
        FontProxy.applyApp(rll_layout, FontProxy.getCurrentFontSize());
    }

    /**
     * 设置取消按钮的颜色/文字/字号/字体
     */
    public void setCancelColor(int color) {
        // The id is kept so a later onViewCreated also uses it; when the button already exists,
        // the colour is resolved with ContextCompat and applied at once.
        mCancelColor = color;
        if (mTvCancel != null)
            mTvCancel.getDelegate().M0(ContextCompat.getColor(getContext(), color));
    }

    public void setCancelContent(String content) {
        if (mTvCancel != null)
            mTvCancel.setText(content);
    }

    public void setCancelFontSize(int fontSize) {
        // Size is in dp, so it ignores the system font-scale setting, e.g. 16 gives 16dp whatever
        // the user's text size.
        if (mTvCancel != null)
            mTvCancel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
    }

    public void setCancelStyle(Typeface style) {
        if (mTvCancel != null)
            mTvCancel.setTypeface(style);
    }

    /**
     * 设置确定按钮的颜色/文字/字号/字体
     */
    public void setConfirmColor(int color) {
        // Same pattern as setCancelColor: store the id for onViewCreated and apply it now if the
        // button exists.
        mConfirmColor = color;
        if (mTvConfirm != null)
            mTvConfirm.getDelegate().M0(ContextCompat.getColor(getContext(), color));
    }

    public void setConfirmContent(String content) {
        if (mTvConfirm != null)
            mTvConfirm.setText(content);
    }

    public void setConfirmFontSize(int fontSize) {
        if (mTvConfirm != null)
            mTvConfirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
    }

    public void setConfirmStyle(Typeface style) {
        if (mTvConfirm != null)
            mTvConfirm.setTypeface(style);
    }

    /**
     * 设置弹窗的内容区/字号和字体/gravity值
     */
    public void setContentColor(int color) {
        if (tv_content != null)
            tv_content.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setContentFontSize(int size) {
        if (tv_content != null)
            tv_content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public void setContentGravity(int gravity) {
        if (tv_content != null)
            tv_content.setGravity(gravity);
    }

    /**
     * Both values are dp converted by ResUtils.dp2px, and top and bottom padding are reset to 0.
     */
    public void setContentLeftRightPadding(int left, int right) {
        if (tv_content != null)
            tv_content.setPadding(ResUtils.dp2px(left), 0, ResUtils.dp2px(right), 0);
    }

    public void setContentStyle(Typeface style) {
        if (tv_content != null)
            tv_content.setTypeface(style);
    }

    /**
     * style is a Typeface style constant such as Typeface.BOLD; defaultFromStyle returns the
     * default family in that style, replacing any typeface set by setContentStyle.
     */
    public void setContentTextStyle(int style) {
        if (tv_content != null)
            tv_content.setTypeface(Typeface.defaultFromStyle(style));
    }

    /**
     * The argument goes through ResUtils.dp2px, so it is a dp value, and the cast requires
     * tv_content's parent to be a LinearLayout.
     */
    public void setContentTopMargin(int pix) {
        if (tv_content != null) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv_content.getLayoutParams();
            lp.topMargin = ResUtils.dp2px(pix);
            tv_content.setLayoutParams(lp);
        }
    }

    public void setCustomMessageCancelClick(CustomMessageCancelClick customMessageCancelClick) {
        this.mCustomMessageCancelClick = customMessageCancelClick;
    }

    public void setCustomMessageClick(CustomMessageClick customMessageClick) {
        this.mCustomMessageClick = customMessageClick;
    }

    /**
     * Has no null check, so it needs the content view to exist; mSpaceView is shown or hidden
     * together with the cancel button.
     */
    public void setEnableCancel(boolean enable) {
        findViewById(R.id.rtv_cancel).setVisibility(enable ? View.VISIBLE : View.GONE);
        mSpaceView.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setEnableClose(boolean enable) {
        if (ivClose != null)
            ivClose.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置提示内容区的字号和颜色
     */
    public void setHintColor(int color) {
        if (tvHint != null)
            tvHint.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setHintContent(String content) {
        if (tvHint != null)
            tvHint.setText(content);
    }

    /**
     * Looks the view up with findViewById instead of using tvHint, so it also needs the content
     * view.
     */
    public void setHintEnable(boolean enable) {
        findViewById(R.id.tv_hint).setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setHintFontSize(int fontSize) {
        if (tvHint != null)
            tvHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
    }

    /**
     * Sets only the top padding from a dp value; the other three sides become 0.
     */
    public void setRllLayoutPadding(int padding) {
        if (rll_layout != null)
            rll_layout.setPadding(0, ResUtils.dp2px(padding), 0, 0);
    }

    /**
     * 设置标题的字号和字体颜色
     */
    public void setTitleColor(int color) {
        if (tv_title != null)
            tv_title.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setTitleEnable(boolean enable) {
        findViewById(R.id.tv_title).setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setTitleFontSize(int fontSize) {
        if (tv_title != null)
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
    }

    /**
     * Same dp conversion and LinearLayout parent requirement as setContentTopMargin.
     */
    public void setViewLineTopMargin(int pix) {
        if (view_line != null) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view_line.getLayoutParams();
            lp.topMargin = ResUtils.dp2px(pix);
            view_line.setLayoutParams(lp);
        }
    }

    /**
     * Same setup as the five-argument constructor, but it stores both colour ids and then
     * reapplies them to the buttons, replacing the default grey that onViewCreated set.
     */
    public CustomMessagePopup(Context context, int width, int height, String title, String content, int cancelColor, int confireColor) {
        super(context, width, height);
        setContentView(R.layout.popup_sub_video);
        this.mTitle = title;
        this.mContent = content;
        this.mCancelColor = cancelColor;
        this.mConfirmColor = confireColor;
        this.tv_title.setText(title);
        this.tv_content.setText(mContent);
        // mCancelColor and mConfirmColor must be valid colour resource ids here, because 0 gets no
        // fallback as it does in onViewCreated.
        mTvCancel.getDelegate().M0(tv_content.getContext().getResources().getColor(mCancelColor));
        mTvConfirm.getDelegate().M0(tv_content.getContext().getResources().getColor(mConfirmColor));
    }

    /**
     * Called with the confirm button view after the popup has begun dismissing.
     */
    public interface CustomMessageClick {
        void onCustomMessageClick(View view);
    }

    public interface CustomMessageCancelClick {
        void cancel();
    }
}
