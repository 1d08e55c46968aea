/*
 * Stand-in for the TRTC calling kit's video-call layout manager (Tencent's calling kit, as the project
 * keeps it under com.tencent.qcloud.tim.live): it lays out one video view per party of a call, each
 * rendered by the TRTC engine (native), which can't be had here. A plain ViewGroup that
 * view_videoing_item inflates (id video_manager); the members ViewVideoingView and
 * LawyerFaceCallActivity call (allocCloudVideoView, findCloudViewView, setMySelfUserId, initVH, ...)
 * come with those and TRTCVideoLayout, still out of the build.
 */
package com.tencent.qcloud.tim.live.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TRTCVideoLayoutManager extends FrameLayout {
    public TRTCVideoLayoutManager(Context context) {
        this(context, null);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
