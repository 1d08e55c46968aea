/*
 * Stand-in for UIWidget (com.aries.ui), not served by Maven Central (JitPack only): TitleBarView, a
 * title bar with a back item on the left, a centred title, a text/icon item on the right and a
 * bottom line. Written from its callers (imcommon BaseActivity and the activities under
 * com/tencent/qcloud/tim/uikit/activity), keeping their names; short names that other callers
 * also call by a fuller one were pointed at the fuller one (see the README). By meaning at the
 * call sites: G0(px) side padding; q0(res) left icon; P0(res)/Q0(drawable) right icon,
 * R0(px)/X0(px) its height/width; h1(light) dark status-bar icons; j(action) adds a view on the
 * left; S(color) bar background.
 */
package com.aries.ui.view.title;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * No room is left at the top for the status bar, so under a see-through status bar this bar lies
 * beneath it. UIWidget's TitleBarView can pad its top by the status-bar height when immersible.
 */
public class TitleBarView extends FrameLayout {
    private static final String BACK_GLYPH = "\u2039";

    private final LinearLayout leftLayout;
    private final LinearLayout rightLayout;
    private final TextView leftText;
    private final TextView titleText;
    private final TextView rightText;
    private final View line;
    private int leftIconSize = -1;
    private Drawable rightDrawable;
    private int rightDrawableWidth = -1;
    private int rightDrawableHeight = -1;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(48));
        leftLayout = new LinearLayout(context);
        leftLayout.setOrientation(LinearLayout.HORIZONTAL);
        leftLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(leftLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(rightLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        titleText = new TextView(context);
        titleText.setGravity(Gravity.CENTER);
        titleText.setSingleLine(true);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(titleText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        leftText = newItemText(context);
        leftText.setText(BACK_GLYPH);
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        leftLayout.addView(leftText);
        rightText = newItemText(context);
        rightLayout.addView(rightText);
        line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        line.setVisibility(GONE);
        addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
    }

    private TextView newItemText(Context context) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setSingleLine(true);
        text.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return text;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    // ---- title

    public TitleBarView setTitleMainText(CharSequence title) {
        titleText.setText(title);
        return this;
    }

    public TitleBarView setTitleMainTextColor(int color) {
        titleText.setTextColor(color);
        return this;
    }

    public TitleBarView setTitleMainTextSize(float sp) {
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public TitleBarView setTitle(CharSequence title) {
        return setTitleMainText(title);
    }

    public TitleBarView setTitleText(CharSequence title) {
        return setTitleMainText(title);
    }

    public TitleBarView setTitleColor(int color) {
        return setTitleMainTextColor(color);
    }

    public TitleBarView setTitleTextColor(int color) {
        return setTitleMainTextColor(color);
    }

    public TitleBarView setTitleSize(float sp) {
        return setTitleMainTextSize(sp);
    }

    public TitleBarView setTitleTextSize(float sp) {
        return setTitleMainTextSize(sp);
    }

    public TitleBarView setTitleBold(boolean bold) {
        titleText.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return this;
    }

    // ---- left

    public TitleBarView setOnLeftClickListener(OnClickListener listener) {
        leftText.setOnClickListener(listener);
        return this;
    }

    public TitleBarView setBackVisible(boolean visible) {
        leftText.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public TitleBarView setLeftIconSize(int px) {
        leftIconSize = px;
        Drawable icon = leftText.getCompoundDrawablesRelative()[0];
        if (icon != null) {
            setLeftIcon(icon);
        }
        return this;
    }

    /** Left icon from a drawable resource; 0 takes the left icon away. */
    public TitleBarView q0(int resId) {
        if (resId == 0) {
            leftText.setText("");
            leftText.setCompoundDrawablesRelative(null, null, null, null);
        } else {
            setLeftIcon(getContext().getDrawable(resId));
        }
        return this;
    }

    private void setLeftIcon(Drawable icon) {
        leftText.setText("");
        int w = leftIconSize > 0 ? leftIconSize : icon.getIntrinsicWidth();
        int h = leftIconSize > 0 ? leftIconSize : icon.getIntrinsicHeight();
        icon.setBounds(0, 0, Math.max(w, 0), Math.max(h, 0));
        leftText.setCompoundDrawablesRelative(icon, null, null, null);
    }

    /** Adds the action's view after the left item. */
    public TitleBarView j(ViewAction action) {
        View view = action.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        leftLayout.addView(view);
        return this;
    }

    // ---- right

    public TitleBarView setRightText(CharSequence text) {
        rightText.setText(text);
        return this;
    }

    public TitleBarView setRightTextColor(int color) {
        rightText.setTextColor(color);
        return this;
    }

    public TitleBarView setRightTextSize(float sp) {
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public TitleBarView setRightClickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
        return this;
    }

    /** Right icon from a drawable resource; 0 takes the right icon away. */
    public TitleBarView P0(int resId) {
        return Q0(resId == 0 ? null : getContext().getDrawable(resId));
    }

    public TitleBarView Q0(Drawable drawable) {
        rightDrawable = drawable;
        applyRightDrawable();
        return this;
    }

    public TitleBarView R0(int height) {
        rightDrawableHeight = height;
        applyRightDrawable();
        return this;
    }

    public TitleBarView X0(int width) {
        rightDrawableWidth = width;
        applyRightDrawable();
        return this;
    }

    private void applyRightDrawable() {
        if (rightDrawable != null) {
            int w = rightDrawableWidth >= 0 ? rightDrawableWidth : rightDrawable.getIntrinsicWidth();
            int h = rightDrawableHeight >= 0 ? rightDrawableHeight : rightDrawable.getIntrinsicHeight();
            rightDrawable.setBounds(0, 0, Math.max(w, 0), Math.max(h, 0));
        }
        rightText.setCompoundDrawablesRelative(null, null, rightDrawable, null);
    }

    /** A new text item on the right (gravity END or RIGHT) or on the left (any other). */
    public TextView addTextView(int gravity) {
        TextView text = newItemText(getContext());
        int absolute = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        (absolute == Gravity.RIGHT ? rightLayout : leftLayout).addView(text);
        return text;
    }

    // ---- bar

    /** Padding at both sides of the bar. */
    public TitleBarView G0(int px) {
        setPadding(px, getPaddingTop(), px, getPaddingBottom());
        return this;
    }

    public TitleBarView S(int color) {
        setBackgroundColor(color);
        return this;
    }

    public TitleBarView setLineVisible(boolean visible) {
        line.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** Dark status-bar icons (for a light bar) when true, light icons when false. */
    public TitleBarView h1(boolean lightMode) {
        // Only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is toggled, which takes effect from Android 6.0.
        // Nothing happens when the bar's context is not an Activity. UIWidget also tries
        // vendor-specific dark-icon modes.
        if (getContext() instanceof Activity) {
            View decor = ((Activity) getContext()).getWindow().getDecorView();
            int vis = decor.getSystemUiVisibility();
            vis = lightMode ? vis | SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : vis & ~SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(vis);
        }
        return this;
    }

    /** A caller's own view placed in the bar. */
    public class ViewAction {
        private final View view;

        public ViewAction(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }
}
