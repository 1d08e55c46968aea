/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by Maven Central; its ijk
 * player is native. The views are real views showing a placeholder; playback is a plain stand-in
 * (no decoding). Written from the callers in com/tordevia/uilib/video and TaskStartUp.kt, keeping
 * the short names they call.
 */
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * The options a player is set up with (CommonVideoView.kt, CommonAudioVideoView.kt). By meaning at
 * the call sites: V(url) the source, E(tag) the play tag, setThumbImageView, setVideoAllCallBack,
 * I(millis) where playback starts, k(millis) how long the controls stay, O(res)/m(res) the
 * fullscreen icons; a(player) sets the player up with them. The boolean switches the callers set
 * (U N c M G r t s A v g S y) are kept by name: the plain stand-in player draws one style.
 */
public class GSYVideoOptionBuilder {
    private final Map<String, Boolean> switches = new HashMap<>();
    private String url;
    private String playTag;
    private View thumbImageView;
    private VideoAllCallBack callBack;
    private long seekOnStart = -1;
    private int dismissControlTime = 2500;
    private int enlargeImageRes;
    private int shrinkImageRes;

    private GSYVideoOptionBuilder flag(String name, boolean value) {
        switches.put(name, value);
        return this;
    }

    public GSYVideoOptionBuilder U(boolean value) {
        return flag("U", value);
    }

    public GSYVideoOptionBuilder N(boolean value) {
        return flag("N", value);
    }

    public GSYVideoOptionBuilder c(boolean value) {
        return flag("c", value);
    }

    public GSYVideoOptionBuilder M(boolean value) {
        return flag("M", value);
    }

    public GSYVideoOptionBuilder G(boolean value) {
        return flag("G", value);
    }

    public GSYVideoOptionBuilder r(boolean value) {
        return flag("r", value);
    }

    public GSYVideoOptionBuilder t(boolean value) {
        return flag("t", value);
    }

    public GSYVideoOptionBuilder s(boolean value) {
        return flag("s", value);
    }

    public GSYVideoOptionBuilder A(boolean value) {
        return flag("A", value);
    }

    public GSYVideoOptionBuilder v(boolean value) {
        return flag("v", value);
    }

    public GSYVideoOptionBuilder g(boolean value) {
        return flag("g", value);
    }

    public GSYVideoOptionBuilder S(boolean value) {
        return flag("S", value);
    }

    public GSYVideoOptionBuilder y(boolean value) {
        return flag("y", value);
    }

    public GSYVideoOptionBuilder O(int res) {
        enlargeImageRes = res;
        return this;
    }

    public GSYVideoOptionBuilder m(int res) {
        shrinkImageRes = res;
        return this;
    }

    public GSYVideoOptionBuilder k(int millis) {
        dismissControlTime = millis;
        return this;
    }

    public GSYVideoOptionBuilder I(long millis) {
        seekOnStart = millis;
        return this;
    }

    public GSYVideoOptionBuilder V(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder E(String tag) {
        this.playTag = tag;
        return this;
    }

    public GSYVideoOptionBuilder setThumbImageView(View view) {
        this.thumbImageView = view;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Only the thumb, callback, tag, dismiss time, a start seek above zero and the url reach the
     * player, always with caching off and no title; the switches and the icon resources set
     * through O and m are stored but never applied, unlike the library's builder, which passes
     * them on.
     */
    public void a(GSYBaseVideoPlayer player) {
        if (player == null) {
            return;
        }
        if (thumbImageView != null) {
            player.setThumbImageView(thumbImageView);
        }
        player.setVideoAllCallBack(callBack);
        player.setPlayTag(playTag);
        player.setDismissControlTime(dismissControlTime);
        if (seekOnStart > 0) {
            player.setSeekOnStart(seekOnStart);
        }
        player.setUp(url, false, null);
    }
}
