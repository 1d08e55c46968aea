/*
 * Stand-in for the TRTC calling kit's audio-call tile (Tencent's calling kit, as the project keeps it under
 * com.tencent.qcloud.tim.live): one party of a voice call, its voice carried by the TRTC engine (native),
 * which can't be had here. A plain tile: avatar, name, description, a "connecting" text while the party
 * hasn't answered and a volume bar; only the members the project calls.
 */
package com.tencent.qcloud.tim.live.audiolayout;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class TRTCAudioLayout extends LinearLayout {
    private final ImageView imageView;
    private final TextView nameTv;
    private final TextView descTv;
    private final TextView loadingTv;
    private final ProgressBar volumeBar;

    public TRTCAudioLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(160, 160));
        nameTv = new TextView(context);
        addView(nameTv);
        descTv = new TextView(context);
        addView(descTv);
        loadingTv = new TextView(context);
        loadingTv.setText("…");
        loadingTv.setVisibility(GONE);
        addView(loadingTv);
        volumeBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        volumeBar.setMax(100);
        addView(volumeBar, new LayoutParams(160, LayoutParams.WRAP_CONTENT));
    }

    public ImageView getImageView() {
        return imageView;
    }

    /** The name shown under the avatar. */
    public void setUserId(String name) {
        nameTv.setText(name);
    }

    public void setDescTv(String desc) {
        descTv.setText(desc);
        descTv.setVisibility(desc == null || desc.isEmpty() ? GONE : VISIBLE);
    }

    public void startLoading() {
        loadingTv.setVisibility(VISIBLE);
    }

    public void stopLoading() {
        loadingTv.setVisibility(GONE);
    }

    public void setAudioVolume(int volume) {
        volumeBar.setProgress(volume);
    }
}
