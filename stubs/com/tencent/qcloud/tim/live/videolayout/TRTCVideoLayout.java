/*
 * Stand-in for the TRTC calling kit's video tile (Tencent's calling kit, as the project keeps it under
 * com.tencent.qcloud.tim.live): one party of a video call, its picture rendered by the TRTC engine (native),
 * which can't be had here. A plain tile: the video area (an empty view the engine would draw into), the
 * party's name, avatar, a "connecting" text and a volume bar; only the members the project calls.
 */
package com.tencent.qcloud.tim.live.videolayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class TRTCVideoLayout extends FrameLayout {
    private final FrameLayout videoView;
    private final ImageView headImg;
    private final TextView userNameTv;
    private final TextView loadingTv;
    private final ProgressBar volumeBar;

    public TRTCVideoLayout(Context context) {
        super(context);
        videoView = new FrameLayout(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout info = new LinearLayout(context);
        info.setOrientation(LinearLayout.VERTICAL);
        info.setGravity(Gravity.CENTER);
        headImg = new ImageView(context);
        info.addView(headImg, new LinearLayout.LayoutParams(120, 120));
        userNameTv = new TextView(context);
        info.addView(userNameTv);
        loadingTv = new TextView(context);
        loadingTv.setText("…");
        info.addView(loadingTv);
        addView(info, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        volumeBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        volumeBar.setMax(100);
        addView(volumeBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Where the engine would render this party's picture. */
    public View getVideoView() {
        return videoView;
    }

    public ImageView getHeadImg() {
        return headImg;
    }

    public TextView getUserNameTv() {
        return userNameTv;
    }

    public TextView getLoadingTv() {
        return loadingTv;
    }

    /** With video the picture shows; without it the avatar and name do. */
    public void setVideoAvailable(boolean available) {
        videoView.setVisibility(available ? VISIBLE : GONE);
        headImg.setVisibility(available ? GONE : VISIBLE);
    }

    public void setAudioVolumeProgress(int progress) {
        volumeBar.setProgress(progress);
    }

    void hideAudioVolumeProgressBar() {
        volumeBar.setVisibility(GONE);
    }
}
