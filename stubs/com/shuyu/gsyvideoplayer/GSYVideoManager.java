/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by Maven Central; its ijk
 * player is native. The views are real views showing a placeholder; playback is a plain stand-in
 * (no decoding). Written from the callers in com/tordevia/uilib/video and TaskStartUp.kt, keeping
 * the short names they call.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * The one playback the app runs at a time. Plain stand-in: "playing" is a state, the position
 * does not advance and the duration is unknown (0). Static l0() releases it, e0(activity) leaves
 * fullscreen (true when a fullscreen player was brought back).
 */
public class GSYVideoManager {
    private static GSYVideoManager instance;

    private IPlayerManager playerManager;
    private GSYVideoPlayer listener;
    private String url;
    private boolean playing;
    private long position;
    private float speed = 1f;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    public static void l0() {
        GSYVideoManager manager = instance();
        GSYVideoPlayer player = manager.listener;
        manager.releaseMediaPlayer();
        if (player != null) {
            player.onVideoReleased();
        }
    }

    public static boolean e0(Activity activity) {
        GSYVideoPlayer player = instance().listener;
        if (player != null && player.D()) {
            player.w(activity);
            return true;
        }
        return false;
    }

    /** Takes the url for the given player; the player kind comes from PlayerFactory. */
    public void prepare(String url, GSYVideoPlayer player) {
        if (listener != null && listener != player) {
            listener.onVideoReleased();
        }
        this.url = url;
        this.listener = player;
        this.playerManager = PlayerFactory.getPlayManager();
        this.position = 0;
        // Nothing is loaded and no prepared callback ever reaches the player here, unlike the
        // library, which prepares the media asynchronously and then reports back to the listener.
        this.playing = false;
    }

    public GSYVideoPlayer listener() {
        return listener;
    }

    public IPlayerManager w() {
        return playerManager;
    }

    public void start() {
        if (playerManager != null) {
            playing = true;
        }
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long time) {
        position = Math.max(0, time);
    }

    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        return 0;
    }

    public void setSpeed(float speed) {
        // Only stored; unlike the library, no player speed ever changes.
        this.speed = speed;
    }

    public void releaseMediaPlayer() {
        playing = false;
        playerManager = null;
        listener = null;
        url = null;
        position = 0;
    }
}
