/*
 * Shows a centred logout confirmation popup from the popup_logout layout, with scale animations
 * when it opens and closes. onViewCreated wires the cancel button to dismiss only, and the confirm
 * button to dismiss and then call the SignOutListener's onCommit. A caller therefore sets the
 * listener with setLogoutListener before the user can confirm.
 */
package com.tordevia.common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.base.library.callback.NoDoubleClickListener;
import com.tordevia.common.R;
import com.tordevia.utils.AppUtils;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 * Describe: 注销
 */
public class SignOutPopup extends BasePopupWindow {

    private SignOutListener mLogoutListener;

    public SignOutPopup(Context context, int width, int height) {
        super(context, width, height);

        setContentView(R.layout.popup_logout);
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Scales from the centre with an overshoot tension of 1.5, so the popup grows slightly
        // past full size before settling.
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER.interpolator(new OvershootInterpolator(1.5f)))
                .toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Dismissal scales about the same centre point as the show animation.
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER.interpolator(new OvershootInterpolator(-5.5f)))
                .toDismiss();

    }


    @Override
    public void onViewCreated(@NonNull @NotNull View contentView) {
        super.onViewCreated(contentView);

        setBackgroundColor(ContextCompat.getColor(AppUtils.getApp(), R.color.c_20000000));

        setPopupGravity(Gravity.CENTER);

        // 取消
        findViewById(R.id.tv_cancel).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        // 确定
        findViewById(R.id.tv_send).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Dismissal comes before the callback, so the popup is already closing when
                // onCommit runs; the listener result is used directly, so it must be set by then.
                dismiss();
                getLogoutListener(SignOutPopup.this).onCommit();
            }
        });

    }

    /**
     * Static accessor the confirm click handler uses to read the given popup's listener.
     */
    public static SignOutListener getLogoutListener(SignOutPopup signOutPopup) {
        return signOutPopup.mLogoutListener;
    }

    public void setLogoutListener(SignOutListener signOutListener) {
        mLogoutListener = signOutListener;
    }

    /**
     * 退出回调
     */
    public interface SignOutListener {

        void onCommit();

    }
}
