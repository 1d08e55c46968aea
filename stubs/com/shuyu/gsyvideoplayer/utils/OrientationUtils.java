/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by Maven Central; its ijk
 * player is native. The views are real views showing a placeholder; playback is a plain stand-in
 * (no decoding). Written from the callers in com/tordevia/uilib/video and TaskStartUp.kt, keeping
 * the short names they call.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Follows the player's fullscreen state with the activity's orientation (BaseVideoView.kt,
 * CommonVideoView.kt): q() the screen orientation it has set, p() back to portrait, J(pause)
 * stops/starts following while the screen is paused, C() lets go of the activity.
 */
public class OrientationUtils {
    private Activity activity;
    private final GSYBaseVideoPlayer player;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private boolean paused;

    /**
     * Unlike the library, which starts a sensor orientation listener here and fills in default
     * options when none are given, this stub listens to nothing and ignores the option.
     */
    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player, OrientationOption option) {
        this.activity = activity;
        this.player = player;
    }

    public int q() {
        return screenType;
    }

    /** Back to portrait; 0 when it already was. */
    public int p() {
        if (screenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            return 0;
        }
        screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (activity != null) {
            activity.setRequestedOrientation(screenType);
        }
        return 500;
    }

    public void J(boolean pause) {
        this.paused = pause;
    }

    public void C() {
        activity = null;
    }
}
