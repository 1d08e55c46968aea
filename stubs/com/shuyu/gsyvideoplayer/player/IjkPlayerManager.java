/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by Maven Central; its ijk
 * player is native. The views are real views showing a placeholder; playback is a plain stand-in
 * (no decoding). Written from the callers in com/tordevia/uilib/video and TaskStartUp.kt, keeping
 * the short names they call.
 */
package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkPlayerManager implements IPlayerManager {
    private final IjkMediaPlayer player = new IjkMediaPlayer();
    private float left = 1f;
    private float right = 1f;

    @Override
    public IMediaPlayer i() {
        return player;
    }

    @Override
    public void setVolume(float left, float right) {
        this.left = left;
        this.right = right;
    }
}
