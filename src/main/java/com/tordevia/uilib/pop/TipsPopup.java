/*
 * Shows a small tooltip-style PopupWindow. It inflates pop_tips and writes the message into the
 * tvContent view. Every constructor runs initView, which makes the window background transparent.
 * showNearAnchor places the popup above and a little left of an anchor's screen position. It then
 * starts a timer that dismisses the popup three seconds later.
 */
package com.tordevia.uilib.pop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tordevia.uilib.R;
import com.tordevia.utils.ResUtils;

public class TipsPopup extends PopupWindow {

    public View contentView;
    public TextView contentText;

    public TipsPopup(Context context) {
        super(context);
        initView(context);
    }

    public TipsPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TipsPopup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public TipsPopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Inflating with a null root drops the root layout params from the XML.
     */
    public final void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_tips, null);
        contentText = contentView.findViewById(R.id.tvContent);
        setContentView(contentView);

        Drawable background = getBackground();
        // Alpha 0 on the 0 to 255 scale makes the window's own background fully transparent, so
        // only the inflated layout is visible.
        background.setAlpha(0);
        setBackgroundDrawable(background);
    }

    public void setMessage(String message) {
        if (contentText != null) contentText.setText(message);
    }

    /**
     * Runs for 3000 ms with ticks every 1000 ms that do nothing. onFinish dismisses the popup. A
     * single timer instance serves every show.
     */
    public CountDownTimer dismissTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            dismiss();
        }
    };

    public int yOffset;
    public int popupWidth;

    /**
     * x = anchor x - 17dp + 16dp/2, which is anchor x - 9dp in pixels. y = anchor y - 46dp, so the
     * popup sits above the anchor's top edge. popupWidth is only stored here.
     */
    public void showNearAnchor(View anchorView) {
        int margin = ResUtils.dp2px(16);
        int startOffset = ResUtils.dp2px(17);
        yOffset = ResUtils.dp2px(46);
        popupWidth = ResUtils.dp2px(187);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] - startOffset + margin / 2, location[1] - yOffset);

        dismissTimer.start();
    }
}
