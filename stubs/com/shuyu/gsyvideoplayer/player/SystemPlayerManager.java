/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by Maven Central; its ijk
 * player is native. The views are real views showing a placeholder; playback is a plain stand-in
 * (no decoding). Written from the callers in com/tordevia/uilib/video and TaskStartUp.kt, keeping
 * the short names they call.
 */
package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/** The system player kind; like the ijk one it decodes nothing here. */
public class SystemPlayerManager implements IPlayerManager {
    private IMediaPlayer.OnErrorListener errorListener;
    private float left = 1f;
    private float right = 1f;

    private final IMediaPlayer player = new IMediaPlayer() {
        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            // Kept but never called: no playback error is reported here, unlike the library's
            // system player.
            errorListener = listener;
        }
    };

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
