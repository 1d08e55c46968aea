/*
 * Stand-in for UIWidget (com.aries.ui), not served by Maven Central (JitPack only): UIAlertDialog
 * with its iOS-style DividerIOSBuilder (title, message, a line, then the negative and positive
 * buttons side by side). Written from its callers (ForwardSelect*Activity), keeping their names;
 * by meaning at the call sites: G0(title)/J0(colorRes), d0(message)/g0(colorRes),
 * l0(text, listener) negative button, p0(colorRes) its text colour, z0(text, listener) positive
 * button, z(px) minimum height, R() creates the dialog; the dialog's i(amount) sets the dim
 * behind it. A button click hands the dialog and DialogInterface.BUTTON_NEGATIVE/POSITIVE to its
 * listener.
 */
package com.aries.ui.widget.alert;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class UIAlertDialog extends Dialog {

    public UIAlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Dim of the window behind the dialog, 0 (none) to 1 (opaque). */
    public UIAlertDialog i(float amount) {
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(amount);
        }
        return this;
    }

    public static class DividerIOSBuilder {
        private final Context context;
        private CharSequence title;
        private int titleColorRes;
        private CharSequence message;
        private int messageColorRes;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private int negativeColorRes;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private int minHeight;

        public DividerIOSBuilder(Context context) {
            this.context = context;
        }

        public DividerIOSBuilder G0(CharSequence title) {
            this.title = title;
            return this;
        }

        public DividerIOSBuilder J0(int colorRes) {
            this.titleColorRes = colorRes;
            return this;
        }

        public DividerIOSBuilder d0(CharSequence message) {
            this.message = message;
            return this;
        }

        public DividerIOSBuilder g0(int colorRes) {
            this.messageColorRes = colorRes;
            return this;
        }

        public DividerIOSBuilder l0(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public DividerIOSBuilder p0(int colorRes) {
            this.negativeColorRes = colorRes;
            return this;
        }

        public DividerIOSBuilder z0(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public DividerIOSBuilder z(int minHeight) {
            this.minHeight = minHeight;
            return this;
        }

        public UIAlertDialog R() {
            final UIAlertDialog dialog = new UIAlertDialog(context);
            int pad = dp(16);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            // A plain white rectangle is used, with no rounded corners and the window's default
            // size and background. This is unlike UIWidget's iOS-style alert.
            root.setBackgroundColor(0xFFFFFFFF);
            root.setMinimumHeight(minHeight);
            LinearLayout body = new LinearLayout(context);
            body.setOrientation(LinearLayout.VERTICAL);
            body.setGravity(Gravity.CENTER);
            body.setPadding(pad, pad, pad, pad);
            root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            if (title != null) {
                TextView t = text(title, titleColorRes, 17);
                t.setTypeface(Typeface.DEFAULT_BOLD);
                body.addView(t);
            }
            if (message != null) {
                body.addView(text(message, messageColorRes, 14));
            }
            View divider = new View(context);
            divider.setBackgroundColor(0xFFDDDDDD);
            root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
            if (negativeText != null) {
                buttons.addView(button(dialog, negativeText, negativeColorRes, negativeListener,
                        DialogInterface.BUTTON_NEGATIVE), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            }
            if (negativeText != null && positiveText != null) {
                View between = new View(context);
                between.setBackgroundColor(0xFFDDDDDD);
                buttons.addView(between, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (positiveText != null) {
                // The positive button always keeps the default text colour, since this builder has
                // no setter for it, unlike UIWidget's.
                buttons.addView(button(dialog, positiveText, 0, positiveListener,
                        DialogInterface.BUTTON_POSITIVE), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            }
            dialog.setContentView(root);
            return dialog;
        }

        private TextView text(CharSequence value, int colorRes, int sp) {
            TextView view = new TextView(context);
            view.setText(value);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            if (colorRes != 0) {
                view.setTextColor(context.getColor(colorRes));
            }
            return view;
        }

        private TextView button(final UIAlertDialog dialog, CharSequence value, int colorRes,
                                final DialogInterface.OnClickListener listener, final int which) {
            TextView view = text(value, colorRes, 16);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            return view;
        }

        private int dp(float value) {
            return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
