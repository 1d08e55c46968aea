/*
 * Shows a small tip with a transparent background to the left of an anchor view and closes it
 * after three seconds. Every constructor inflates pop_income_tips through initView, and
 * setTipsText fills its tvContent view. showUp places the window and starts the shared downTimer,
 * whose onFinish dismisses it.
 */
package com.tordevia.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.base.library.util.DensityUtil;
import com.tordevia.common.R;

public class TipsIncomePopup extends PopupWindow {

    private View mRootView;
    private TextView tipsView;

    // 显示 3 秒后自动关闭
    CountDownTimer downTimer = new CountDownTimer(3000, 1000) {

        public void onFinish() {
            dismiss();
        }

        // Ticks every second do nothing; only onFinish acts.
        @Override
        public void onTick(long l) {

        }
    };

    public TipsIncomePopup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TipsIncomePopup(Context context) {
        super(context);
        initView(context);
    }

    public TipsIncomePopup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public TipsIncomePopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        mRootView = LayoutInflater.from(context).inflate(R.layout.pop_income_tips, null);
        tipsView = mRootView.findViewById(R.id.tvContent);

        setContentView(mRootView);
        // 背景透明
        final Drawable drawable = getBackground();
        // The window's own background drawable is kept but made fully transparent and set back, so
        // only the inflated layout is visible.
        drawable.setAlpha(0);
        setBackgroundDrawable(drawable);
    }

    /**
     * Does nothing if the layout has no tvContent view.
     */
    public void setTipsText(String tips){
        if (tipsView != null){
            tipsView.setText(tips);
        }
    }

    private int popupHeight;
    private int popupWidth;

    public void showUp(View anchor) {
        // Sizes are fixed in dp rather than measured from the layout: at density 2, 16, 58 and 120
        // dp become 32, 116 and 240 px.
        int regionXAxis = DensityUtil.dip2px(mRootView.getContext(), 16);
        DensityUtil.dip2px(mRootView.getContext(), 16);
        popupHeight = DensityUtil.dip2px(mRootView.getContext(), 58);
        popupWidth = DensityUtil.dip2px(mRootView.getContext(), 120);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // 显示在锚点左侧，竖直方向居中
        int x = location[0] - popupWidth;
        // For an anchor at (500, 800) at density 2, x = 500 - 240 = 260 and y = 800 - (116 - 32) /
        // 2 = 758.
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, location[1] - (popupHeight - regionXAxis) / 2);
        // Starting the timer here makes the three seconds count from when the popup is shown.
        downTimer.start();
    }
}
