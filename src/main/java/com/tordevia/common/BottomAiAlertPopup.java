/*
 * Shows a full-screen bottom popup built from pop_bottom_ai_alert over the host activity. Tapping
 * the confirm view stores "ai_call_remind" = true through SPUtils and closes the popup. Tapping
 * the vSpace area closes it only after setOutsideDismiss(true) has been called, and that path also
 * restores the activity window alpha to 1. Every constructor runs initView, which casts the
 * context to Activity, so the popup must be created with an activity context.
 */
package com.tordevia.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.base.library.callback.NoDoubleClickListener;
import com.base.library.util.SPUtils;
import com.tordevia.utils.AppUtils;

public class BottomAiAlertPopup extends PopupWindow {
  private boolean mOutsideDismiss;
  View rootView;

  private Activity mActivity;

  public BottomAiAlertPopup(Context context) {
    super(context);
    initView(context);
  }

  public BottomAiAlertPopup(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public BottomAiAlertPopup(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  public BottomAiAlertPopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView(context);
  }

  /**
   * Static accessors used by the anonymous click listeners to read state and change the alpha of
   * the enclosing popup.
   */
  public static boolean isOutsideDismiss(BottomAiAlertPopup popup) {
    return popup.mOutsideDismiss;
  }

  public static void setBackgroundAlpha(BottomAiAlertPopup popup, float alpha) {
    popup.backgroundAlpha(alpha);
  }

  public void bgAlpha() {

  }

  /**
   * Changes the alpha of the whole activity window, not the popup; 1f means fully opaque.
   */
  private void backgroundAlpha(float alpha) {
    WindowManager.LayoutParams layoutParams = mActivity.getWindow().getAttributes();
    layoutParams.alpha = alpha;
    mActivity.getWindow().setAttributes(layoutParams);

  }

  private void initView(Context context) {
    // Throws ClassCastException if the context is not an Activity; backgroundAlpha and show depend
    // on this activity.
    mActivity = (Activity) context;
    rootView = LayoutInflater.from(context).inflate(R.layout.pop_bottom_ai_alert, null);

    setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    rootView.findViewById(R.id.vSpace).setOnClickListener(new NoDoubleClickListener() {
      @Override public void onNoDoubleClick(View v) {
        if (isOutsideDismiss(BottomAiAlertPopup.this)) {
          setBackgroundAlpha(BottomAiAlertPopup.this, 1f);
          BottomAiAlertPopup.this.dismiss();
        }
      }
    });
    setOnDismissListener(new OnDismissListener() {
      @Override public void onDismiss() {
        BottomAiAlertPopup.this.dismiss();
      }
    });

    rootView.findViewById(R.id.tvConfirm).setOnClickListener(new NoDoubleClickListener() {
      @Override public void onNoDoubleClick(View v) {
        SPUtils.instance().put("ai_call_remind", true).apply();
        BottomAiAlertPopup.this.dismiss();
      }
    });

    setContentView(rootView);


    // getBackground returns the transparent ColorDrawable set above; setAlpha uses a 0–255 scale.
    Drawable bgDrawable = getBackground();
    bgDrawable.setAlpha(100);
    setBackgroundDrawable(bgDrawable);
    // mOutsideDismiss is still false at this point, so taps on vSpace do nothing until a caller
    // enables it.
    setOutsideDismiss(mOutsideDismiss);
    // MATCH_PARENT in both directions makes the popup cover the screen, so the vSpace view can
    // catch taps outside the visible content.
    setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
    setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
    setFocusable(true);
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
    //防止虚拟软键盘被弹出菜单遮住
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    setAnimationStyle(R.style.BottomPopupAnimation);
  }

  /**
   * 隐藏输入法键盘
   *
   * @param view
   */
  public void hideSoftInput(View view) {
    // A null view is ignored; otherwise the keyboard for that view's window is hidden using its
    // window token.
    if (view != null) {
      InputMethodManager imm =
          (InputMethodManager) AppUtils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE); //强制隐藏键盘
      if (imm != null) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    }
  }

  public void setOutsideDismiss(boolean outside) {
    mOutsideDismiss = outside;
  }

  public void show() {
    // Anchors to the activity's decor view and aligns the popup to the bottom with no offset.
    this.showAtLocation(((Activity) rootView.getContext()).getWindow().getDecorView(),
        Gravity.BOTTOM, 0, 0);
  }
}
