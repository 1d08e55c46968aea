/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by Maven Central; its ijk
 * player is native. The views are real views showing a placeholder; playback is a plain stand-in
 * (no decoding). Written from the callers in com/tordevia/uilib/video, keeping the short names
 * they call and override.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Fullscreen. The stand-in goes fullscreen in place (this view, landscape, bars hidden) rather
 * than in a second player: K1(context, actionBar, statusBar) enters it, w(context) leaves it,
 * D() tells whether it is on; G1(context, player, parent) / H1(old, parent, player) are the
 * hooks run on entering / leaving; l1(from, to) copies the playback settings between players.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {
    private boolean mNeedOrientationUtils = true;
    private boolean mHideActionBar;
    private boolean mHideStatusBar;
    private boolean mAutoFullWithSize;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract GSYVideoPlayer getCurrentPlayer();

    public boolean D() {
        return u;
    }

    /** Kept only: fullscreen by the video's size needs a size, and the stand-in decodes none. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setNeedOrientationUtils(boolean need) {
        mNeedOrientationUtils = need;
    }

    public GSYBaseVideoPlayer K1(Context context, boolean actionBar, boolean statusBar) {
        mHideActionBar = actionBar;
        mHideStatusBar = statusBar;
        CommonUtil.m(context, actionBar, statusBar);
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity != null && mNeedOrientationUtils) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        u = true;
        if (v0) {
            CommonUtil.l(context);
        }
        G1(context, this, this);
        if (N != null) {
            N.onEnterFullscreen(H, J, this);
        }
        return this;
    }

    public void w(Context context) {
        if (!u) {
            return;
        }
        u = false;
        CommonUtil.s(context, mHideActionBar, mHideStatusBar);
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity != null && mNeedOrientationUtils) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        H1(this, getParent() instanceof ViewGroup ? (ViewGroup) getParent() : null, getCurrentPlayer());
        if (N != null) {
            N.onQuitFullscreen(H, J, this);
        }
    }

    /**
     * In the library this hook sets up the fullscreen player in its new container; here it only
     * sets the fullscreen flag.
     */
    public void G1(Context context, GSYBaseVideoPlayer player, FrameLayout parent) {
        if (player != null) {
            player.u = true;
        }
    }

    /**
     * In the library this hook takes the fullscreen player down and restores the normal one; here
     * it only clears the flag.
     */
    public void H1(View oldView, ViewGroup parent, GSYVideoPlayer player) {
        if (player != null) {
            player.u = false;
        }
    }

    public void l1(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        if (from == null || to == null) {
            return;
        }
        to.H = from.H;
        to.I = from.I;
        to.J = from.J;
        to.N = from.N;
        to.setShowPauseCover(from.isShowPauseCover());
        to.z0 = from.z0;
        to.A0 = from.A0;
    }

    /** Follows a rotation: landscape enters fullscreen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig == null) {
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && !u) {
            K1(activity, hideActionBar, hideStatusBar);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && u) {
            w(activity);
        }
    }
}
