/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by Maven Central; its ijk
 * player is native. The views are real views showing a placeholder; playback is a plain stand-in
 * (no decoding). Written from the callers in com/tordevia/uilib/video, keeping the short names
 * they call and override.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * The standard player with its overlays: P2 the brightness dialog, Q2 the volume dialog, T2 the
 * progress bar inside them, b3 a drawable for that bar. Layouts of the overlays come from
 * getBrightnessLayoutId()/getVolumeLayoutId()/getProgressDialogLayoutId() (0 = none); in them the
 * bar is found by the id names "brightness_progressbar" / "volume_progressbar" and the seek text
 * by "tv_current". Layouts name the player, hence the usual constructors.
 */
public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    public Dialog P2;
    public Dialog Q2;
    public ProgressBar T2;
    public Drawable b3;

    private Dialog mProgressDialog;
    private TextView mProgressText;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int idOf(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    /**
     * Returns 0 here, where the library returns its bundled brightness layout; with 0 the overlay
     * is a bare horizontal ProgressBar without an id, so no bar is found and its progress is never
     * set.
     */
    public int getBrightnessLayoutId() {
        return 0;
    }

    public int getBrightnessTextId() {
        return idOf("brightness_progressbar");
    }

    /**
     * Also 0 here, unlike the library's bundled volume layout, so the volume bar is likewise never
     * found.
     */
    public int getVolumeLayoutId() {
        return 0;
    }

    public int getVolumeProgressId() {
        return idOf("volume_progressbar");
    }

    /**
     * Also 0 here, unlike the library's bundled seek layout, so no tv_current text is found and
     * the seek text never shows.
     */
    public int getProgressDialogLayoutId() {
        return 0;
    }

    private Dialog overlay(int layoutId) {
        View content = layoutId == 0 ? new ProgressBar(getActivityContext(), null, android.R.attr.progressBarStyleHorizontal)
                : LayoutInflater.from(getActivityContext()).inflate(layoutId, null);
        Dialog dialog = new Dialog(getActivityContext(), R.style.video_style_dialog_progress);
        dialog.setContentView(content);
        if (dialog.getWindow() != null) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
        return dialog;
    }

    @Override
    public void R0(float percent) {
        if (P2 == null) {
            P2 = overlay(getBrightnessLayoutId());
            View bar = P2.findViewById(getBrightnessTextId());
            T2 = bar instanceof ProgressBar ? (ProgressBar) bar : null;
        }
        if (!P2.isShowing()) {
            P2.show();
        }
        if (T2 != null) {
            T2.setProgress((int) (percent * 100));
        }
    }

    @Override
    public void U0(float deltaY, int volumePercent) {
        if (Q2 == null) {
            Q2 = overlay(getVolumeLayoutId());
            View bar = Q2.findViewById(getVolumeProgressId());
            T2 = bar instanceof ProgressBar ? (ProgressBar) bar : null;
        }
        if (!Q2.isShowing()) {
            Q2.show();
        }
        if (T2 != null) {
            T2.setProgress(volumePercent);
        }
    }

    @Override
    public void T0(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        if (mProgressDialog == null) {
            mProgressDialog = overlay(getProgressDialogLayoutId());
            View text = mProgressDialog.findViewById(idOf("tv_current"));
            mProgressText = text instanceof TextView ? (TextView) text : null;
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        if (mProgressText != null) {
            mProgressText.setText(seekTime + " / " + totalTime);
        }
    }

    @Override
    public void t0() {
        if (P2 != null) {
            P2.dismiss();
            P2 = null;
        }
    }

    @Override
    public void u0() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void v0() {
        if (Q2 != null) {
            Q2.dismiss();
            Q2 = null;
        }
    }
}
